/*
 * Koin factory definition, as a singleton two-argument lambda, that builds a
 * LocationRepositoryAdapter around a DeviceLocationSource resolved from the scope it is called
 * with.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PFactory extends Lambda implements Function2 {
    public static final PFactory INSTANCE = new PFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both the scope and the parameters holder must be non-null, even though the holder's
        // contents are never read.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves DeviceLocationSource from the same scope with no qualifier or parameters; the passed
        // parameters are ignored.
        return new LocationRepositoryAdapter((DeviceLocationSource) $this$factory.get(Reflection.getOrCreateKotlinClass(DeviceLocationSource.class), null, null));
    }

    public PFactory(int arity) {
        super(arity);
    }
}
