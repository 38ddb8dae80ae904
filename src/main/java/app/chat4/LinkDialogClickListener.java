/*
 * On a dialog button click, runs the EditText's text through d4.i_2.u1 and
 * MarkdownSpans.isSafeLink. If the link is accepted and the stored range is non-empty, it puts a
 * URLSpan over that range in the editor and calls recordChange.
 */
package app.chat4;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;

public final class LinkDialogClickListener implements DialogInterface.OnClickListener {

    public final int end;

    public final EditText input;

    public final MarkdownEditor spanTarget;

    public final int start;

    /**
     * end comes before start in the parameters, so swapping them at the call site makes end <=
     * start and the click does nothing.
     */
    public LinkDialogClickListener(EditText editText, int end, int start, MarkdownEditor markdownEditor) {
        this.input = editText;
        this.end = end;
        this.start = start;
        this.spanTarget = markdownEditor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String string = d4.i_2.u1(this.input.getText().toString()).toString();
        if (MarkdownSpans.isSafeLink(string)) {
            // A start of 4 and end of 4, or start 7 and end 3, sets no span and skips
            // recordChange.
            if (this.end > this.start) {
                MarkdownEditor markdownEditor = this.spanTarget;
                // Text typed at either edge stays outside the link.
                markdownEditor.getText().setSpan(new URLSpan(string), this.start, this.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                markdownEditor.recordChange();
            }
        }
    }
}
