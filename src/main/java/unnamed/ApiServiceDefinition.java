/*
 * Koin single definition that builds the EpsilonApi client. It takes the Android application from
 * the scope, wraps it in a NetworkRequestExecutor and asks that executor for an EpsilonApi built
 * for a fixed base URL with one ServiceConverter.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApiServiceDefinition extends Lambda implements BinaryFunction {
   /**
    * Shared instance; arity 2 matches the scope and parameters arguments of invoke.
    */
   public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition(2);

   public ApiServiceDefinition(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope) scopeArg;
      ParametersHolder params = (ParametersHolder) paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter(params, "it");
      final NetworkRequestExecutor executor = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));
      // The supplier runs under SYNCHRONIZED mode, so concurrent first reads see one value; the
      // cast below fails with ClassCastException if it yields another type.
      LazyValue buildConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new BuildConfigSupplier(2));
      ((ShellBuildConfigContract)buildConfig.getValue()).getClass();

      String baseUrl = "https://api.retail.example/america-federation/";
      Class serviceClass = EpsilonApi.class;
      List converters = kotlin.collections.CollectionsKt.listOf(new ServiceConverter());
      // The cast to EpsilonApi fails with ClassCastException if executeRequest returns a different
      // type.
      return (EpsilonApi)NetworkRequestExecutor.executeRequest(executor, baseUrl, serviceClass, converters, null, null, 24);
   }
}
