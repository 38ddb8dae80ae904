/*
 * Re-runs MarkdownSpans.MarkdownText with the markdown, callback and modifier captured at
 * construction, so every call of j composes the same text again.
 */
package app.chat4;

/**
 * Restart lambda of MarkdownSpans.MarkdownText: composes it again with the same arguments.
 */
public final class ComposeLambda implements U3.e_2 {
    public final int changed;
    public final int kind;
    public final U3.c_2 onMarkdownChange;
    public final String markdown;
    public final U.q_2 modifier;

    public ComposeLambda(int changed, int kind, U3.c_2 onMarkdownChange, String markdown, U.q_2 modifier) {
        this.changed = changed;
        this.kind = kind;
        this.onMarkdownChange = onMarkdownChange;
        this.markdown = markdown;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        // The stored changed flags are passed with bit 1 set, so 4 becomes 5, and the composer
        // comes from the call rather than from a field.
        MarkdownSpans.MarkdownText(this.markdown, this.onMarkdownChange, this.modifier, (I.p_2) composer, I.d_2.W(this.changed | 1));
        return G3.p_2.a;
    }
}
