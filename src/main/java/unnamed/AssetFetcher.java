/*
 * Serves image data for asset URIs to the image loader. The factory accepts only URIs that
 * BitmapConfigs recognises as asset URIs, and returns null for any other URI. fetch drops the
 * first path segment and joins the remaining segments with slashes to form the asset path. It
 * opens that asset as a buffered source and returns it with a MIME type guessed from the path,
 * marked as coming from disk.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import coil.decode.DataSource;

public final class AssetFetcher implements DataFetcher {
    public final Uri uri;
    public final ImageOptions options;

    public AssetFetcher(Uri uri, ImageOptions options) {
        this.uri = uri;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation2<? super AbstractPlaceholder> continuation) {
        try {
            // Example: the path segments [a, images, logo.png] give "images/logo.png", because
            // tail skips the first segment.
            String joinToString$default = CollectionJoiner.joinToString(
                    CollectionJoiner.tail(this.uri.getPathSegments()),
                    "/",
                    null,
                    null,
                    null,
                    62
            );

            BufferedInput source = ReflectionHelper.buffer(ReflectionHelper.source(this.options.context.getAssets().open(joinToString$default)));

            return new ImageSourceResult(
                    new SourceImage(
                            source,
                            new AssetContext(this.options.context),
                            new DecodeOptions()
                    ),
                    BitmapConfigs.mimeTypeOf(MimeTypeMap.getSingleton(), joinToString$default),
                    DataSource.DISK
            );
        } catch (Throwable thrown) {
            // Any failure, such as an IOException when the asset does not exist, reaches the
            // caller as the original throwable without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Factory implements DataFetcher.Factory<Uri> {
        @Override
        public final DataFetcher create(Object data, ImageOptions options) {
            Uri uri = (Uri) data;
            if (!BitmapConfigs.isAssetUri(uri)) {
                return null;
            } else {
                return new AssetFetcher(uri, options);
            }
        }
    }
}
