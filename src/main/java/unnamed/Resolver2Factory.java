/*
 * Koin factory body that builds a DeviceLocationResolver over the Android context of the resolving
 * scope. Only the scope is used to build the result; the parameters holder is checked but not
 * read.
 */
package unnamed;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link DeviceLocationSource}: the device location over the Android context.
 */
public final class Resolver2Factory extends Lambda implements BinaryFunction {
    /**
     * Shared instance; arity 2 matches invoke's two arguments, the scope and the parameters
     * holder.
     */
    public static final Resolver2Factory instance = new Resolver2Factory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new DeviceLocationResolver(ModuleExtKt.androidContext(koinScope));
    }

    public Resolver2Factory(int i) {
        super(i);
    }
}
