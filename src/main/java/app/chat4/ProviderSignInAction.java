/*
 * Starts a browser sign-in with a PKCE challenge for one of two providers. k builds a fresh copy
 * bound to the given continuation and runs its n at once. n checks the provider, derives the
 * verifier and challenge, and commits the encrypted verifier under "login-verifier" in
 * "iagent-secure". It then opens the backend start URL and sets the status text; a failed commit
 * stops the flow before any URL opens.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import app.voice.AuthClient;
import app.voice.SecureStore;

public final class ProviderSignInAction extends N3.i_2 implements U3.c_2 {
    public final AuthClient authClient;
    public final String provider;
    public final I.c0_2 status;

    public ProviderSignInAction(AuthClient authClient, String provider, I.c0_2 status, L3.d_2 continuation) {
        super(1, continuation);
        this.authClient = authClient;
        this.provider = provider;
        this.status = status;
    }

    @Override
    public final Object k(Object o) {
        L3.d_2 continuation = (L3.d_2) o;
        ProviderSignInAction action = new ProviderSignInAction(authClient, provider, status, continuation);
        G3.p_2 unit = G3.p_2.a;
        action.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object o) {
        try {
            kotlin.ResultKt.throwOnFailure(o);
            String provider = this.provider;
            // Only the exact lowercase names pass; "Google" or any other value throws
            // IllegalArgumentException before anything is stored.
            if (!H3.n_2.Q(new String[]{"google", "facebook"}).contains(provider)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // PKCE: random verifier, SHA-256 challenge (flags 11 = URL-safe, no padding, no wrap)
            byte[] verifierBytes = new byte[32];
            new SecureRandom().nextBytes(verifierBytes);
            // 32 random bytes encode to 43 characters without padding, and the 32-byte SHA-256
            // digest likewise yields a 43-character challenge.
            String verifier = Base64.encodeToString(verifierBytes, 11);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = verifier.getBytes(d4.a_2.a);
            String challenge = Base64.encodeToString(digest.digest(bytes), 11);
            Context context = authClient.context;
            if (!context.getSharedPreferences("iagent-secure", Context.MODE_PRIVATE).edit().putString("login-verifier", SecureStore.encrypt(verifier)).commit()) {
                throw new IllegalStateException("Check failed.");
            }
            // The challenge uses only the URL-safe Base64 alphabet, so it is placed in the query
            // string without escaping.
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse(d4.i_2.v1(app.api.ApiConfig.backendUrl("https://chat.api.example/"), '/') + "/auth/" + provider + "/start?challenge=" + challenge)));
            status.setValue("Complete sign-in in your browser, then return here to finish.");
            return G3.p_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
