/*
 * Forwards edits in an Android text field to its MarkdownEditor by calling recordChange after each
 * change. It skips the call while the editor's suppressChange flag is set.
 */
package app.chat4;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final MarkdownEditor owner;

    public FieldTextWatcher(MarkdownEditor markdownEditor) {
        this.owner = markdownEditor;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        MarkdownEditor markdownEditor = this.owner;
        // While the flag is true, text the editor writes itself is not passed to recordChange.
        if (markdownEditor.suppressChange) {
            return;
        }
        markdownEditor.recordChange();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
