/*
 * Base for inline banners that pair a text with a background style. PaymentDisabledBanner keeps
 * one shared instance whose text is a string resource fetched through a StringResolver obtained
 * from Koin. ScopeHolder is the Koin component used for that lookup, and it always returns the
 * global Koin instance.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.shell.sitibv.motorist.america.R;

public abstract class InlineNotificationBanner {
    /**
     * A single holder shared by every banner's static lookup.
     */
    public static final ScopeHolder holder = new ScopeHolder();
    public final ShellInlineNotification.InlineNotificationTypeBackground background;
    public final String text;

    public InlineNotificationBanner(String text, ShellInlineNotification.InlineNotificationTypeBackground background) {
        this.text = text;
        this.background = background;
    }

    public static final class PaymentDisabledBanner
    extends InlineNotificationBanner {
        public static final PaymentDisabledBanner PAYMENT_DISABLED_BANNER;

        static {
            ScopeHolder scopeHolder;
            // Resolves the string provider from the component's own scope if it has one, else from the root scope
            PaymentDisabledBanner paymentDisabledBanner = new PaymentDisabledBanner(((StringResolver) ((Object) (scopeHolder = InlineNotificationBanner.holder) instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) scopeHolder).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                    .get(KClassFactory.INSTANCE.toKClass(StringResolver.class), null, null))
                    .getString(R.string.payments_transaction_disabled_payment_method_banner_long),
                    ShellInlineNotification.InlineNotificationTypeBackground.RED);
            // The text is resolved once, when this class initializes. Koin must already be started
            // by then, because GlobalContext.get() fails otherwise, and the stored text never
            // changes afterwards.
            PAYMENT_DISABLED_BANNER = paymentDisabledBanner;
        }

        public PaymentDisabledBanner(String text, ShellInlineNotification.InlineNotificationTypeBackground background) {
            super(text, background);
        }
    }

    public static final class ScopeHolder
    implements KoinComponent {
        @Override
        public Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }
    }
}
