/*
 * Creates a ResetSessionAction around the ItemRepository resolved from the Koin scope passed to
 * invoke, using a lookup key from ServiceLoaderHolder.instance.forClass. Each call returns a new
 * action.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ResetSessionActionFactory extends Lambda implements BinaryFunction {

    /**
     * The class holds no state, so this instance is shared.
     */
    public static final ResetSessionActionFactory INSTANCE = new ResetSessionActionFactory(2);

    public ResetSessionActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Only a Scope survives this cast, and other types throw ClassCastException.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(factory, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        // ItemRepository is the only dependency. The params argument is unused past its check.
        return new ResetSessionAction(
                (ItemRepository) factory.get(ServiceLoaderHolder.instance.forClass(ItemRepository.class), null, null));
    }
}
