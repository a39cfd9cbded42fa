/*
 * Koin definition function. When invoked with the scope and its parameters, it null-checks both,
 * resolves a BuildConfigProvider and a DeviceLocationRepository from the scope, and returns a new
 * LocaleProvider built from them.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Single definition that builds a LocaleProvider from two dependencies resolved in the scope.
public final class ServiceFactory extends Lambda implements kotlin.jvm.functions.Function2 {

  /**
   * One shared instance; arity 2 matches the two invoke arguments.
   */
  public static final ServiceFactory INSTANCE = new ServiceFactory(2);

  public ServiceFactory(int arity) {

    super(arity);
  }

  @Override public Object invoke(Object p1, Object p2) {
    Scope factory = (Scope) p1;
    ParametersHolder it = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter(factory, "$this$single");
    Intrinsics.checkNotNullParameter(it, "it");
    // No qualifier and no parameters are given, so each dependency is looked up by type alone.
    BuildConfigProvider resolve = (BuildConfigProvider) factory.get(ClassReferences.factory.getClassReference(BuildConfigProvider.class),
        null, null);
    DeviceLocationRepository dataSource = (DeviceLocationRepository) factory.get(ClassReferences.factory.getClassReference(DeviceLocationRepository.class),
        null, null);
    return new LocaleProvider(resolve, dataSource);
  }
}
