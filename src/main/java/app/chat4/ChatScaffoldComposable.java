/*
 * Builds three composable slots from captured chat-screen state and hands them to F.y_2.b in one
 * call. The first slot gets only headerState. The second gets the coroutine scope and drawer
 * state. The third gets every captured value, including headerState and scope again, so those two
 * values reach two slots each. All seventeen fields are set once in the constructor and only read
 * afterwards.
 */
package app.chat4;

import android.content.Context;

/**
 * Composable lambda that passes the chat screen's state into three composable slots.
 */
public final class ChatScaffoldComposable implements U3.e_2 {
    public final I.c0_2 headerState;
    public final e4.v_2 scope;
    public final F.A0_2 drawerState;
    public final ChatViewModel viewModel;
    public final I.c0_2 menuState;
    public final Context context;
    public final I.c0_2 dialogState;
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

    public ChatScaffoldComposable(I.c0_2 headerState, e4.v_2 scope, F.A0_2 drawerState, ChatViewModel viewModel, I.c0_2 menuState, Context context, I.c0_2 dialogState, t0.g0_2 clipboard, I.c0_2 inputState, I.c0_2 selectionState, I.c0_2 renameState, I.c0_2 deleteState, I.c0_2 exportState, I.c0_2 shareState, I.c0_2 copyState, F.l3 hostState, I.c0_2 sheetState) {
        this.headerState = headerState;
        this.scope = scope;
        this.drawerState = drawerState;
        this.viewModel = viewModel;
        this.menuState = menuState;
        this.context = context;
        this.dialogState = dialogState;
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
    public final Object j(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;
        // When bits 0 and 1 of the second argument equal 2 and composer.B() holds, only
        // composer.O() runs and no slot is built. Any other bit value, such as 0 or 3, takes the
        // else branch and rebuilds all three slots.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // Each slot is wrapped by Q.f_2.b with its own fixed integer key, so a given slot
            // passes the same key on every call.
            Q.a_2 composableLambdaB = Q.f_2.b(188087707, new ChatContent2(this.headerState, 2), composer);
            Q.a_2 composableLambdaB2 = Q.f_2.b(-927880419, new AgentContentLambda(2, this.scope, this.drawerState), composer);
            Q.a_2 composableLambdaB3 = Q.f_2.b(-123540602, new ChatScaffoldContent(this.headerState, this.viewModel, this.menuState, this.context, this.dialogState, this.scope, this.clipboard, this.inputState, this.selectionState, this.renameState, this.deleteState, this.exportState, this.shareState, this.copyState, this.hostState, this.sheetState), composer);
            // The three slots go in as the first, third and fourth arguments. The remaining
            // arguments are null or 0.0f, with 3462 as the flags next to the composer.
            F.y_2.b(composableLambdaB, null, composableLambdaB2, composableLambdaB3, 0.0f, null, null, composer, 3462);
        }
        return G3.p_2.a;
    }
}
