/*
 * Builds a masked card label by putting a localized mask string in front of a card number. The
 * string resolver comes from a synchronized lazy value set up in the static initializer. Its
 * supplier looks the resolver up in Koin, using the component's own scope when it is a
 * ScopedComponent and the root scope of the global Koin instance otherwise.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class CardMaskFormatter implements KoinComponent {
    public static final LazyValue stringResolverLazy;

    public static String maskCardNumber(String cardNumber) {
        Preconditions3.checkParameter(cardNumber, "cardNumber");
        String mask = ((StringResolver) stringResolverLazy.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.payments_transaction_card_mask);
        // Joins the mask, one space and the number: with mask M and number 1234 the result is "M
        // 1234".
        return StringConcat.concat(mask, " ", cardNumber);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    static {
        final CardMaskFormatter formatter = new CardMaskFormatter();
        final class PaymentCallback extends Lambda implements ResultSupplier {
            public PaymentCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                KoinComponent component = (KoinComponent) formatter;
                // The formatter is a final class that implements only KoinComponent, so this
                // lookup takes the root-scope branch.
                return (component instanceof ScopedComponent ? ((ScopedComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
                        .get(ServiceLoaderHolder.instance.toKClass(StringResolver.class), null, null);
            }
        }

        stringResolverLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new PaymentCallback());
    }
}
