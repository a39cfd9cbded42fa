/*
 * Returns a new StateFlowCollector on each invoke, built on the PreferencesRepository that the
 * Koin scope passed as receiver resolves.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StateFlowCollectorFactory extends Lambda implements Function2 {

    /**
     * The class has no fields, so this single instance is reused.
     */
    public static final StateFlowCollectorFactory INSTANCE = new StateFlowCollectorFactory(2);

    public StateFlowCollectorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // ClassCastException is thrown here for a receiver that is not a Scope, while null passes
        // on to the check.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferencesRepository is the sole dependency. The params argument is checked but not read.
        return new StateFlowCollector(
                (PreferencesRepository) factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
    }
}
