/*
 * Styles a TextView and sets the Spanned text held in a state through a MarkdownRenderer. Each
 * renderer step's beforeSet runs before setText and its afterSet after it. The view's tag records
 * which Spanned object was last applied, so a call with the same object skips the text work.
 */
package app.chat4;

import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import core.Unit;
import kotlin.jvm.functions.Function1;
import markdown.LinkifyStep;
import markdown.MarkdownRenderer;
import nav.NavIcons;
import runtime.MutableState;

public final class StyledTextUpdater implements Function1 {
    public final int textColor;
    public final float textSize;
    public final float lineSpacing;
    public final int linkColor;
    public final MutableState textState;
    public final MarkdownRenderer linkifier;

    public StyledTextUpdater(int i, float f, float f2, int i2, MarkdownRenderer linkifier, MutableState textState) {
        this.textColor = i;
        this.textSize = f;
        this.lineSpacing = f2;
        this.linkColor = i2;
        this.linkifier = linkifier;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object p1) {
        TextView view = (TextView) p1;
        view.setTextColor(this.textColor);
        // textSize is in pixels, and dividing by scaledDensity gives the sp value that setTextSize
        // expects; for example, 42 px at a scaled density of 2.625 becomes 16 sp.
        float f = view.getResources().getDisplayMetrics().scaledDensity;
        float f2 = this.textSize;
        view.setTextSize(f2 / f);
        float fontSpacing = view.getPaint().getFontSpacing();
        // The extra spacing is lineSpacing minus the paint's font spacing, given to atLeast with 0
        // as the bound; for example, 24 minus 19 gives 5.
        view.setLineSpacing(NavIcons.atLeast(this.lineSpacing - fontSpacing, 0.0F), 1.0F);
        view.setLinkTextColor(this.linkColor);
        Spanned sp = (Spanned) this.textState.getValue();
        // The tag remembers the last applied text so unchanged content is not set again
        if (sp != null && view.getTag() != sp) {
            // The selection is read before setText replaces the text, so it can be reapplied
            // afterwards.
            int selectionStart = view.getSelectionStart();
            int selectionEnd = view.getSelectionEnd();
            MarkdownRenderer renderer = this.linkifier;
            List list = renderer.steps;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((LinkifyStep) it.next()).beforeSet(view, sp);
            }
            view.setText(sp, renderer.bufferType);
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ((LinkifyStep) it2.next()).afterSet(view);
            }
            // The selection is restored only for a non-empty range that starts at or after 0,
            // still fits the new text, and only when the text is Spannable.
            if (selectionStart >= 0 && selectionEnd > selectionStart && selectionEnd <= view.getText().length() && (view.getText() instanceof Spannable)) {
                Selection.setSelection((Spannable) view.getText(), selectionStart, selectionEnd);
            }
            // The tag is updated only after a successful set, so the next call with this same
            // Spanned does nothing.
            view.setTag(sp);
        }
        return Unit.INSTANCE;
    }
}
