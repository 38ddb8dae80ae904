package lambdas;

import android.content.Context;
import app.chat4.MarkdownEditor;

/**
 * AndroidView factory of MarkdownSpans.MarkdownText (tag 9): builds the MarkdownEditor and keeps
 * it in the shared one-slot array, where the semantics handler reads it; suppress is the editor's
 * focus flag (the semantics report it as focused), kept by a FocusFlagListener.
 */
public final class TaggedLambda implements U3.c_2 {
    public final int tag;
    public final MarkdownEditor[] editorRef;
    public final I.c0_2 suppress;

    public TaggedLambda(int tag, MarkdownEditor[] editorRef, I.c0_2 suppress) {
        this.tag = tag;
        this.editorRef = editorRef;
        this.suppress = suppress;
    }

    @Override
    public final Object k(Object context) {
        MarkdownEditor editor = new MarkdownEditor((Context) context);
        this.editorRef[0] = editor;
        editor.setOnFocusChangeListener(new app.chat4.FocusFlagListener(this.suppress));
        return editor;
    }
}
