/*
 * Assembles a StationFetchAction from a ContactRepository, an ItemRepository and a PreferenceStore
 * resolved out of the Koin scope passed to invoke, using no qualifier and no injection parameters.
 * The parameters holder is null-checked but never read, and each call builds a new action.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StationFetchActionFactory extends Lambda implements Function2 {

    public static final StationFetchActionFactory INSTANCE = new StationFetchActionFactory(2);

    /**
     * Arity 2 matches the two arguments that invoke receives.
     */
    public StationFetchActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Throws ClassCastException for a non-Scope receiver, while null is caught by the check
        // below.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three lookups run in constructor order: ContactRepository, ItemRepository,
        // PreferenceStore. The first one that cannot be resolved stops construction.
        return new StationFetchAction(
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null),
                (ItemRepository) factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null),
                (PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
