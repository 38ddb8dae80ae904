package markdown;

import android.widget.TextView;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for io.noties.markwon.Markwon (its setParsedMarkdown state) under a plain alias:
 * steps = the plugins as LinkifyStep, bufferType = the TextView buffer type it was built with.
 */
public final class MarkdownRenderer {
    public final Markwon real;
    public final List<LinkifyStep> steps;
    public final TextView.BufferType bufferType;

    public MarkdownRenderer(Markwon real, TextView.BufferType bufferType) {
        this.real = real;
        this.bufferType = bufferType;
        List<LinkifyStep> list = new ArrayList<>();
        for (MarkwonPlugin plugin : real.getPlugins()) list.add(LinkifyStep.of(plugin));
        this.steps = Collections.unmodifiableList(list);
    }
}
