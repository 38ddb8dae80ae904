package N1;

import app.chat4.ActionHandler;
import app.chat4.ChatViewModel;

/**
 * The rename dialog's keyboard Done (kind 1): the same as its Save button (ActionHandler kind 3:
 * the title in the field goes to the chat, the dialog closes), and like Save it does nothing while
 * the field is blank.
 */
public final class TextChangeCallback implements U3.c_2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final I.c0_2 titleState;
    public final I.c0_2 dialogState;

    public TextChangeCallback(ChatViewModel viewModel, I.c0_2 titleState, I.c0_2 dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object k(Object keyboardActionScope) {
        if (!d4.i_2.a1((String) this.titleState.getValue())) {
            new ActionHandler(3, this.viewModel, this.titleState, this.dialogState, false).a();
        }
        return G3.p_2.a;
    }
}
