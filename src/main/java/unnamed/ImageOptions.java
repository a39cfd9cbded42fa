/*
 * Immutable bundle of image decoding and caching options: context, bitmap config and color space,
 * size and scale, three behaviour flags, disk cache key, headers, tags, parameters and three cache
 * policies. copyWithConfig derives a copy that differs only in bitmap config, and equals and
 * hashCode compare instances field by field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import coil.request.CachePolicy;
import coil.size.Scale;

import okhttp3.Headers;

public final class ImageOptions {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final ImageSize size;
    public final Scale scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final Headers headers;
    public final RequestTags tags;
    public final RequestParameters parameters;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    public ImageOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, ImageSize size, Scale scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Headers headers, RequestTags tags, RequestParameters parameters, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    /**
     * Copies every field of the given instance into a new one and replaces only config, leaving
     * the source unchanged.
     */
    public static ImageOptions copyWithConfig(ImageOptions imageOptions, Bitmap.Config config) {
        Context context = imageOptions.context;
        return new ImageOptions(context, config, imageOptions.colorSpace, imageOptions.size, imageOptions.scale, imageOptions.allowInexactSize, imageOptions.allowRgb565, imageOptions.premultipliedAlpha, imageOptions.diskCacheKey, imageOptions.headers, imageOptions.tags, imageOptions.parameters, imageOptions.memoryCachePolicy, imageOptions.diskCachePolicy, imageOptions.networkCachePolicy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageOptions)) {
            return false;
        }
        ImageOptions imageOptions = (ImageOptions) obj;
        if (!Preconditions3.areEqual(this.context, imageOptions.context)) {
            return false;
        }
        // Bitmap.Config is an enum, so identity comparison suffices; the same holds for scale and
        // the three cache policies below.
        if (this.config != imageOptions.config) {
            return false;
        }
        // colorSpace takes part in equality only on API level 26 and above, so on older devices
        // two options that differ only in colorSpace compare equal.
        return (Build.VERSION.SDK_INT < 26 || Preconditions3.areEqual(this.colorSpace, imageOptions.colorSpace)) && Preconditions3.areEqual(this.size, imageOptions.size) && this.scale == imageOptions.scale && this.allowInexactSize == imageOptions.allowInexactSize && this.allowRgb565 == imageOptions.allowRgb565 && this.premultipliedAlpha == imageOptions.premultipliedAlpha && Preconditions3.areEqual(this.diskCacheKey, imageOptions.diskCacheKey) && Preconditions3.areEqual(this.headers, imageOptions.headers) && Preconditions3.areEqual(this.tags, imageOptions.tags) && Preconditions3.areEqual(this.parameters, imageOptions.parameters) && this.memoryCachePolicy == imageOptions.memoryCachePolicy && this.diskCachePolicy == imageOptions.diskCachePolicy && this.networkCachePolicy == imageOptions.networkCachePolicy;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. From context hash c and
        // config hash k the seed is (k + 31c) * 31; for example c = 2 and k = 5 gives (5 + 62) *
        // 31 = 2077. A null colorSpace adds 0.
        int iHashCode = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        int iHashCode2 = (iHashCode + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        int iHashCode3 = (this.size.hashCode() + iHashCode2) * 31;
        // The three boolean flags are folded in through ViewUtils.hashAndMultiply in the order
        // allowInexactSize, allowRgb565, premultipliedAlpha.
        int iHashAndMultiply = ViewUtils.hashAndMultiply(ViewUtils.hashAndMultiply(ViewUtils.hashAndMultiply((this.scale.hashCode() + iHashCode3) * 31, 31, this.allowInexactSize), 31, this.allowRgb565), 31, this.premultipliedAlpha);
        String str = this.diskCacheKey;
        // A null diskCacheKey adds 0. Tags and parameters contribute the hash of their entries
        // rather than of the objects themselves, and networkCachePolicy is added last with no
        // final multiply.
        return this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.parameters.entries.hashCode() + ((this.tags.entries.hashCode() + (this.headers.hashCode() + ((iHashAndMultiply + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31));
    }
}
