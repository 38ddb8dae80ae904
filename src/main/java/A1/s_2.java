package A1;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import app.chat4.MarkdownEditor;

/**
 * No-argument lambdas with one capture; kind 10 is the message editor's tap action in
 * MarkdownSpans.MarkdownText's semantics: the editor the slot holds takes the focus and the soft
 * keyboard opens on it; false while there is no editor.
 */
public final class s_2 implements U3.a_2 {
    public final int kind;
    public final Object target;

    public s_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        MarkdownEditor editor = ((MarkdownEditor[]) this.target)[0];
        if (editor == null || !editor.requestFocus()) {
            return Boolean.FALSE;
        }
        InputMethodManager keyboard = (InputMethodManager) editor.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT);
        }
        return Boolean.TRUE;
    }
}
