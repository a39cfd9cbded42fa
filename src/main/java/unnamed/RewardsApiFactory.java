/*
 * Koin definition lambda that builds the rewards REST client. It takes the Android application
 * from the scope and wraps it in a NetworkRequestExecutor. That executor then creates the API
 * interface for a fixed base URL, with one TokenRefreshInterceptor in the interceptor list.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class RewardsApiFactory extends Lambda implements BinaryFunction {
   /**
    * Arity 2 matches invoke's two arguments, the receiving Scope and the ParametersHolder.
    */
   public static final RewardsApiFactory INSTANCE = new RewardsApiFactory(2);

   public RewardsApiFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope) receiver;
      ParametersHolder it = (ParametersHolder) parameters;
      Preconditions2.checkNotNullParameter($this$single, "$this$single");
      Preconditions2.checkNotNullParameter(it, "it");
      NetworkRequestExecutor factory = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication($this$single));
      // Resolves the build config and checks it is present; the value itself is not used.
      ((ShellBuildConfigContract) Assert.BooleanConstructor(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolverLambda2(2)).getValue()).getClass();
      // The result is cast to the same API interface class passed in, so callers receive a typed
      // client.
      return (FrnExcentusApi) NetworkRequestExecutor.executeRequest(factory, "https://member-connect.excentus.com/fuelrewards/public/rest/v2/", FrnExcentusApi.class, kotlin.collections.CollectionsKt.listOf(new TokenRefreshInterceptor()), null, null, 24);
   }
}
