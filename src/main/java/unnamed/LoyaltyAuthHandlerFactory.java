/*
 * Creates a LoyaltyAuthHandler from the LoyaltyApi and ContactRepository that the Koin scope
 * passed as receiver resolves, with no qualifier and no injection parameters. Every invoke returns
 * a fresh handler.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoyaltyAuthHandlerFactory extends Lambda implements Function2 {

    public static final LoyaltyAuthHandlerFactory INSTANCE = new LoyaltyAuthHandlerFactory(2);

    public LoyaltyAuthHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Fails with ClassCastException if the receiver is anything but a Scope.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The holder is checked here but never handed to the lookups.
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments follow constructor order, LoyaltyApi then ContactRepository. If either cannot
        // be resolved, construction stops.
        return new LoyaltyAuthHandler(
                (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null),
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null));
    }
}
