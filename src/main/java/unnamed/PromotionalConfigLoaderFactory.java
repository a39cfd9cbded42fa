/*
 * Constructs a PromotionalConfigLoader from a BuildConfigProvider and a PromotionalContentSource
 * resolved from the given Koin scope, returning a new loader on each call. The parameters holder
 * is checked and then ignored.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PromotionalConfigLoaderFactory extends Lambda implements Function2 {

    public static final PromotionalConfigLoaderFactory INSTANCE = new PromotionalConfigLoaderFactory(2);

    public PromotionalConfigLoaderFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // BuildConfigProvider is looked up first because Java evaluates arguments left to right.
        // If either type is missing from the scope, the call throws and nothing is built.
        return new PromotionalConfigLoader(
                (BuildConfigProvider) factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null),
                (PromotionalContentSource) factory.get(Reflection.getOrCreateKotlinClass(PromotionalContentSource.class), null, null));
    }
}
