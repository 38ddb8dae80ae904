package app.files;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.voice.AuthClient;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FileStore {
    /** The Filled.Refresh icon, built and stored by MessageActions. */
    public static h0.e_2 refreshIcon;

    private FileStore() {
    }

    /** The saved-state registry owner set on view or one of its parents, or null. */
    public static SavedStateRegistryOwner findOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /**
     * GET /v1/connectors/github ({available, connected, login}) into status, which the GitHub
     * settings read as that JSON object. Blocks until the reply is in.
     */
    public static void loadGitHubStatus(AuthClient client, MutableState status) throws InterruptedException {
        status.setValue(kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> client.sendRequest("/v1/connectors/github", "GET", null, completion)));
    }

    /** After a token is saved on the backend: the connection status read again into status. */
    public static void saveToken(AuthClient client, MutableState status) throws InterruptedException {
        loadGitHubStatus(client, status);
    }
}
