/*
 * Koin factory lambda: given a Scope and factory parameters, it resolves a PrimaryDependency and a
 * SecondaryDependency from that scope and returns them together as a DependencyPair.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ViewModelDefinition extends Lambda implements BinaryFunction {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition(2);

    public ViewModelDefinition(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        ClassResolver resolver;
        // Both dependencies come from the same scope, each looked up by the class that
        // ReflectionHolder.resolver gives, with the other resolve arguments null.
        return new DependencyPair((PrimaryDependency) scope.resolve(null, (resolver = ReflectionHolder.resolver).classOf(PrimaryDependency.class), null), (SecondaryDependency) scope.resolve(null, resolver.classOf(SecondaryDependency.class), null));
    }
}
