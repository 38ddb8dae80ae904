/*
 * Starts a job each time a() is invoked, and nothing runs at construction. a() builds a new
 * CreateInvitationJob from authClient and the first four states. It then hands that job to
 * ArchiveIconCache.launchWithAuth together with the repository, authClient and the remaining
 * states.
 */
package app.chat4;

import app.archive.ArchiveIconCache;
import app.scope.Repository;
import app.voice.AuthClient;

public final class ChatScreenSetupAction implements U3.a_2 {
    public final AuthClient authClient;
    public final I.c0_2 firstState;
    public final I.c0_2 secondState;
    public final I.c0_2 thirdState;
    public final I.c0_2 fourthState;
    public final Repository repository;
    public final I.c0_2 fifthState;
    public final I.c0_2 sixthState;
    public final I.c0_2 seventhState;
    public final I.c0_2 eighthState;

    public ChatScreenSetupAction(AuthClient authClient, I.c0_2 firstState, I.c0_2 secondState, I.c0_2 thirdState, I.c0_2 fourthState, Repository repository, I.c0_2 fifthState, I.c0_2 sixthState, I.c0_2 seventhState, I.c0_2 eighthState) {
        this.authClient = authClient;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.repository = repository;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object a() {
        I.c0_2 firstState = this.firstState;
        I.c0_2 thirdState = this.thirdState;
        I.c0_2 fourthState = this.fourthState;
        AuthClient authClient = this.authClient;
        I.c0_2 secondState = this.secondState;
        // The last constructor argument is null. firstState goes into the job and is also passed
        // separately to launchWithAuth as its fifth argument.
        CreateInvitationJob createInvitationJob = new CreateInvitationJob(authClient, firstState, secondState, thirdState, fourthState, null);
        // Argument order differs from field order: fifthState comes second and sixthState fourth,
        // with authClient between them.
        ArchiveIconCache.launchWithAuth(this.repository, this.fifthState, authClient, this.sixthState, firstState, this.seventhState, this.eighthState, createInvitationJob);
        return G3.p_2.a;
    }
}
