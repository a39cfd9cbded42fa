/*
 * Acts as a Koin factory definition: given a scope and parameters, it builds an UpdateStateStep
 * around the scope's SettingsStateSource.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateStateStepFactory extends Lambda implements BinaryFunction {

    /**
     * Arity 2 matches the two arguments that invoke receives.
     */
    public static final UpdateStateStepFactory INSTANCE = new UpdateStateStepFactory(2);

    public UpdateStateStepFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters are not used. The source is resolved by class alone, with no qualifier
        // and no parameters.
        return new UpdateStateStep((SettingsStateSource) scope2.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(SettingsStateSource.class), null, null));
    }
}
