/*
 * Koin factory lambda with two arguments that builds a new DetailsProvider on each call; the scope
 * and parameters are checked for null and otherwise ignored.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsFactory extends Lambda implements BinaryFunction {
    public static final DetailsFactory INSTANCE = new DetailsFactory(2);

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder factoryParams = (ParametersHolder) parameters;
        // Either argument being null throws before anything is built.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        return new DetailsProvider();
    }

    /**
     * Arity passed to Lambda; INSTANCE uses 2, matching the two invoke arguments.
     */
    public DetailsFactory(int arity) {
        super(arity);
    }
}
