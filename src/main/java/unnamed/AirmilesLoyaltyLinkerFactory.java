/*
 * Supplies a new AirmilesLoyaltyLinker on each invoke, wired with the AirmilesTokenRepository and
 * LoyaltyApi that the passed Koin scope resolves.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AirmilesLoyaltyLinkerFactory extends Lambda implements Function2 {

    public static final AirmilesLoyaltyLinkerFactory INSTANCE = new AirmilesLoyaltyLinkerFactory(2);

    public AirmilesLoyaltyLinkerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        // Fails fast on a null receiver before any lookup is tried.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use the unqualified definition and no injection parameters. The token
        // repository is resolved first because it is the first argument.
        return new AirmilesLoyaltyLinker(
                (AirmilesTokenRepository) factory.get(Reflection.getOrCreateKotlinClass(AirmilesTokenRepository.class), null, null),
                (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null));
    }
}
