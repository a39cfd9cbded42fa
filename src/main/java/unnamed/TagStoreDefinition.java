/*
 * Each time Koin calls this two-argument function it returns a new MemoryTagStore; the scope and
 * the parameters are checked but not used.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link TagStore}: each lookup gets a {@link MemoryTagStore}.
 */
public final class TagStoreDefinition extends Lambda implements BinaryFunction {
    /**
     * The one shared instance; arity 2 matches the two arguments of invoke.
     */
    public static final TagStoreDefinition INSTANCE = new TagStoreDefinition(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        // Name checks on the factory's receiver and parameter, as Kotlin lambdas emit.
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new MemoryTagStore();
    }

    public TagStoreDefinition(int arity) {
        super(arity);
    }
}
