/*
 * Koin-style factory function of arity two that builds a BeaconCarWashNavigator3. It takes the
 * Context passed as the first definition parameter and ignores everything else in the scope.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextQoFactory extends Lambda implements BinaryFunction {
    public static final ContextQoFactory INSTANCE = new ContextQoFactory(2);

    public ContextQoFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ParametersHolder factoryParams = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(factoryParams, "<name for destructuring parameter 0>");
        return new BeaconCarWashNavigator3((Context) factoryParams.get(0, Reflection.getOrCreateKotlinClass(Context.class)));
    }
}
