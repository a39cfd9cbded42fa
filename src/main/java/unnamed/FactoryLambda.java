/*
 * A Koin-style factory written as a two-argument function. It requires a non-null scope and
 * parameter holder, and otherwise ignores both. Each call returns a new ProvidedService.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class FactoryLambda extends Lambda implements BinaryFunction {
    public static final FactoryLambda factoryInstance  = new FactoryLambda(2);

    public FactoryLambda (int i) {
        super(i);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj1, java.lang.Object obj2) {
        Scope factory = (Scope) obj1;
        ParametersHolder it  = (ParametersHolder) obj2;
        Preconditions3.checkParameterNotNull(factory, "$this$factory");
        Preconditions3.checkParameterNotNull(it, "it");
        return new ProvidedService();
    }

}
