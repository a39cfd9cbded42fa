/*
 * Koin factory body as a two-argument function: from the resolving Scope it fetches a
 * ScopedRepository with no qualifier and no parameters, ignores the passed ParametersHolder, and
 * returns a new ScopedViewModel on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Function2 {
    /**
     * Shared instance; the arity 2 matches invoke's two arguments.
     */
    public static final ViewModelFactory FACTORY = new ViewModelFactory(2);

    public ViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object factoryScope, Object parametersHolder) {
        Scope factory = (Scope) factoryScope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScopedViewModel((ScopedRepository) factory.get(Reflection.getOrCreateKotlinClass(ScopedRepository.class), null, null));
    }
}
