package app.components;

import coil.ImageLoader;

/** The app's image loader (Coil), as built by ParserOptions.build(). */
public final class ComponentGraph {
    public final ImageLoader real;

    public ComponentGraph(ImageLoader real) {
        this.real = real;
    }
}
