/*
 * Koin factory definition that builds a new AnalyticsEventTracker on every call, passing it the
 * BuildConfigProvider resolved from the calling scope. The parameters holder is only null-checked,
 * and INSTANCE is one shared stateless lambda of arity 2.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventTrackerFactory extends Lambda implements BinaryFunction {

    public static final AnalyticsEventTrackerFactory INSTANCE = new AnalyticsEventTrackerFactory(2);

    public AnalyticsEventTrackerFactory(int arity) {
        super(arity);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(parametersHolder, "it");
        // The null qualifier and null parameters ask the scope for the unqualified
        // BuildConfigProvider.
        return new AnalyticsEventTracker((BuildConfigProvider) scope.get(ServiceLoaderHolder.factory.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
