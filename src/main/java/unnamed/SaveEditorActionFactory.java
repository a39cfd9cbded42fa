/*
 * Koin factory body that builds a SaveEditorAction over the ApiService resolved from the scope.
 * The parameters holder is checked but not read.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class SaveEditorActionFactory extends Lambda implements BinaryFunction {
    /**
     * Shared instance with arity 2, for the scope and the parameters holder.
     */
    public static final SaveEditorActionFactory INSTANCE = new SaveEditorActionFactory(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        return new SaveEditorAction((ApiService) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ApiService.class), null, null));
    }

    public SaveEditorActionFactory(int arity) {
        super(arity);
    }
}
