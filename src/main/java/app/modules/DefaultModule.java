/*
 * Serves as the image loader's decoder factory by passing every request to Coil's BitmapFactory
 * decoder factory, so this factory decodes through BitmapFactory alone.
 */
package app.modules;

import coil.ImageLoader;
import coil.decode.BitmapFactoryDecoder;
import coil.decode.Decoder;
import coil.fetch.SourceResult;
import coil.request.Options;

/** The image loader's decoder factory: still images through BitmapFactory. */
public final class DefaultModule implements Decoder.Factory {
    /**
     * One delegate is made per instance and is shared by every create call.
     */
    private final BitmapFactoryDecoder.Factory bitmaps = new BitmapFactoryDecoder.Factory();

    @Override
    public Decoder create(SourceResult result, Options options, ImageLoader imageLoader) {
        return bitmaps.create(result, options, imageLoader);
    }
}
