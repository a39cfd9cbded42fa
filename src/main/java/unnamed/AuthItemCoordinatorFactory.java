/*
 * Wires an AuthItemCoordinator. invoke takes the Koin scope and the parameters holder as untyped
 * arguments, casts them, null-checks both and resolves a ContactRepository and an ItemRepository
 * for the constructor. Each call returns a new coordinator.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AuthItemCoordinatorFactory extends Lambda implements Function2 {

    public static final AuthItemCoordinatorFactory INSTANCE = new AuthItemCoordinatorFactory(2);

    /**
     * Arity 2 matches the two arguments that invoke accepts.
     */
    public AuthItemCoordinatorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A non-Scope receiver throws ClassCastException at this cast, before the null check runs.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in constructor order, ContactRepository then ItemRepository. If either
        // cannot be resolved, construction stops.
        return new AuthItemCoordinator(
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null),
                (ItemRepository) factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }
}
