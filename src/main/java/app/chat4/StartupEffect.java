/*
 * Launches one of two jobs through CameraUtils.launchWithStates with the repository and two
 * states: kind 0 an AuthStateJob, kind 1 an AccountActionCoroutine. The two constructors differ
 * only in parameter order, and that order alone sets kind.
 */
package app.chat4;

import android.content.Context;
import app.auth.AuthStateJob;
import app.camera.CameraUtils;
import app.scope.Repository;
import app.voice.AuthClient;

public final class StartupEffect implements U3.a_2 {
    public final int kind;
    public final AuthClient authClient;
    public final Context context;
    public final I.c0_2 firstState;
    public final Repository repository;
    public final I.c0_2 secondState;

    /**
     * For kind 0, the state passed third goes into the AuthStateJob and is also given to
     * launchWithStates as its third argument, after secondState.
     */
    public StartupEffect(AuthClient authClient, Context context, I.c0_2 firstState, Repository repository, I.c0_2 secondState) {
        this.kind = 0;
        this.authClient = authClient;
        this.context = context;
        this.firstState = firstState;
        this.repository = repository;
        this.secondState = secondState;
    }

    /**
     * For kind 1, repository comes before the states, and firstState and secondState reach
     * launchWithStates in their own order.
     */
    public StartupEffect(AuthClient authClient, Context context, Repository repository, I.c0_2 firstState, I.c0_2 secondState) {
        this.kind = 1;
        this.authClient = authClient;
        this.context = context;
        this.repository = repository;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        // Any kind other than 0 runs the sign-out branch (AccountActionCoroutine mode 1).
        switch (this.kind) {
            case 0:
                Context context = this.context;
                AuthStateJob authStateJob = new AuthStateJob(this.authClient, context, this.firstState, null);
                CameraUtils.launchWithStates(this.repository, this.secondState, this.firstState, authStateJob);
                return G3.p_2.a;
            default:
                Context context2 = this.context;
                // The null and 1 are passed as given, and this job receives no state at all.
                AccountActionCoroutine authActionJob = new AccountActionCoroutine(this.authClient, context2, null, 1);
                CameraUtils.launchWithStates(this.repository, this.firstState, this.secondState, authActionJob);
                return G3.p_2.a;
        }
    }
}
