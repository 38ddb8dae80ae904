package app.chat4;

import android.content.DialogInterface;
import android.text.style.URLSpan;
import android.widget.EditText;

/**
 * Applies a URLSpan to the editor text between two stored offsets once the dialog button is
 * clicked.
 */
public final class LinkDialogClickListener implements DialogInterface.OnClickListener {

    public final int end;

    public final EditText input;

    public final MarkdownEditor spanTarget;

    public final int start;

    public LinkDialogClickListener(EditText editText, int i, int i2, MarkdownEditor markdownEditor) {
        this.input = editText;
        this.start = i;
        this.end = i2;
        this.spanTarget = markdownEditor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String string = d4.i_2.u1(this.input.getText().toString()).toString();
        // Text that MarkdownSpans.isSafeLink rejects is ignored, so no span is set.
        if (MarkdownSpans.isSafeLink(string)) {
            int i2 = this.start;
            int i3 = this.end;
            if (i2 > i3) {
                MarkdownEditor markdownEditor = this.spanTarget;
                // A value of 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                // stays outside the link.
                markdownEditor.getText().setSpan(new URLSpan(string), i3, i2, 33);
                // Called only after setSpan, so the recorded change already includes the new span.
                markdownEditor.recordChange();
            }
        }
    }
}
