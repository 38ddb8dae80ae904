package app.chat;

import android.content.Context;

import app.components.ComponentGraph;

import coil.ImageLoader;

/**
 * Two builders share this name. With a Context it builds the app's image loader (Coil's
 * ImageLoader.Builder with the component registry). With an int (MarkdownSpans) it stands for the
 * markdown parser options, which parser.ApiConfig takes as the default parser builder.
 */
public final class ParserOptions {
    public final Context context;
    public final int flags;
    public M1.b_2 registry;

    public ParserOptions(Context context) {
        this.context = context.getApplicationContext();
        this.flags = 0;
    }

    public ParserOptions(int flags) {
        this.context = null;
        this.flags = flags;
    }

    public ComponentGraph build() {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        if (registry != null) {
            builder.components(registry.real);
        }
        return new ComponentGraph(builder.build());
    }
}
