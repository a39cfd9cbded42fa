/*
 * Koin factory that builds a ContactApiHandler from the scope's ContactRepository and ApiService
 * on every call, taking nothing from the definition parameters.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ContactApiHandlerFactory extends Lambda implements BinaryFunction {

    /**
     * Single shared definition; arity 2 is the scope and parameters pair that invoke casts.
     */
    public static final ContactApiHandlerFactory INSTANCE = new ContactApiHandlerFactory(2);

    public ContactApiHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // The first argument is the Koin scope the definition runs in; an argument of another type
        // fails this cast with a ClassCastException.
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // ContactRepository is resolved before ApiService, matching constructor order. Both lookups
        // use no qualifier and no parameters; params is only null-checked.
        return new ContactApiHandler((ContactRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ContactRepository.class), null, null),
                (ApiService) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ApiService.class), null, null));
    }
}
