package markdown;

import android.text.Spanned;
import android.widget.TextView;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;

/** Stand-in for io.noties.markwon.MarkwonPlugin under a plain alias (beforeSet / afterSet = beforeSetText / afterSetText). */
public final class LinkifyStep implements MarkwonPlugin {
    public final MarkwonPlugin real;

    private LinkifyStep(MarkwonPlugin real) {
        this.real = real;
    }

    /**
     * Reuses an existing LinkifyStep rather than nesting one, so a wrapper built here never holds
     * another LinkifyStep as real.
     */
    public static LinkifyStep of(MarkwonPlugin plugin) {
        return plugin instanceof LinkifyStep step ? step : new LinkifyStep(plugin);
    }

    public void beforeSet(TextView view, Spanned markdown) {
        real.beforeSetText(view, markdown);
    }

    public void afterSet(TextView view) {
        real.afterSetText(view);
    }

    @Override public void configure(MarkwonPlugin.Registry registry) { real.configure(registry); }
    @Override public void configureParser(Parser.Builder builder) { real.configureParser(builder); }
    @Override public void configureTheme(MarkwonTheme.Builder builder) { real.configureTheme(builder); }
    @Override public void configureConfiguration(MarkwonConfiguration.Builder builder) { real.configureConfiguration(builder); }
    @Override public void configureVisitor(MarkwonVisitor.Builder builder) { real.configureVisitor(builder); }
    @Override public void configureSpansFactory(MarkwonSpansFactory.Builder builder) { real.configureSpansFactory(builder); }
    @Override public String processMarkdown(String markdown) { return real.processMarkdown(markdown); }
    @Override public void beforeRender(Node node) { real.beforeRender(node); }
    @Override public void afterRender(Node node, MarkwonVisitor visitor) { real.afterRender(node, visitor); }
    @Override public void beforeSetText(TextView view, Spanned markdown) { real.beforeSetText(view, markdown); }
    @Override public void afterSetText(TextView view) { real.afterSetText(view); }
}
