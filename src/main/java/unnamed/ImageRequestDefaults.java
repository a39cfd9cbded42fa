/*
 * Holds fifteen image-request settings as immutable public fields: a lifecycle, a size resolver, a
 * scale, four work dispatchers, a transition factory, a precision, a bitmap config, two Boolean
 * flags and three cache policies. Any field may be null, because the constructor stores each
 * argument without checks. equals and hashCode both read all fifteen fields. Two instances built
 * from the same arguments are therefore interchangeable as map keys or set members.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;

public final class ImageRequestDefaults {
    public final Lifecycle lifecycle;
    public final Transformer sizeResolver;
    public final Scale scale;
    public final WorkDispatcher interceptorDispatcher;
    public final WorkDispatcher fetcherDispatcher;
    public final WorkDispatcher decoderDispatcher;
    public final WorkDispatcher transformationDispatcher;
    public final ScreenCallback.ScreenCallbackFactory transitionFactory;
    public final Precision precision;
    public final Bitmap.Config bitmapConfig;
    /**
     * Boxed rather than primitive, so null is a third state next to true and false, and hashCode
     * maps it to 0 rather than a Boolean hash.
     */
    public final Boolean allowHardware;
    public final Boolean allowRgb565;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * Arguments are stored in the order given; bool becomes allowHardware and bool2 becomes
     * allowRgb565, so swapping them at a call site silently swaps the two flags.
     */
    public ImageRequestDefaults(Lifecycle lifecycle, Transformer sizeResolver, Scale scale, WorkDispatcher interceptorDispatcher, WorkDispatcher fetcherDispatcher, WorkDispatcher decoderDispatcher, WorkDispatcher transformationDispatcher, ScreenCallback.ScreenCallbackFactory transitionFactory, Precision precision, Bitmap.Config bitmapConfig, Boolean bool, Boolean bool2, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.interceptorDispatcher = interceptorDispatcher;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.transformationDispatcher = transformationDispatcher;
        this.transitionFactory = transitionFactory;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = bool;
        this.allowRgb565 = bool2;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // An identity match returns true before any field is read, and instanceof rejects both
        // null and other types.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestDefaults)) {
            return false;
        }
        ImageRequestDefaults imageRequestDefaults = (ImageRequestDefaults) obj;
        // Scale, Precision, Bitmap.Config and CachePolicy are enums, so == compares their
        // constants exactly and also handles null. All other fields go through Preconditions3.c.
        // Any field added to the class must also be added here and in hashCode to keep the two
        // consistent.
        return Preconditions3.c(this.lifecycle, imageRequestDefaults.lifecycle) && Preconditions3.c(this.sizeResolver, imageRequestDefaults.sizeResolver) && this.scale == imageRequestDefaults.scale && Preconditions3.c(this.interceptorDispatcher, imageRequestDefaults.interceptorDispatcher) && Preconditions3.c(this.fetcherDispatcher, imageRequestDefaults.fetcherDispatcher) && Preconditions3.c(this.decoderDispatcher, imageRequestDefaults.decoderDispatcher) && Preconditions3.c(this.transformationDispatcher, imageRequestDefaults.transformationDispatcher) && Preconditions3.c(this.transitionFactory, imageRequestDefaults.transitionFactory) && this.precision == imageRequestDefaults.precision && this.bitmapConfig == imageRequestDefaults.bitmapConfig && Preconditions3.c(this.allowHardware, imageRequestDefaults.allowHardware) && Preconditions3.c(this.allowRgb565, imageRequestDefaults.allowRgb565) && this.memoryCachePolicy == imageRequestDefaults.memoryCachePolicy && this.diskCachePolicy == imageRequestDefaults.diskCachePolicy && this.networkCachePolicy == imageRequestDefaults.networkCachePolicy;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Lifecycle lifecycle = this.lifecycle;
        int hashCode = (lifecycle != null ? lifecycle.hashCode() : 0) * 31;
        Transformer sizeResolver = this.sizeResolver;
        int hashCode2 = (hashCode + (sizeResolver != null ? sizeResolver.hashCode() : 0)) * 31;
        Scale scale = this.scale;
        int hashCode3 = (hashCode2 + (scale != null ? scale.hashCode() : 0)) * 31;
        WorkDispatcher workDispatcher = this.interceptorDispatcher;
        int hashCode4 = (hashCode3 + (workDispatcher != null ? workDispatcher.hashCode() : 0)) * 31;
        WorkDispatcher workDispatcher2 = this.fetcherDispatcher;
        int hashCode5 = (hashCode4 + (workDispatcher2 != null ? workDispatcher2.hashCode() : 0)) * 31;
        WorkDispatcher workDispatcher3 = this.decoderDispatcher;
        int hashCode6 = (hashCode5 + (workDispatcher3 != null ? workDispatcher3.hashCode() : 0)) * 31;
        WorkDispatcher workDispatcher4 = this.transformationDispatcher;
        int hashCode7 = (hashCode6 + (workDispatcher4 != null ? workDispatcher4.hashCode() : 0)) * 31;
        ScreenCallback.ScreenCallbackFactory screenCallbackFactory = this.transitionFactory;
        int hashCode8 = (hashCode7 + (screenCallbackFactory != null ? screenCallbackFactory.hashCode() : 0)) * 31;
        Precision precision = this.precision;
        int hashCode9 = (hashCode8 + (precision != null ? precision.hashCode() : 0)) * 31;
        Bitmap.Config config = this.bitmapConfig;
        int hashCode10 = (hashCode9 + (config != null ? config.hashCode() : 0)) * 31;
        Boolean bool = this.allowHardware;
        int hashCode11 = (hashCode10 + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.allowRgb565;
        int hashCode12 = (hashCode11 + (bool2 != null ? bool2.hashCode() : 0)) * 31;
        CachePolicy cachePolicy = this.memoryCachePolicy;
        int hashCode13 = (hashCode12 + (cachePolicy != null ? cachePolicy.hashCode() : 0)) * 31;
        CachePolicy cachePolicy2 = this.diskCachePolicy;
        int hashCode14 = (hashCode13 + (cachePolicy2 != null ? cachePolicy2.hashCode() : 0)) * 31;
        CachePolicy cachePolicy3 = this.networkCachePolicy;
        return hashCode14 + (cachePolicy3 != null ? cachePolicy3.hashCode() : 0);
    }
}
