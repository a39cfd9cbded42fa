/*
 * Koin definition lambda of two arguments; every invocation returns a new NewRelicEventTracker.
 * The scope and the parameters are checked for null and otherwise ignored.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryDefinition extends Lambda<NewRelicEventTracker> implements Function22<Scope, ParametersHolder, NewRelicEventTracker> {
    public static final FactoryDefinition INSTANCE = new FactoryDefinition(2);

    public FactoryDefinition(int i) {
        super(i);
    }

    @Override // unnamed.Function22
    public final NewRelicEventTracker invoke(Scope factoryScope, ParametersHolder parametersHolder2) {
        // These strings are the Kotlin parameter names reported when a null argument arrives.
        Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        return new NewRelicEventTracker();
    }
}
