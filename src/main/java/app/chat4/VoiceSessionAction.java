/*
 * A no-argument callback whose behaviour is fixed by kind and covers voice, sharing and sign-in
 * actions. The seven shared fields hold different objects per kind, set only by that kind's
 * constructor, and invoke casts them back. Most kinds update one or more MutableState values first
 * and then launch a coroutine or call into the view model. A change to a constructor must keep
 * each field's type in step with the casts in the matching invoke branch. a forwards to invoke.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import app.auth.ArchiveIconCache;
import app.chat2.ChatUiHelpers;
import app.voice.AuthClient;
import app.voice.GitHubConnector;
import app.voice.VoiceSession;
import com.fenlerel.app.BackgroundVoiceService;
import com.fenlerel.app.ScreenCaptureService;

public final class VoiceSessionAction implements U3.Function0, functions.NullaryAction, U3.a_2 {
    public final int kind;
    public final Object launcher;
    public final Object scope;
    public final I.MutableState sessionState;
    public final I.MutableState actionState;
    public final Object textState;
    public final Object context;
    public final Object speechEngine;
    /**
     * Kind 0: launcher holds the action runner and speechEngine the dialog controller.
     */
    public VoiceSessionAction(F.A0_2 actionRunner, F.l3 dialogController, I.MutableState sessionState, I.MutableState actionState, I.MutableState textState, Context context, e4.CoroutineScope coroutineScope) {
        this.kind = 0;
        this.context = context;
        this.scope = coroutineScope;
        this.sessionState = sessionState;
        this.actionState = actionState;
        this.textState = textState;
        this.launcher = actionRunner;
        this.speechEngine = dialogController;
    }
    /**
     * Kind 2: scope holds the start-listening callback, launcher the permission launcher and
     * speechEngine the UI state.
     */
    public VoiceSessionAction(Context context, kotlin.jvm.functions.Function0 startListening, d.ManagedActivityResultLauncher permissionLauncher, I.MutableState sessionState, I.MutableState actionState, I.MutableState textState, I.MutableState uiState) {
        this.kind = 2;
        this.context = context;
        this.scope = startListening;
        this.launcher = permissionLauncher;
        this.sessionState = sessionState;
        this.actionState = actionState;
        this.textState = textState;
        this.speechEngine = uiState;
    }
    /**
     * Kind 3: context holds the view model, scope the dismiss callback, launcher the session
     * service and speechEngine the text-to-speech engine.
     */
    public VoiceSessionAction(ChatViewModel chatViewModel, t0.M0_2 dismissCallback, Z.g_2 sessionService, I.MutableState sessionState, TextToSpeech textToSpeech, I.MutableState actionState, I.MutableState textState) {
        this.kind = 3;
        this.context = chatViewModel;
        this.scope = dismissCallback;
        this.launcher = sessionService;
        this.sessionState = sessionState;
        this.speechEngine = textToSpeech;
        this.actionState = actionState;
        this.textState = textState;
    }
    /**
     * Kind 1: launcher holds the view model, textState the clipboard handle and speechEngine the
     * dialog controller.
     */
    public VoiceSessionAction(I.MutableState sessionState, e4.CoroutineScope coroutineScope, Context context, F.l3 dialogController, t0.g0_2 clipboardHandle, ChatViewModel chatViewModel, I.MutableState actionState) {
        this.kind = 1;
        this.sessionState = sessionState;
        this.scope = coroutineScope;
        this.context = context;
        this.speechEngine = dialogController;
        this.textState = clipboardHandle;
        this.launcher = chatViewModel;
        this.actionState = actionState;
    }
    /**
     * Kind 4: launcher holds the connector and speechEngine the clipboard handle.
     */
    public VoiceSessionAction(j4.ContextScope coroutineScope, I.MutableState sessionState, I.MutableState actionState, GitHubConnector githubConnector, t0.g0_2 clipboardHandle, Context context, I.MutableState textState) {
        this.kind = 4;
        this.scope = coroutineScope;
        this.sessionState = sessionState;
        this.actionState = actionState;
        this.launcher = githubConnector;
        this.speechEngine = clipboardHandle;
        this.context = context;
        this.textState = textState;
    }
    /** Kind 4 as CameraScreen builds it (GitHub device sign-in), under the plain-named types. */
    public VoiceSessionAction(app.scope.Repository coroutineScope, runtime.MutableState sessionState, runtime.MutableState actionState, GitHubConnector githubConnector, t0.g0_2 clipboardHandle, Context context, runtime.MutableState textState) {
        this.kind = 4;
        this.scope = coroutineScope;
        // The state arguments must also be I.MutableState instances or these casts throw.
        // textState is stored uncast, but invoke casts it the same way.
        this.sessionState = (I.MutableState) sessionState;
        this.actionState = (I.MutableState) actionState;
        this.launcher = githubConnector;
        this.speechEngine = clipboardHandle;
        this.context = context;
        this.textState = textState;
    }
    /**
     * Kind 5: context holds the coroutine scope and scope the auth client, while launcher and
     * speechEngine hold two more states.
     */
    public VoiceSessionAction(j4.ContextScope coroutineScope, I.MutableState sessionState, AuthClient authClient, I.MutableState actionState, I.MutableState textState, I.MutableState launcherState, I.MutableState engineState) {
        this.kind = 5;
        this.context = coroutineScope;
        this.sessionState = sessionState;
        this.scope = authClient;
        this.actionState = actionState;
        this.textState = textState;
        this.launcher = launcherState;
        this.speechEngine = engineState;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Stops both services and launches PlaybackStopper only when nothing is generating
                // and the action flag is off. Otherwise it launches AccountSwitchNotice with the
                // dialog controller instead.
                if (!((ChatUiState) this.sessionState.getValue()).isGenerating && !ChatUiHelpers.getBooleanState(this.actionState)) {
                    Context context = (Context) this.context;
                    context.stopService(new Intent(context, BackgroundVoiceService.class));
                    context.stopService(new Intent(context, ScreenCaptureService.class));
                    ((I.MutableState) this.textState).setValue(Boolean.TRUE);
                    e4.BuildersKt.launch$default((e4.CoroutineScope) this.scope, null, null, new PlaybackStopper((F.A0_2) this.launcher, null), 3);
                } else {
                    e4.BuildersKt.launch$default((e4.CoroutineScope) this.scope, null, null, new AccountSwitchNotice((F.l3) this.speechEngine, null), 3);
                }
                return G3.Unit.INSTANCE;
            case 1:
                // The flag is cleared on the calling thread before the share job is launched.
                ChatUiHelpers.setFlagState(this.sessionState, false);
                e4.BuildersKt.launch$default((e4.CoroutineScope) this.scope, null, null, new ShareConversationJob((Context) this.context, (F.l3) this.speechEngine, (t0.g0_2) this.textState, (ChatViewModel) this.launcher, this.actionState, null), 3);
                return G3.Unit.INSTANCE;
            case 2:
                // Ordinals 0 and 1 do nothing. Ordinals 2 and 3 interrupt any current session,
                // switch to LISTENING and show a prompt. Ordinal 4 starts listening when online,
                // and any other ordinal throws.
                int ordinal = ((AssistantState) this.sessionState.getValue()).ordinal();
                if (ordinal != 0) {
                    I.State actionState = this.actionState;
                    I.MutableState textState = (I.MutableState) this.textState;
                    if (ordinal != 1) {
                        AssistantState assistantState = AssistantState.LISTENING;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                if (((ChatUiState) ((I.MutableState) this.speechEngine).getValue()).isOnline) {
                                    // A result of 0 runs the start callback directly, and any
                                    // other result requests RECORD_AUDIO through the launcher.
                                    // Nothing happens at all while offline.
                                    if (U0.PermissionChecker.checkSelfPermission((Context) this.context, "android.permission.RECORD_AUDIO") == 0) {
                                        ((kotlin.jvm.functions.Function0) this.scope).invoke();
                                    } else {
                                        ((d.ManagedActivityResultLauncher) this.launcher).launch("android.permission.RECORD_AUDIO");
                                    }
                                }
                            } else {
                                VoiceSession session = (VoiceSession) actionState.getValue();
                                if (session != null) {
                                    // The session may be null, in which case nothing is
                                    // interrupted, but the state still switches to LISTENING.
                                    session.interrupt();
                                }
                                this.sessionState.setValue(assistantState);
                                textState.setValue("Go ahead, I'm listening.");
                            }
                        } else {
                            VoiceSession session2 = (VoiceSession) actionState.getValue();
                            if (session2 != null) {
                                session2.interrupt();
                            }
                            this.sessionState.setValue(assistantState);
                            textState.setValue("Go ahead, I'm listening.");
                        }
                    }
                }
                return G3.Unit.INSTANCE;
            case 3:
                // Clears the session state first, then stops speech and sends with true. It then
                // dismisses if a callback exists and finally passes the stored service to Z.g_2.a.
                this.sessionState.setValue(null);
                ChatUiHelpers.stopSpeech((TextToSpeech) this.speechEngine, this.actionState, (I.MutableState) this.textState);
                ((ChatViewModel) this.context).sendMessage(true);
                t0.M0_2 dismissCallback = (t0.M0_2) this.scope;
                // The dismiss callback is optional for this kind; null skips the dismiss step.
                if (dismissCallback != null) {
                    ((t0.k0_2) dismissCallback).a();
                }
                Z.g_2.a((Z.g_2) this.launcher);
                return G3.Unit.INSTANCE;
            case 4:
                I.MutableState sessionState = this.sessionState;
                // Sets the flag and clears actionState before the job starts. Both states are also
                // handed to OpenAuthUrl.
                sessionState.setValue(Boolean.TRUE);
                this.actionState.setValue(null);
                e4.BuildersKt.launch$default((e4.CoroutineScope) this.scope, null, null, new OpenAuthUrl((GitHubConnector) this.launcher, (t0.g0_2) this.speechEngine, (Context) this.context, (I.MutableState) this.textState, this.actionState, sessionState, null), 3);
                return G3.Unit.INSTANCE;
            default:
                // Hands all seven stored objects to runAuthFlow, with a new EmptySuspendAction as
                // its last argument.
                ArchiveIconCache.runAuthFlow((j4.ContextScope) this.context, this.sessionState, (AuthClient) this.scope, this.actionState, (I.MutableState) this.textState, (I.MutableState) this.launcher, (I.MutableState) this.speechEngine, new EmptySuspendAction(1, null));
                return G3.Unit.INSTANCE;
        }
    }

    /**
     * Same as invoke, so the action behaves alike through either interface.
     */
    public Object a() {
        return invoke();
    }
}
