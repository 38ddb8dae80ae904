/*
 * Update callback that pushes the change listener, three theme colors, the text size and the
 * markdown text onto a MarkdownEditor each time it is invoked; k only forwards to invoke.
 */
package app.chat4;

import G3.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownFieldContent implements U3.c_2 {
    public final F.c0_2 colors;
    public final Function1 onChange;
    public final String markdown;
    public final float textSize;

    public MarkdownFieldContent(Function1 callbacks, F.c0_2 themeColors, float f, String str) {
        this.onChange = callbacks;
        this.colors = themeColors;
        this.textSize = f;
        this.markdown = str;
    }

    @Override
    public final Object invoke(Object obj) {
        MarkdownEditor markdownEditor = (MarkdownEditor) obj;
        Intrinsics.checkNotNullParameter(markdownEditor, "it");
        markdownEditor.setOnMarkdownChanged(this.onChange);
        // Each color comes from a field of colors (q for text, s for hint, a for links) and passes
        // through b0.J_2.C before it reaches the editor.
        markdownEditor.setTextColor(b0.J_2.C(this.colors.q));
        markdownEditor.setHintTextColor(b0.J_2.C(this.colors.s));
        markdownEditor.setLinkTextColor(b0.J_2.C(this.colors.a));
        markdownEditor.setTextSize(this.textSize);
        markdownEditor.setMarkdown(this.markdown);
        return Unit.INSTANCE;
    }

    public Object k(Object p1) {
        return invoke(p1);
    }
}
