package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new LoyaltyAuthCoordinator per call and keeps no state between calls.
 */
public final class LoyaltyAuthCoordinatorFactory extends Lambda implements Function2 {

    /**
     * Arity 2 matches invoke's two arguments.
     */
    public static final LoyaltyAuthCoordinatorFactory INSTANCE = new LoyaltyAuthCoordinatorFactory(2);

    public LoyaltyAuthCoordinatorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup order, ContactRepository first, differs from the constructor order below.
        ContactRepository authRepository = (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
        LoyaltyApi loyaltyApi = (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null);
        // The constructor takes LoyaltyApi first and ContactRepository second, so the arguments are
        // swapped relative to the lookups.
        return new LoyaltyAuthCoordinator(loyaltyApi, authRepository);
    }
}
