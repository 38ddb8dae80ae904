package P1;

import app.chat4.ChatViewModel;
import app.chat4.MarkdownEditor;

/**
 * Lambdas with one capture; kind picks the body: 2 a message bubble's notice (the text goes to the
 * view model's error message, which the chat screen shows once as a snackbar), 4 the message
 * editor's accessibility action (focuses the editor the slot holds; false while there is none).
 */
public final class b_2 implements U3.a_2, U3.c_2 {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object text) {
        ((ChatViewModel) this.target).errorMessage.k(null, (String) text);
        return G3.p_2.a;
    }

    @Override
    public final Object a() {
        MarkdownEditor editor = ((MarkdownEditor[]) this.target)[0];
        return editor != null && editor.requestFocus();
    }
}
