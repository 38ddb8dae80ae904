package app.chat4;

import org.json.JSONObject;

import androidx.compose.runtime.MutableState;

import app.screen.ChatScreenKt;
import app.sync.SyncCoroutine;
import app.voice.AuthClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import j4.ContextScope;

/**
 * Each invoke builds a new SyncCoroutine and hands it to runSession. draftState goes to both
 * the coroutine and runSession. The coroutine's trailing 2 is its own kind.
 */
public final class SubmitDraftAction implements Function0 {
    public final AuthClient chat;
    public final JSONObject payload;
    public final MutableState draftState;
    public final MutableState inputState;
    public final ContextScope scope;
    public final MutableState sendingState;
    public final MutableState errorState;
    public final MutableState attachmentState;
    public final MutableState modelState;

    public SubmitDraftAction(AuthClient chat, JSONObject payload, MutableState draftState, MutableState inputState, ContextScope scope, MutableState sendingState, MutableState errorState, MutableState attachmentState, MutableState modelState) {
        this.chat = chat;
        this.payload = payload;
        this.draftState = draftState;
        this.inputState = inputState;
        this.scope = scope;
        this.sendingState = sendingState;
        this.errorState = errorState;
        this.attachmentState = attachmentState;
        this.modelState = modelState;
    }

    @Override
    public final Object invoke() {
        SyncCoroutine chatSyncCoroutine = new SyncCoroutine(this.chat, this.payload, this.draftState, this.inputState, null, 2);
        ContextScope contextScope = this.scope;
        AuthClient authClient = this.chat;
        ChatScreenKt.runSession(contextScope, this.sendingState, authClient, this.errorState, this.draftState, this.attachmentState, this.modelState, chatSyncCoroutine);
        return Unit.INSTANCE;
    }
}
