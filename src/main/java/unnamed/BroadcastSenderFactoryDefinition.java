/*
 * Koin factory definition: each call builds a new BroadcastSender around the Android application
 * taken from the scope, so no two callers share one. The parameters holder is null-checked but
 * otherwise unused.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BroadcastSenderFactoryDefinition extends Lambda implements BinaryFunction {
    /**
     * Shared instance; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final BroadcastSenderFactoryDefinition INSTANCE = new BroadcastSenderFactoryDefinition(2);

    public BroadcastSenderFactoryDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object paramsArg) {
        Scope koinScope = (Scope) scopeArg;
        ParametersHolder factoryParams = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        return new BroadcastSender(org.koin.android.ext.koin.ModuleExtKt.androidApplication(koinScope));
    }
}
