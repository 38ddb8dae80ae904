package app.components;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

/** The application as Coil's ImageLoaderFactory: Coil takes the image loader createComponent() builds. */
public interface ComponentProvider extends ImageLoaderFactory {
    ComponentGraph createComponent();

    @Override
    default ImageLoader newImageLoader() {
        return createComponent().real;
    }
}
