/*
 * Creates an AirmilesAuthCoordinator by resolving its three collaborators from the Koin scope it
 * receives: AirmilesTokenRepository, ContactRepository and LoyaltyApi. The parameters holder is
 * only null-checked.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AirmilesAuthCoordinatorFactory extends Lambda implements Function2 {

    public static final AirmilesAuthCoordinatorFactory INSTANCE = new AirmilesAuthCoordinatorFactory(2);

    public AirmilesAuthCoordinatorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so the lookups run in constructor order, and the
        // first unresolved type throws before the later lookups run. A null qualifier and null
        // parameters request the unqualified definition with no injection parameters.
        return new AirmilesAuthCoordinator(
                (AirmilesTokenRepository) factory.get(Reflection.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null),
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null),
                (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null));
    }
}
