/*
 * Fixed inline notices for payment screens, each pairing a message string with a background
 * colour. Each nested notice class creates its one shared instance in its static initializer,
 * resolving a StringResolver through Koin and reading its own string resource. Because component
 * is a NoticeScopeHolder, which is not a KoinScopeComponent, the lookup goes to the root scope of
 * the global Koin context. Koin must therefore be started with a StringResolver registered before
 * any instance field is first read. An exception there fails initialization of that class, and the
 * message stays fixed afterwards.
 */
package unnamed;

import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public abstract class PaymentNotice {
    /**
     * Read by every nested initializer, and set in time because the outer class is initialized
     * first as their superclass.
     */
    public static final NoticeScopeHolder component = new NoticeScopeHolder();
    /**
     * Either GREY or RED in the shared instances below.
     */
    public final ShellInlineNotification.InlineNotificationTypeBackground background;
    public final String message;

    /**
     * No subclass overrides equals, so two notices are equal only when they are the same object,
     * such as one of the shared instances.
     */
    public PaymentNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
        this.message = message;
        this.background = inlineNotificationTypeBackground;
    }

    public static final class BalanceErrorNotice extends PaymentNotice {
        /**
         * Grey balance error notice, resolved once when this class is first used.
         */
        public static final BalanceErrorNotice instance = new BalanceErrorNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.eGiftCards_payment_balance_error), ShellInlineNotification.InlineNotificationTypeBackground.GREY);

        public BalanceErrorNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class CofAvailabilityNotice extends PaymentNotice {
        /**
         * Grey notice carrying the card-on-file availability message.
         */
        public static final CofAvailabilityNotice instance = new CofAvailabilityNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.payments_method_cof_availability_message), ShellInlineNotification.InlineNotificationTypeBackground.GREY);

        public CofAvailabilityNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class DisabledPaymentMethodNotice extends PaymentNotice {
        /**
         * Red banner for a disabled payment method, using the long variant of that string.
         */
        public static final DisabledPaymentMethodNotice instance = new DisabledPaymentMethodNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.payments_transaction_disabled_payment_method_banner_long), ShellInlineNotification.InlineNotificationTypeBackground.RED);

        public DisabledPaymentMethodNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class ExpiredCardNotice extends PaymentNotice {
        /**
         * Red banner shown for an expired card.
         */
        public static final ExpiredCardNotice instance = new ExpiredCardNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.payments_transaction_expired_card_banner), ShellInlineNotification.InlineNotificationTypeBackground.RED);

        public ExpiredCardNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class InsufficientFundsNotice extends PaymentNotice {
        /**
         * Grey banner for insufficient funds.
         */
        public static final InsufficientFundsNotice instance = new InsufficientFundsNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.payment_transaction_insufficient_funds_banner), ShellInlineNotification.InlineNotificationTypeBackground.GREY);

        public InsufficientFundsNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class PaymentMethodErrorNotice extends PaymentNotice {
        /**
         * Red banner for a payment method error.
         */
        public static final PaymentMethodErrorNotice instance = new PaymentMethodErrorNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.payments_error_payment_method_banner), ShellInlineNotification.InlineNotificationTypeBackground.RED);

        public PaymentMethodErrorNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class WalletLimitZeroNotice extends PaymentNotice {
        /**
         * Grey notice for a wallet fuelling limit of zero.
         */
        public static final WalletLimitZeroNotice instance = new WalletLimitZeroNotice(((StringResolver) ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.payments_transaction_max_fuelling_wallet_limit_zero), ShellInlineNotification.InlineNotificationTypeBackground.GREY);

        public WalletLimitZeroNotice(String message, ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    /**
     * Gives Koin access through the global context, and because it implements KoinComponent only,
     * lookups that check for KoinScopeComponent fall back to the root scope.
     */
    public static final class NoticeScopeHolder implements KoinComponent {
        public NoticeScopeHolder() {
        }

        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }
}
