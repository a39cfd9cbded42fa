/*
 * An image-load result holding the drawable, its metadata, the data source it came from, optional
 * memory and disk cache keys, and two flags. It behaves as a value type. equals compares all seven
 * fields, and hashCode folds the same seven fields, so equal results share a hash.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult extends LoadResult {
    public final Drawable drawable;
    public final DataSource dataSource;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;
    public final ImageLoader.ImageRequest memoryCacheKey;
    public final String diskCacheKey;
    public final ImageMetadata metadata;

    /**
     * The argument order differs from the field order: metadata comes second, and the two booleans
     * come last as isSampled and then isPlaceholderCached.
     */
    public DrawableResult(Drawable drawable, ImageMetadata metadata, DataSource dataSource, ImageLoader.ImageRequest imageRequestKey, String str, boolean z, boolean z2) {
        this.drawable = drawable;
        this.metadata = metadata;
        this.dataSource = dataSource;
        this.memoryCacheKey = imageRequestKey;
        this.diskCacheKey = str;
        this.isSampled = z;
        this.isPlaceholderCached = z2;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableResult) {
            DrawableResult drawableResult = (DrawableResult) obj;
            // dataSource is compared by identity, which is correct for Coil's DataSource enum
            // constants.
            if (Intrinsics.areEqual(this.drawable, drawableResult.drawable) && Intrinsics.areEqual(this.metadata, drawableResult.metadata) && this.dataSource == drawableResult.dataSource && Intrinsics.areEqual(this.memoryCacheKey, drawableResult.memoryCacheKey) && Intrinsics.areEqual(this.diskCacheKey, drawableResult.diskCacheKey) && this.isSampled == drawableResult.isSampled && this.isPlaceholderCached == drawableResult.isPlaceholderCached) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This uses a 31-multiplier fold. drawable, metadata and dataSource are hashed without
        // null checks, so hashCode needs all three to be non-null. The two cache keys each
        // contribute 0 when null.
        int i = ((((this.drawable.hashCode() * 31) + this.metadata.hashCode()) * 31) + this.dataSource.hashCode()) * 31;
        ImageLoader.ImageRequest imageRequest = this.memoryCacheKey;
        int hashCode = (i + (imageRequest == null ? 0 : imageRequest.hashCode())) * 31;
        String str = this.diskCacheKey;
        return BooleanHashHelper.hashAndMultiply((hashCode + (str != null ? str.hashCode() : 0)) * 31, 31, this.isSampled) + Boolean.hashCode(this.isPlaceholderCached);
    }
}
