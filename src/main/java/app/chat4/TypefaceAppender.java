/*
 * Appends the literal of a markdown node to a SpannableStringBuilder and marks the appended range
 * with a monospace TypefaceSpan. Mode 0 reads field j of a K4.h_2 node, and any other mode reads
 * field f of a K4.n_2 node. A node of the other type makes the cast throw.
 */
package app.chat4;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import G3.Unit;
import U3.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceAppender implements Function0 {
    public final int mode;
    public final SpannableStringBuilder builder;
    public final K4.s_2 node;

    public TypefaceAppender(SpannableStringBuilder spannableStringBuilder, K4.s_2 markdownNode, int i) {
        this.mode = i;
        this.builder = spannableStringBuilder;
        this.node = markdownNode;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        K4.s_2 markdownNode = this.node;
        SpannableStringBuilder spannableStringBuilder = this.builder;
        TypefaceSpan typefaceSpan;
        int length;
        String literal;
        switch (this.mode) {
            case 0:
                typefaceSpan = new TypefaceSpan("monospace");
                length = spannableStringBuilder.length();
                literal = ((K4.h_2) markdownNode).j;
                Intrinsics.checkNotNullExpressionValue(literal, "getLiteral(...)");
                spannableStringBuilder.append(d4.i_2.v1(literal, '\n'));
                // The span is set only when something was appended, which avoids an empty span.
                // For example, a length of 10 before and 14 after gives a span from 10 to 14.
                if (spannableStringBuilder.length() > length) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of the
                    // range out of the monospace style.
                    spannableStringBuilder.setSpan(typefaceSpan, length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
                break;
            default:
                typefaceSpan = new TypefaceSpan("monospace");
                length = spannableStringBuilder.length();
                literal = ((K4.n_2) markdownNode).f;
                Intrinsics.checkNotNullExpressionValue(literal, "getLiteral(...)");
                spannableStringBuilder.append(d4.i_2.v1(literal, '\n'));
                if (spannableStringBuilder.length() > length) {
                    spannableStringBuilder.setSpan(typefaceSpan, length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
                break;
        }
        return unit;
    }
}
