/*
 * Formats payment dates with a pattern from Koin's static configuration, and builds a payment
 * method view model with an icon and a masked card label. As a Koin component bound to the global
 * context, it resolves both the configuration and the Android Context from there. Each call
 * creates a new synchronized lazy value, so the lookup runs again on every call instead of being
 * cached across calls.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

public final class PaymentDateFormatter implements KoinComponent {
    public static final PaymentDateFormatter INSTANCE = new PaymentDateFormatter();

    public final String formatTransactionDate(Date date, boolean isPromoDesignApplied) {
        Preconditions3.checkNotNullParam(date, "date");
        KoinComponent component = (KoinComponent) this;
        LazyValue staticConfigLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigLookup(component));
        // The promo flag selects the full-date pattern, and the other case uses the plain date
        // pattern. Only one of the two getValue calls runs.
        String format = isPromoDesignApplied ? ((StaticConfigurationContract) staticConfigLazy.getValue()).getGeneralSettings().getFullDateFormat() : ((StaticConfigurationContract) staticConfigLazy.getValue()).getGeneralSettings().getDateFormat();
        return formatDate(date, format);
    }

    public final USPaymentMethodViewModel createPaymentMethod(USPaymentMethodEnum type, String cardType, String lastDigits) {
        Preconditions3.checkNotNullParam(type, "fundingProviderName");
        Preconditions3.checkNotNullParam(cardType, "cardType");
        Preconditions3.checkNotNullParam(lastDigits, "lastFour");
        int icon = new PaymentMethodResources().getPaymentMethodIcon(type);
        String displayText;
        // An empty lastDigits shows only the card type. Otherwise "VISA" with "1234" becomes "VISA
        // " + mask + "1234", with a space only after the card type.
        if (lastDigits.length() > 0) {
            KoinComponent component = (KoinComponent) this;
            LazyValue contextLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ContextLookup(component));
            String mask = ((Context) contextLazy.getValue()).getString(R.string.payments_transaction_confirm_card_mask);
            displayText = String.format("%s %s%s", Arrays.copyOf(new Object[]{cardType, mask, lastDigits}, 3));
        } else {
            displayText = cardType;
        }
        // Only the type, display text and icon are set here. The other arguments are null or
        // false.
        return new USPaymentMethodViewModel(type, displayText, null, null, null, null, null, icon, false, false, false, false, false, false, null, null, null, null, 2097020);
    }

    public static String formatDate(Date date, String dateFormat) {
        Preconditions3.checkNotNullParam(date, "date");
        Preconditions3.checkNotNullParam(dateFormat, "dateFormat");
        String formatted;
        try {
            // Uses the default locale. Any exception, such as an invalid pattern, yields an empty
            // string instead of propagating.
            formatted = new SimpleDateFormat(dateFormat, Locale.getDefault()).format(date);
            Preconditions3.checkNotNull(formatted);
        } catch (Exception e) {
            formatted = "";
        }
        return formatted;
    }

    @Override
    public final Koin getKoin(){
        // All lookups go through the global Koin context, so Koin must already be started before
        // any method here runs.
        return GlobalContext.INSTANCE.get();
    }
}
