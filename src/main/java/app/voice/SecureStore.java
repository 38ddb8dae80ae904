/*
 * Keeps the installation id and sign-in secrets in private SharedPreferences, encrypted with an
 * AES-GCM key held in the Android Keystore under one alias. encrypt and decrypt share one layout:
 * Base64 of the IV followed by the ciphertext, with decrypt reading the first 12 bytes as the IV.
 * Both fetch the key through getOrCreateSecretKey. The installation id is created or migrated on
 * first use and then cached in a volatile field. A stored identity or token that cannot be
 * decrypted raises IllegalStateException instead of being replaced.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecureStore {
    private static final String CLIENT_PREFERENCES_NAME = "iagent-secure";
    private static final String INSTALLATION_ID_KEY = "installation-id-enc";
    private static final String KEY_ALIAS = "iagent-client-identity";
    /**
     * Volatile so that the unlocked read in getInstallationId sees an id fully written by another
     * thread.
     */
    public static volatile String cachedInstallationId;
    public static final SecureStore INSTANCE = new SecureStore();
    public static final SecureStore instance = INSTANCE;

    /**
     * Sources are tried in order: the encrypted entry, then the legacy plain entry, then a fresh
     * random UUID. The encrypted copy is committed before the legacy entry is removed, so a crash
     * between the two still leaves the id, and the next call returns the encrypted value.
     */
    public static String getOrCreateInstallationId(Context applicationContext) {
        String installationId;
        SharedPreferences securePreferences = applicationContext.getSharedPreferences(CLIENT_PREFERENCES_NAME, Context.MODE_PRIVATE);
        String encrypted = securePreferences.getString(INSTALLATION_ID_KEY, null);
        if (encrypted != null) {
            String decrypted = decrypt(encrypted);
            if (decrypted == null) {
                // Throwing keeps a stored identity from being silently replaced by a new one when
                // the key or the data is unusable.
                throw new IllegalStateException("Your saved installation identity cannot be decrypted.");
            }
            return decrypted;
        }
        SharedPreferences legacyPreferences = applicationContext.getSharedPreferences("iagent-client", Context.MODE_PRIVATE);
        String legacy = legacyPreferences.getString("installation-id", null);
        if (legacy == null) {
            installationId = UUID.randomUUID().toString();
        } else {
            installationId = legacy;
        }
        // commit() writes synchronously and reports success, so a failed write stops here before
        // the legacy copy is deleted.
        if (!securePreferences.edit().putString(INSTALLATION_ID_KEY, encrypt(installationId)).commit()) {
            throw new IllegalStateException("Unable to save the installation identity securely.");
        }
        if (legacy != null && !legacyPreferences.edit().remove("installation-id").commit()) {
            throw new IllegalStateException("Unable to remove the old installation identity.");
        }
        return installationId;
    }

    public static String getInstallationId(Context context) {
        String id = cachedInstallationId;
        if (id != null) {
            return id;
        }
        // Double-checked locking: the field is read again under the class lock, so two threads
        // racing on first use create only one id.
        synchronized (SecureStore.class) {
            id = cachedInstallationId;
            if (id == null) {
                id = getOrCreateInstallationId(context.getApplicationContext());
                cachedInstallationId = id;
            }
        }
        return id;
    }

    /**
     * Stored unencrypted, unlike the token; null when absent.
     */
    public static String getAccountId(Context context) {
        return context.getSharedPreferences(CLIENT_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("account-id", null);
    }

    /**
     * Returns null when no token is saved, but a saved token that fails to decrypt throws instead
     * of reading as signed out.
     */
    public static String getAccountToken(Context context) {
        String encrypted = context.getSharedPreferences(CLIENT_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("account-token", null);
        if (encrypted == null) {
            return null;
        }
        String decrypted = decrypt(encrypted);
        if (decrypted == null) {
            throw new IllegalStateException("Your saved sign-in cannot be decrypted. Sign out and sign in again.");
        }
        return decrypted;
    }

    public static String getAccessToken(Context context) {
        return getAccountToken(context);
    }

    /** The pending sign-in verifier (getLoginVerifier). */
    public static String f(Context context) {
        return getLoginVerifier(context);
    }

    /**
     * Unlike the token getter, an absent verifier and an undecryptable one both yield null, since
     * decrypt never throws.
     */
    public static String getLoginVerifier(Context context) {
        return decrypt(context.getSharedPreferences(CLIENT_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("login-verifier", null));
    }

    /**
     * Mode 1 is ENCRYPT_MODE. The cipher picks its own IV, which is prepended to the ciphertext
     * and Base64-encoded with flag 2 (NO_WRAP), so the result has no line breaks. Any failure is
     * rethrown unchanged.
     */
    public static String encrypt(String plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, getOrCreateSecretKey());
            byte[] ciphertext = cipher.doFinal(plaintext.getBytes(d4.a_2.a));
            byte[] iv = cipher.getIV();
            byte[] payload = Arrays.copyOf(iv, iv.length + ciphertext.length);
            System.arraycopy(ciphertext, 0, payload, iv.length, ciphertext.length);
            String encodeToString = Base64.encodeToString(payload, 2);
            return encodeToString;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns null for null or empty input and for payloads of 12 bytes or fewer. Exceptions never
     * escape. A caught failure becomes a G3.k_2 failure value and is dropped by the
     * instanceof check below.
     */
    public static String decrypt(String str) {
        Object obj;
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(str, 2);
            // The first 12 bytes are the IV, so a payload must carry at least one byte beyond
            // them.
            if (payload.length <= 12) {
                return null;
            }
            byte[] iv = H3.l_2.y0(payload, 0, 12);
            byte[] ciphertext = H3.l_2.y0(payload, 12, payload.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE. The 128-bit tag length must match the one used when
            // encrypting, or doFinal fails and null is returned.
            cipher.init(2, getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
            byte[] plaintext = cipher.doFinal(ciphertext);
            obj = new String(plaintext, d4.a_2.a);
        } catch (Throwable th) {
            obj = new G3.k_2(th);
        }
        return (String) (obj instanceof G3.k_2 ? null : obj);
    }

    /**
     * Loads the keystore and returns the secret key under KEY_ALIAS if one exists. Otherwise it
     * generates a 256-bit AES key limited to GCM with no padding, where purpose 3 allows both
     * encrypt and decrypt. Values encrypted under a key that is later regenerated no longer
     * decrypt, so callers see null or the exceptions above.
     */
    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException {
        KeyStore.SecretKeyEntry entry;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry existingKey = keyStore.getEntry(KEY_ALIAS, null);
        // An entry that is not a secret key is treated as absent.
        if (existingKey instanceof KeyStore.SecretKeyEntry) {
            entry = (KeyStore.SecretKeyEntry) existingKey;
        } else {
            entry = null;
        }
        if (entry != null) {
            SecretKey secretKey = entry.getSecretKey();
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256).build();
        keyGenerator.init(spec);
        SecretKey generateKey = keyGenerator.generateKey();
        return generateKey;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable here, and the
        // RuntimeException return type lets callers write throw rethrowUnchecked(th).
        throw (T) thrown;
    }
}
