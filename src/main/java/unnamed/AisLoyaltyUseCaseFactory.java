/*
 * Produces an AisLoyaltyUseCase from a Koin scope. It resolves a ContactRepository and a
 * LoyaltyApi into locals, then hands them to the constructor with LoyaltyApi first. The parameters
 * holder is checked for null and otherwise ignored.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AisLoyaltyUseCaseFactory extends Lambda implements Function2 {

    public static final AisLoyaltyUseCaseFactory INSTANCE = new AisLoyaltyUseCaseFactory(2);

    public AisLoyaltyUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ContactRepository is resolved before LoyaltyApi, but the constructor takes LoyaltyApi
        // first.
        ContactRepository authRepository = (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null);
        // This lookup runs only if the ContactRepository lookup succeeded. A failure here throws,
        // and nothing is built.
        LoyaltyApi loyaltyApi = (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null);
        // Passing the locals by name keeps each value matched to its parameter even though
        // resolution order differs.
        return new AisLoyaltyUseCase(loyaltyApi, authRepository);
    }
}
