/*
 * Supplies the chat top bar's action row as a three-argument slot lambda. The constructor captures
 * the screen's shared states, the view model, the scope, the clipboard and the host state. Each
 * call of i either skips or passes nine of those values to ChatTopBarActions, which composes the
 * temporary-chat toggle, New chat, the overflow menu and the rename and delete dialogs.
 */
package app.chat4;

import android.content.Context;

/**
 * The chat top bar's actions slot (RowScope content): New chat and the menu, see
 * ChatScaffoldActionsKt.ChatTopBarActions, which also shows the rename and delete dialogs (renameState,
 * deleteState). The other states stay with the dialogs that read them.
 */
public final class ChatScaffoldContent implements U3.f_2 {
    public final I.c0_2 headerState;
    public final ChatViewModel viewModel;
    public final I.c0_2 menuState;
    public final Context context;
    public final I.c0_2 dialogState;
    public final e4.v_2 scope;
    public final t0.g0_2 clipboard;
    public final I.c0_2 inputState;
    public final I.c0_2 selectionState;
    public final I.c0_2 renameState;
    public final I.c0_2 deleteState;
    public final I.c0_2 exportState;
    public final I.c0_2 shareState;
    public final I.c0_2 copyState;
    public final F.l3 hostState;
    public final I.c0_2 sheetState;

    /**
     * Each state is kept as the same object the caller passed, so values written inside
     * ChatTopBarActions land in the caller's state, for example menuState closing or deleteState
     * turning true.
     */
    public ChatScaffoldContent(I.c0_2 headerState, ChatViewModel viewModel, I.c0_2 menuState, Context context, I.c0_2 dialogState, e4.v_2 scope, t0.g0_2 clipboard, I.c0_2 inputState, I.c0_2 selectionState, I.c0_2 renameState, I.c0_2 deleteState, I.c0_2 exportState, I.c0_2 shareState, I.c0_2 copyState, F.l3 hostState, I.c0_2 sheetState) {
        this.headerState = headerState;
        this.viewModel = viewModel;
        this.menuState = menuState;
        this.context = context;
        this.dialogState = dialogState;
        this.scope = scope;
        this.clipboard = clipboard;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.renameState = renameState;
        this.deleteState = deleteState;
        this.exportState = exportState;
        this.shareState = shareState;
        this.copyState = copyState;
        this.hostState = hostState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        // When the changed flags masked with 17 equal 16 and composer.B() returns true, the body
        // calls composer.O() and composes nothing. Any other flags always compose the actions: for
        // example, 17 & 17 = 17, which is not 16.
        if ((((Number) changed).intValue() & 17) == 16 && composer.B()) {
            composer.O();
        } else {
            // The scope argument of i is not forwarded, and the trailing 0 is passed as
            // ChatTopBarActions' changed argument.
            ChatScaffoldActionsKt.ChatTopBarActions(this.viewModel, this.headerState, this.menuState, this.clipboard, this.scope, this.context, this.hostState, this.renameState, this.deleteState, composer, 0);
        }
        return G3.p_2.a;
    }
}
