package app.chat4;

/** Toolbar click of the rename dialog: closes the dialog (clears its visible state). */
public final class ToolbarAction implements U3.a_2 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final I.c0_2 state;

    public ToolbarAction(ChatViewModel viewModel, I.c0_2 state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return G3.p_2.a;
    }
}
