/*
 * Koin factory body that makes a new SettingsStore each time it is resolved, around the
 * SharedPreferences bound in the calling scope. The parameters are only handed to Preconditions3
 * and never read, and each SettingsStore built this way starts with no staged edits.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreFactory extends Lambda implements Function22 {
   public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory(2);

   public SettingsStoreFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      Scope $this$factory = (Scope) scope;
      ParametersHolder it = (ParametersHolder) parameters;
      Preconditions3.checkNotNullParameter($this$factory, "$this$factory");
      Preconditions3.checkNotNullParameter(it, "it");
      return new SettingsStore((SharedPreferences)$this$factory.get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(SharedPreferences.class), null, null));
   }
}
