package ordering;

import android.text.Spanned;
import java.util.Comparator;

/**
 * Orders spans of one text by where they start (kind 1, MarkdownSpans.toMarkdown's code blocks).
 */
public final class SpanOrderComparator implements Comparator<Object> {
    public final int kind;
    public final Spanned text;

    public SpanOrderComparator(int kind, Spanned text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(this.text.getSpanStart(a), this.text.getSpanStart(b));
    }
}
