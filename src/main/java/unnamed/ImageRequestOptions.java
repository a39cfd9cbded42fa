/*
 * Holds default settings for an image request: dispatchers, a transition factory, precision,
 * bitmap config, hardware and RGB-565 flags, placeholder, error and fallback drawables, and three
 * cache policies. The int constructor ignores its argument and fills every field with fixed
 * defaults, and the no-argument constructor delegates to it with 0. equals and hashCode both cover
 * all fifteen fields, so two default instances are equal when the shared dispatcher and factory
 * objects they read are equal.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coil.request.CachePolicy;
import coil.size.Precision;

public final class ImageRequestOptions {
   /**
    * Set to the immediate main dispatcher by the constructor.
    */
   public final CoroutineDispatcher placeholderFactory;
   /**
    * After construction this field and the next two all hold the same IO dispatcher.
    */
   public final CoroutineDispatcher errorFactory;
   public final CoroutineDispatcher fallbackFactory;
   public final CoroutineDispatcher interceptorFactory;
   /**
    * Defaults to ImageTransition.Factory.NONE.
    */
   public final ImageTransition.Factory sizeResolver;
   public final Precision precision;
   public final Bitmap.Config bitmapConfig;
   public final boolean allowHardware;
   public final boolean allowRgb565;
   /**
    * The three drawables default to null, which hashCode counts as 0.
    */
   public final Drawable placeholder;
   public final Drawable error;
   public final Drawable fallback;
   /**
    * All three cache policies default to ENABLED.
    */
   public final CachePolicy memoryCachePolicy;
   public final CachePolicy diskCachePolicy;
   public final CachePolicy networkCachePolicy;

   public ImageRequestOptions() {
      this(0);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      }
      if (other instanceof ImageRequestOptions) {
         ImageRequestOptions options = (ImageRequestOptions) other;
         CoroutineDispatcher otherPlaceholderFactory = options.placeholderFactory;
         // Reference fields go through Preconditions3.areEqual, while the enums, the bitmap config
         // and the booleans use ==; every one of the fifteen must match for true.
         if (Preconditions3.areEqual(this.placeholderFactory, otherPlaceholderFactory) && Preconditions3.areEqual(errorFactory, options.errorFactory)
               && Preconditions3.areEqual(fallbackFactory, options.fallbackFactory) && Preconditions3.areEqual(interceptorFactory, options.interceptorFactory)
               && Preconditions3.areEqual(sizeResolver, options.sizeResolver) && precision == options.precision
               && bitmapConfig == options.bitmapConfig && allowHardware == options.allowHardware && allowRgb565 == options.allowRgb565
               && Preconditions3.areEqual(placeholder, options.placeholder) && Preconditions3.areEqual(error, options.error)
               && Preconditions3.areEqual(fallback, options.fallback) && memoryCachePolicy == options.memoryCachePolicy
               && diskCachePolicy == options.diskCachePolicy && networkCachePolicy == options.networkCachePolicy) {
            return result;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with a multiplier of 31; fields other than the three
      // drawables are dereferenced without a null check.
      int result = placeholderFactory.hashCode() * 31;
      result = (errorFactory.hashCode() + result) * 31;
      result = (fallbackFactory.hashCode() + result) * 31;
      result = (interceptorFactory.hashCode() + result) * 31;
      result = (sizeResolver.hashCode() + result) * 31;
      result = (precision.hashCode() + result) * 31;
      // Passes the running hash, 31 and each flag to ViewUtils.hashAndMultiply, first for
      // allowHardware and then for allowRgb565.
      result = ViewUtils.hashAndMultiply(ViewUtils.hashAndMultiply((bitmapConfig.hashCode() + result) * 31, 31, allowHardware), 31, allowRgb565);
      Drawable placeholder = this.placeholder;
      result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
      Drawable error = this.error;
      result = (result + (error != null ? error.hashCode() : 0)) * 31;
      Drawable fallback = this.fallback;
      result = (result + (fallback != null ? fallback.hashCode() : 0)) * 31;
      result = (memoryCachePolicy.hashCode() + result) * 31;
      result = (diskCachePolicy.hashCode() + result) * 31;
      // The last field is added without a final multiply.
      return networkCachePolicy.hashCode() + result;
   }

   /**
    * The mask is never read, so each field gets the same default whatever value is passed.
    */
   public ImageRequestOptions(int mask) {
      DefaultCoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
      ImmediateMainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.getImmediate();
      IoDispatcher ioDispatcher = DispatcherProvider.ioDispatcher;
      NoOpTransition.Factory transitionFactory = ImageTransition.Factory.NONE;
      Precision precision = Precision.AUTOMATIC;
      Bitmap.Config bitmapConfig = BitmapConfigs.defaultConfig;
      CachePolicy policy = CachePolicy.ENABLED;
      placeholderFactory = mainDispatcher;
      this.errorFactory = ioDispatcher;
      // The chained assignments copy the IO dispatcher into errorFactory, fallbackFactory and
      // interceptorFactory.
      fallbackFactory = this.errorFactory;
      interceptorFactory = fallbackFactory;
      sizeResolver = transitionFactory;
      this.precision = precision;
      this.bitmapConfig = bitmapConfig;
      allowHardware = true;
      this.allowRgb565 = false;
      placeholder = null;
      error = null;
      fallback = null;
      memoryCachePolicy = policy;
      // Cache policies chain the same way, so all three end up ENABLED.
      diskCachePolicy = memoryCachePolicy;
      networkCachePolicy = diskCachePolicy;
   }
}
