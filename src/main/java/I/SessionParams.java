package I;

import androidx.compose.runtime.MutableFloatState;

import app.chat4.AssistantState;
import app.chat4.ChatViewModel;
import app.chat4.ConversationSyncCoroutine;
import app.chat4.ShowMessageJob;
import app.sync.MessageRole;
import app.voice.VoiceView;

/**
 * The voice screen's side of a VoiceSession: turns the session's callbacks into the screen's
 * state holders (phase, error line, input level, the user's words and the reply). Each final
 * transcript is also saved as a message of the open conversation (ConversationSyncJob).
 */
public final class SessionParams implements VoiceView {
    public final c0_2 status;
    public final c0_2 errorText;
    public final c0_2 progress;
    public final c0_2 promptText;
    public final c0_2 draftText;
    public final ChatViewModel settings;
    public final e4.v_2 scope;
    public final F.l3 snackbar;

    public SessionParams(c0_2 status, c0_2 errorText, c0_2 progress, c0_2 promptText, c0_2 draftText, ChatViewModel settings, e4.v_2 scope, F.l3 snackbar) {
        this.status = status;
        this.errorText = errorText;
        this.progress = progress;
        this.promptText = promptText;
        this.draftText = draftText;
        this.settings = settings;
        this.scope = scope;
        this.snackbar = snackbar;
    }

    /** Deltas are appended; a final text replaces what was gathered. */
    private static void append(c0_2 state, String text, boolean isFinal) {
        state.setValue(isFinal ? text : state.getValue() + text);
    }

    /** Saves a final transcript as a message of the conversation with role. */
    private void save(String text, MessageRole role) {
        e4.x_2.u(scope, null, null, new ConversationSyncCoroutine(settings, text, role, null), 3);
    }

    @Override
    public void appendText(String text, boolean isFinal) {
        append(draftText, text, isFinal);
        if (isFinal) {
            save(text, MessageRole.ASSISTANT);
        }
    }

    @Override
    public void appendUserText(String text, boolean isFinal) {
        append(promptText, text, isFinal);
        // A finished turn starts a new reply.
        if (isFinal) {
            draftText.setValue("");
            status.setValue(AssistantState.THINKING);
            save(text, MessageRole.USER);
        }
    }

    @Override
    public void onDisconnected() {
        setLevel(0f);
        status.setValue(AssistantState.ERROR);
    }

    @Override
    public void onStarted() {
        errorText.setValue("");
        status.setValue(AssistantState.LISTENING);
    }

    @Override
    public void setLevel(float level) {
        if (progress.real instanceof MutableFloatState floatState) {
            floatState.setFloatValue(level);
        } else {
            progress.setValue(level);
        }
    }

    @Override
    public void setStatus(String name, boolean completed) {
        if (!completed) {
            status.setValue(AssistantState.THINKING);
        }
    }

    @Override
    public void showConnecting() {
        status.setValue(AssistantState.STARTING);
    }

    @Override
    public void showError(String message) {
        errorText.setValue(message);
        status.setValue(AssistantState.ERROR);
    }

    @Override
    public void showIdle() {
        status.setValue(AssistantState.LISTENING);
    }

    @Override
    public void showNotice(String message) {
        e4.x_2.u(scope, null, null, new ShowMessageJob(snackbar, message, null), 3);
    }

    @Override
    public void showSpeaking() {
        status.setValue(AssistantState.SPEAKING);
    }

    @Override
    public void showStopped() {
        setLevel(0f);
    }
}
