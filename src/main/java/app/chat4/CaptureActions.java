/*
 * Holds three click actions behind one NullaryAction and runs the one chosen by kind, which each
 * constructor fixes. Kind 0 clears a running flag and launches BranchConversationTask in a
 * coroutine scope. Kind 1 resets flags, turns off web search and launches a screen capture intent,
 * asking first for notification permission on newer Android. Kind 2 sets a workflow status and
 * launches a GitHubOperationRunner that wraps a SyncCoroutine in the repository's scope. The six
 * untyped or shared fields mean different things per kind, and invoke casts them back accordingly.
 */
package app.chat4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import app.voice.AuthClient;
import app.chat2.ChatUiHelpers;
import core.Unit;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import app.scope.Repository;
import functions.NullaryAction;
import launchers.PermissionLauncher;
import material.DialogController;
import permissions.PermissionChecker;
import runtime.MutableState;
import app.sync.SyncCoroutine;

public final class CaptureActions implements NullaryAction, U3.a_2 {
    public final Object context;
    public final Object helper;
    public final MutableState isRunning;
    public final int kind;
    public final Object controller;
    public final MutableState permissionGranted;
    public final Object scope;

    public CaptureActions(CoroutineScope coroutineScope, MutableState state, Context context, DialogController dialogController, ChatViewModel chatViewModel, MutableState state2) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.isRunning = state;
        this.context = context;
        this.helper = dialogController;
        this.controller = chatViewModel;
        this.permissionGranted = state2;
    }

    /**
     * Kind 1: the third argument goes into scope and is used as the notification permission
     * launcher. The fourth goes into helper and is the launcher that receives the screen capture
     * intent.
     */
    public CaptureActions(ChatViewModel chatViewModel, Context context, PermissionLauncher captureLauncher, PermissionLauncher overlayPermissionLauncher, MutableState isRunning, MutableState permissionGranted) {
        this.kind = 1;
        this.controller = chatViewModel;
        this.context = context;
        this.scope = captureLauncher;
        this.helper = overlayPermissionLauncher;
        this.isRunning = isRunning;
        this.permissionGranted = permissionGranted;
    }

    /**
     * Kind 2: the third argument is stored in permissionGranted and the fourth in context. invoke
     * reads them back in that order, so the SyncCoroutine gets isRunning, then the third state,
     * then the fourth.
     */
    public CaptureActions(AuthClient oAuthViewModel, MutableState isRunning, MutableState errorState, MutableState permissionGranted, Repository repository, MutableState workflowStatus) {
        this.kind = 2;
        this.scope = oAuthViewModel;
        this.isRunning = isRunning;
        this.permissionGranted = errorState;
        this.context = permissionGranted;
        this.helper = repository;
        this.controller = workflowStatus;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the fields back to the types its constructor stored. Any kind other
        // than 0 or 1 runs the kind 2 body.
        switch (this.kind) {
            case 0:
                return invoke$lambda$2((Context) this.context, (DialogController) this.helper, (ChatViewModel) this.controller, this.permissionGranted, (CoroutineScope) this.scope, this.isRunning);
            case 1:
                return invoke$lambda$1((ChatViewModel) this.controller, (Context) this.context, (PermissionLauncher) this.scope, (PermissionLauncher) this.helper, this.isRunning, this.permissionGranted);
            default:
                return invoke$lambda$3((AuthClient) this.scope, this.isRunning, this.permissionGranted, (MutableState) this.context, (Repository) this.helper, (MutableState) this.controller);
        }
    }

    private final Unit invoke$lambda$2(
            Context context,
            DialogController deniedHelper,
            ChatViewModel controller,
            MutableState permissionLauncher,
            CoroutineScope scope,
            MutableState isRunning) {

        // The running flag is cleared before the launch call, so it is already false even if the
        // task has not started yet.
        ChatUiHelpers.setFlagState(isRunning, false);
        BranchConversationTask branchConversationTask = new BranchConversationTask(context, deniedHelper, controller, permissionLauncher, null);

        BuildersKt.launch(scope, null, null, branchConversationTask, 3);
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$1(
            ChatViewModel controller,
            Context context,
            PermissionLauncher notificationLauncher,
            PermissionLauncher captureLauncher,
            MutableState isRunning,
            MutableState permissionGranted) {

        // Running is cleared, the permission flag is set and web search is turned off before any
        // permission check, so all three stay changed even when the method returns early to
        // request notifications.
        isRunning.setValue(false);
        permissionGranted.setValue(true);

        controller.setUseWebSearch(false);

        // On Android 13+ the notification permission is requested first; capture waits for that result
        if (Build.VERSION.SDK_INT >= 33) {

            int granted = PermissionChecker.check(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
            );

            // When the permission is missing the method returns right after launching the request,
            // so this click does not send the capture intent.
            if (granted != PackageManager.PERMISSION_GRANTED) {
                notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            }
        }

        MediaProjectionManager mediaProjectionManager =
                (MediaProjectionManager) context.getSystemService(MediaProjectionManager.class);

        Intent captureIntent =
                mediaProjectionManager.createScreenCaptureIntent();

        // The capture intent is sent through the launcher held in helper, which is the fourth
        // constructor argument.
        captureLauncher.launch(captureIntent);

        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$3(AuthClient oAuthViewModel, MutableState isRunning, MutableState permissionGranted, MutableState state, Repository repository, MutableState workflowStatus) {
        SyncCoroutine syncCoroutine = new SyncCoroutine(oAuthViewModel, isRunning, permissionGranted, state, null, 1);
        // The status is set true before the launch, and the runner receives the same state
        // together with the fourth state and the SyncCoroutine.
        workflowStatus.setValue(Boolean.TRUE);

        BuildersKt.launch(repository, null, null, new GitHubOperationRunner(syncCoroutine, state, workflowStatus, null), 3);

        return Unit.INSTANCE;
    }

    /**
     * Delegates to invoke, so both interfaces run the same kind-dependent body.
     */
    public Object a() {
        return invoke();
    }
}
