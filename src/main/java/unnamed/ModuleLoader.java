/*
 * Declares a pluggable module contract: an availability check, initialization with options,
 * ordering, and a factory that builds loaders.
 */
package unnamed;

import android.content.Context;

public interface ModuleLoader {
   boolean isAvailable(Context context);

   void initialize(Context context, InitOptions options);

   int getOrder(LoadOrderContext orderContext);

   public interface ModuleFactory{
        ModuleLoader create(ModuleSource tuneModule);
    }

}
