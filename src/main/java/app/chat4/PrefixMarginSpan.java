/*
 * Leading-margin span that reserves a fixed 34-pixel margin and draws a marker for prefix only on
 * the first line of each paragraph it covers.
 */
package app.chat4;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixMarginSpan implements LeadingMarginSpan {
    public final String prefix;
    public final int indent;

    public PrefixMarginSpan(String str, int indent) {
        Intrinsics.checkNotNullParameter(str, "prefix");
        this.prefix = str;
        this.indent = indent;
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // The margin ignores the first-line flag and the prefix, so every line, wrapped or not,
        // gets the same indent.
        return 34;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(paint, "p");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (z) {
            String trim;
            String str = this.prefix;
            // Bullet and quote prefixes are drawn as symbols, others as trimmed text
            if (Intrinsics.areEqual(str, "- ")) {
                trim = "\u2022";
            } else {
                trim = Intrinsics.areEqual(str, "> ") ? "\u203a" : d4.i_2.u1(str).toString();
            }
            // The marker is drawn at the line's x position and baseline with the caller's paint,
            // so it takes the size and color of the surrounding text.
            canvas.drawText(trim, (float) i, (float) i4, paint);
        }
    }
}
