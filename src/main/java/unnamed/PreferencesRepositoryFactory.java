package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory lambda that builds a PreferencesRepositoryImpl from four dependencies resolved from
 * the factory scope.
 */
public final class PreferencesRepositoryFactory
        extends Lambda implements Function22 {

    public static final PreferencesRepositoryFactory INSTANCE = new PreferencesRepositoryFactory(2);

    public PreferencesRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Scope factory = (Scope) receiver;
        // The parameters holder is only null-checked; every dependency comes from the scope.
        ParametersHolder parametersHolder = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The argument order must match the PreferencesRepositoryImpl constructor; each get resolves by
        // class with no qualifier or parameters.
        return new PreferencesRepositoryImpl(
                (SessionController) factory.get(ServiceLoaderHolder.instance.forClass(SessionController.class), null, null),
                (BuildEnvironmentProvider) factory.get(ServiceLoaderHolder.instance.forClass(
                        BuildEnvironmentProvider.class), null, null),
                (ConfigToggle) factory.get(ServiceLoaderHolder.instance.forClass(
                        ConfigToggle.class), null, null),
                (BlockingStringSupplier) factory.get(ServiceLoaderHolder.instance.forClass(
                        BlockingStringSupplier.class), null, null)
        );
    }
}
