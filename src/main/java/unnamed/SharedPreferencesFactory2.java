package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesFactory2 extends LambdaBase implements Function22 {
   public static final SharedPreferencesFactory2 INSTANCE = new SharedPreferencesFactory2(2);

   public SharedPreferencesFactory2(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scope, Object parameters) {
      FactoryScope $this$factory = (FactoryScope) scope;
      ParametersHolder it = (ParametersHolder) parameters;
      Preconditions3.checkNotNullParameter($this$factory, "$this$factory");
      Preconditions3.checkNotNullParameter(it, "it");
      return new SettingsStore((SharedPreferences)$this$factory.resolve(null, ServiceLoaderHolder.factory.getOrCreateKotlinClass(SharedPreferences.class), null));
   }
}
