/*
 * Callbacks that start voice work, where kind chooses between two recording sessions and a
 * background voice start. Kinds 0 and 1 build a RecordingCoroutine that differs only in its last
 * argument and pass it to ChatScreenKt.runSession with the auth client, scope and five states. The
 * default kind checks microphone permission and asks for it if missing. Otherwise it closes any
 * open VoiceSession, starts BackgroundVoiceService in the foreground and launches
 * StartVoiceCoroutine. What each field holds depends on kind, as the casts in invoke show.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;

import d.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.PermissionChecker;

import com.fenlerel.app.BackgroundVoiceService;

import app.screen.ChatScreenKt;
import app.voice.AuthClient;
import app.voice.VoiceSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import e4.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import j4.ContextScope;
import material.DialogController;

public final class StartVoiceAction implements U3.a_2 {
    public final int kind;
    /**
     * An AuthClient for kinds 0 and 1, a Context for the default kind.
     */
    public final Object host;
    /**
     * A MutableState passed to runSession in kinds 0 and 1, and the permission request launcher in
     * the default kind.
     */
    public final Object launcher;
    public final Object scope;
    public final MutableState session;
    public final MutableState recording;
    /**
     * The ContextScope that runSession uses in kinds 0 and 1, and the DialogController for
     * StartVoiceCoroutine in the default kind.
     */
    public final Object viewModel;
    public final MutableState errorState;
    public final MutableState statusMessage;

    /**
     * Fills the fields in the shapes that kinds 0 and 1 cast them to; launcher and scope receive
     * MutableStates here.
     */
    public StartVoiceAction(AuthClient host, MutableState session, MutableState recording, ContextScope viewModel, MutableState errorState, MutableState statusMessage, MutableState launcher, MutableState scope, int kind) {
        this.kind = kind;
        this.host = host;
        this.session = session;
        this.recording = recording;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.statusMessage = statusMessage;
        this.launcher = launcher;
        this.scope = scope;
    }

    public StartVoiceAction(Context host, ManagedActivityResultLauncher launcher, CoroutineScope scope, MutableState session, MutableState recording, DialogController viewModel, MutableState errorState, MutableState statusMessage) {
        // Fixes kind 2, which reaches the default branch.
        this.kind = 2;
        this.host = host;
        this.launcher = launcher;
        this.scope = scope;
        this.session = session;
        this.recording = recording;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState recording = this.recording;
                AuthClient authClient = (AuthClient) this.host;
                // The trailing 0 here, and the 1 in kind 1, are the only difference between the
                // two branches.
                RecordingCoroutine recordingCoroutine = new RecordingCoroutine(authClient, this.session, recording, null, 0);
                ContextScope contextScope = (ContextScope) this.viewModel;
                MutableState errorState = this.errorState;
                MutableState statusMessage = this.statusMessage;
                MutableState launcherState = (MutableState) this.launcher;
                MutableState scopeState = (MutableState) this.scope;
                // runSession takes errorState before the client and statusMessage after it, an
                // order that differs from the field order.
                ChatScreenKt.runSession(contextScope, errorState, authClient, statusMessage, recording, launcherState, scopeState, recordingCoroutine);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState recording = this.recording;
                AuthClient authClient = (AuthClient) this.host;
                RecordingCoroutine recordingCoroutine = new RecordingCoroutine(authClient, this.session, recording, null, 1);
                ContextScope contextScope = (ContextScope) this.viewModel;
                MutableState errorState = this.errorState;
                MutableState statusMessage = this.statusMessage;
                MutableState launcherState = (MutableState) this.launcher;
                MutableState scopeState = (MutableState) this.scope;
                ChatScreenKt.runSession(contextScope, errorState, authClient, statusMessage, recording, launcherState, scopeState, recordingCoroutine);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                DialogController dialogController = (DialogController) this.viewModel;
                Context context = (Context) this.host;
                // Any result other than 0 (PERMISSION_GRANTED) requests RECORD_AUDIO and starts
                // nothing in this call.
                if (PermissionChecker.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                    ((ManagedActivityResultLauncher) this.launcher).launch("android.permission.RECORD_AUDIO");
                } else {
                    MutableState session = this.session;
                    VoiceSession voiceSession = (VoiceSession) session.getValue();
                    // Any open session is closed and the state cleared before the service starts,
                    // so the old session is gone even when the start below fails.
                    if (voiceSession != null) {
                        voiceSession.close();
                    }
                    session.setValue(null);
                    try {
                        // Android can refuse a foreground service start with a RuntimeException.
                        // Because all three statements sit inside the try, recording is reset and
                        // the coroutine launched only if the service start returned.
                        context.startForegroundService(new Intent(context, (Class<?>) BackgroundVoiceService.class));
                        this.recording.setValue(Boolean.FALSE);
                        BuildersKt.launch$default(coroutineScope, null, null, new StartVoiceCoroutine(dialogController, null), 3, null);
                    } catch (RuntimeException e) {
                        // On failure the state shows ERROR with a retry message, and the session
                        // state stays null.
                        this.errorState.setValue(AssistantState.ERROR);
                        this.statusMessage.setValue("Android could not start background voice. Keep the app open and retry.");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public Object a() {
        return invoke();
    }
}
