package u3;

import io.noties.markwon.LinkResolver;
import io.noties.markwon.MarkwonConfiguration;

/** Stand-in for io.noties.markwon.MarkwonConfiguration.Builder under its short name (d = linkResolver). */
public final class c_2 {
    public final MarkwonConfiguration.Builder real;
    public LinkResolver d;

    public c_2(MarkwonConfiguration.Builder real) {
        this.real = real;
    }

    /** Hands the assigned fields to the real builder. */
    public void apply() {
        if (d != null) real.linkResolver(d);
    }
}
