package app.chat4;

import app.scope.Repository;
import app.voice.GitHubConnector;
import functions.NullaryAction;
import runtime.MutableState;

/**
 * The GitHub section's button while connected: marks busy and launches the disconnect
 * (GitHubSignInStatusCheck), which reports the status as disconnected, or the error, and clears busy.
 */
public final class GitHubDisconnectAction implements NullaryAction {
    public final Repository scope;
    public final MutableState busy;
    public final GitHubConnector connector;
    public final MutableState status;
    public final MutableState error;

    public GitHubDisconnectAction(Repository scope, MutableState busy, GitHubConnector connector, MutableState status, MutableState error) {
        this.scope = scope;
        this.busy = busy;
        this.connector = connector;
        this.status = status;
        this.error = error;
    }

    @Override
    public Object invoke() {
        busy.setValue(Boolean.TRUE);
        e4.BuildersKt.launch$default(scope, null, null, new GitHubSignInStatusCheck(status, error, busy, null, connector), 3);
        return kotlin.Unit.INSTANCE;
    }
}
