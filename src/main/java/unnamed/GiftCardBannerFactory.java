/*
 * Decides whether to show the info banner saying the maximum number of e-gift cards is already
 * attached. It reads the limit from the static configuration's US payments e-gift settings and
 * compares it with the caller's attached count. It returns a grey InlineNotificationData only when
 * the limit is reached, and null otherwise. The configuration and the string resolver are looked
 * up through Koin with lazies that are created again on each call.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.EGiftCardConfiguration;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class GiftCardBannerFactory implements KoinComponent {
    public static final GiftCardBannerFactory INSTANCE = new GiftCardBannerFactory();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final InlineNotificationData buildGiftCardBanner(Integer attachedCount) {
        // If the component is a ScopeHolder2, the lookup uses its own scope; otherwise it uses the
        // Koin root scope.
        final LazyValue configLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new ResultSupplier() {
                    public final Object invoke() {
                        KoinComponent comp = GiftCardBannerFactory.this;
                        Scope registry = (comp instanceof ScopeHolder2) ? ((ScopeHolder2) comp).getScope() : comp.getKoin().getScopeRegistry().getRootScope();
                        return registry.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
                    }
                });
        // This lazy is read only inside the banner branch, so the resolver is fetched only when a
        // banner is actually built.
        final LazyValue stringLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new ResultSupplier() {
                    public final Object invoke() {
                        KoinComponent comp = GiftCardBannerFactory.this;
                        Scope registry = (comp instanceof ScopeHolder2) ? ((ScopeHolder2) comp).getScope() : comp.getKoin().getScopeRegistry().getRootScope();
                        return registry.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
                    }
                });

        USPayments usPayments = ((StaticConfigurationContract) configLazy.getValue()).getUsPayments();
        // A missing usPayments or e-gift configuration at either level makes maxCards null.
        EGiftCardConfiguration eGiftCardConfiguration = usPayments != null ? usPayments.getEGiftConfiguration() : null;
        Integer maxCards = eGiftCardConfiguration != null ? eGiftCardConfiguration.getMaxAmountOfCards() : null;
        // Both values go to `letIfNonNull2`, and the lambda reads each one as a Number.
        return (InlineNotificationData) LetIfNonNull.letIfNonNull2(maxCards, attachedCount,
                new BinaryFunction() {
                    public final Object invoke(Object maxCardsObj, Object attachedObj) {
                        int maxCardsValue = ((Number) maxCardsObj).intValue();
                        int attachedValue = ((Number) attachedObj).intValue();
                        InlineNotificationData banner = null;
                        // The banner appears once the attached count reaches or passes the limit:
                        // with a limit of 5, an attached count of 5 or 6 gives a banner, and 4
                        // gives null.
                        if (maxCardsValue <= attachedValue) {
                            String resolved = ((StringResolver) stringLazy.getValue()).resolve(R.string.egiftcards_max_attached_info_banner);
                            USPayments payments = ((StaticConfigurationContract) configLazy.getValue()).getUsPayments();
                            EGiftCardConfiguration giftConfig = payments != null ? payments.getEGiftConfiguration() : null;
                            Object cardsCount = giftConfig != null ? giftConfig.getMaxAmountOfCards() : null;
                            // If the limit is absent on this second read, "-" is put into the
                            // formatted string in its place.
                            if (cardsCount == null) cardsCount = "-";
                            // The resolved string acts as the format pattern, and the card limit
                            // is its only argument.
                            String formatted = String.format(resolved, new Object[]{cardsCount});
                            banner = new InlineNotificationData(formatted, ShellInlineNotification.InlineNotificationTypeBackground.GREY, true, true);
                        }
                        return banner;
                    }
                });
    }
}
