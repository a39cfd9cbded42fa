/*
 * Builds a CouponConfigFetchUseCase by resolving eight collaborators from the Koin scope given to
 * invoke: ContactRepository, BuildConfigProvider, PreferenceStore, ItemRepository, ApiService,
 * AirmilesTokenRepository, LoyaltyApi and ProfileRemoteSource. The parameters holder is checked
 * for null only.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CouponConfigFetchUseCaseFactory extends Lambda implements Function2 {

    public static final CouponConfigFetchUseCaseFactory INSTANCE = new CouponConfigFetchUseCaseFactory(2);

    public CouponConfigFetchUseCaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments evaluate left to right, so the eight lookups run in the listed order, and the
        // first type the scope cannot resolve throws before the rest run. Each cast must match the
        // constructor parameter at that position, so adding or reordering a dependency means
        // changing both together.
        return new CouponConfigFetchUseCase(
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null),
                (BuildConfigProvider) factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null),
                (PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (ItemRepository) factory.get(Reflection.getOrCreateKotlinClass(ItemRepository.class), null, null),
                (ApiService) factory.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null),
                (AirmilesTokenRepository) factory.get(Reflection.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null),
                (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null),
                (ProfileRemoteSource) factory.get(Reflection.getOrCreateKotlinClass(ProfileRemoteSource.class), null, null));
    }
}
