/*
 * Assembles a ServiceContainer from a context. One ImageLoaderBuilder supplies the context,
 * defaults and options, while the cache, client and supplier are wrapped in lazies and handed over
 * unbuilt.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory4 {
    public static final ServiceContainer createServiceContainer(Context context) {
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(context);
        // Both factories share the same builder, so the cache and the client read the same
        // settings.
        SynchronizedLazy cacheLazy = LazyFactory.lazy(new ImageCacheFactory(imageLoaderBuilder));
        SynchronizedLazy clientLazy = LazyFactory.lazy(new ClientInstanceFactory(imageLoaderBuilder));
        SynchronizedLazy supplierLazy = LazyFactory.lazy(DefaultSupplier.instance);
        return new ServiceContainer(imageLoaderBuilder.context, imageLoaderBuilder.defaults, cacheLazy, clientLazy, supplierLazy, new ListsHolder(), imageLoaderBuilder.options);
    }
}
