/*
 * Builds a ReminderViewModel on each invoke by resolving one BuildConfigProvider from the given
 * Scope, so every call returns a separate instance. INSTANCE is the shared, field-free object to
 * use.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleDependencyFactory01 extends Lambda implements BinaryFunction {

    /**
     * The 2 is the Lambda arity for the two-argument invoke.
     */
    public static final SingleDependencyFactory01 INSTANCE = new SingleDependencyFactory01(2);

    public SingleDependencyFactory01(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call creates a new ReminderViewModel, even when the scope returns the same
        // provider.
        return new ReminderViewModel((BuildConfigProvider) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(BuildConfigProvider.class), null));
    }
}
