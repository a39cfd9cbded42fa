/*
 * Builds an AuthItemSyncer whose two collaborators, a ContactRepository and an ItemRepository,
 * come from the Koin scope given to invoke. Each call yields a new syncer.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AuthItemSyncerFactory extends Lambda implements Function2 {

    public static final AuthItemSyncerFactory INSTANCE = new AuthItemSyncerFactory(2);

    /**
     * The arity passed to Lambda is the number of arguments invoke takes, here the scope and the
     * holder.
     */
    public AuthItemSyncerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // Both arguments are checked before any lookup, so a null holder fails here even though
        // nothing reads it afterwards.
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments follow constructor order, ContactRepository then ItemRepository. The params
        // argument is not used.
        return new AuthItemSyncer(
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null),
                (ItemRepository) factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null));
    }
}
