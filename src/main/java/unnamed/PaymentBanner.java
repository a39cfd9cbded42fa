/*
 * Holds a banner's message text and background colour for payment screens, with three fixed
 * banners as singleton subclasses. Each subclass builds its instance in a static initializer. The
 * initializer takes the string resolver from Koin, through the holder's own scope when the holder
 * is a ScopeHolder2 and from the global root scope otherwise. It then resolves one string resource
 * and pairs it with a fixed colour, red or grey.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.shell.sitibv.motorist.america.R;

public abstract class PaymentBanner
{
    /**
     * Shared by all subclasses; it is created when PaymentBanner is initialised, which happens
     * before any subclass's own initializer runs.
     */
    public static final KoinHolder holder;
    public final String message;
    public final ShellInlineNotification.InlineNotificationTypeBackground background;

    static {
        holder = new KoinHolder();
    }

    public PaymentBanner(final String message, final ShellInlineNotification.InlineNotificationTypeBackground background) {
        super();
        this.message = message;
        this.background = background;
    }

    public static final class KoinHolder implements KoinComponent
    {
        /**
         * Returns the globally started Koin, so this throws if Koin has not been started yet.
         */
        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }

    public static final class DisabledPaymentBanner extends PaymentBanner {
        public static final DisabledPaymentBanner instance;

        static {
            final KoinHolder koinHolder = PaymentBanner.holder;
            // Runs once, on first use of this class. Koin must be started by then, and the message
            // keeps the text resolved at that moment for the life of the process.
            instance = new DisabledPaymentBanner(((StringResolver)((Object)koinHolder instanceof ScopeHolder2 ? ((ScopeHolder2)(Object)koinHolder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null))
                    .getString(R.string.payments_transaction_disabled_payment_method_banner_long),
                    ShellInlineNotification.InlineNotificationTypeBackground.RED);
        }

        public DisabledPaymentBanner(final String message, final ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class ExpiredCardBanner extends PaymentBanner {
        public static final ExpiredCardBanner instance;

        static {
            final KoinHolder koinHolder = PaymentBanner.holder;
            // The same lookup as the disabled banner, with the expired-card text and a red
            // background.
            instance = new ExpiredCardBanner(((StringResolver)((Object)koinHolder instanceof ScopeHolder2 ? ((ScopeHolder2)(Object)koinHolder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null))
                    .getString(R.string.payments_transaction_expired_card_banner),
                    ShellInlineNotification.InlineNotificationTypeBackground.RED);
        }

        public ExpiredCardBanner(final String message, final ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }

    public static final class CarWashBanner extends PaymentBanner {
        public static final CarWashBanner instance;

        static {
            final KoinHolder koinHolder = PaymentBanner.holder;
            // The same lookup, with the car wash text and the grey background that the other two
            // banners do not use.
            instance = new CarWashBanner(((StringResolver)((Object)koinHolder instanceof ScopeHolder2 ? ((ScopeHolder2)(Object)koinHolder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null))
                    .getString(R.string.car_wash_buy_confirmation_not_available_payment),
                    ShellInlineNotification.InlineNotificationTypeBackground.GREY);
        }

        public CarWashBanner(final String message, final ShellInlineNotification.InlineNotificationTypeBackground inlineNotificationTypeBackground) {
            super(message, inlineNotificationTypeBackground);
        }
    }
}
