/*
 * Formats prices and discounts as currency strings, using a format pattern read from the app's
 * string resources. The Context needed to read those resources comes from Koin through a lazy,
 * synchronized value that the static block sets up together with the singleton INSTANCE.
 * formatPrice rounds a number to two decimals and passes the text to formatCurrency, which pads or
 * trims the decimals before applying the pattern. formatDiscount picks a percentage style or a
 * dollar style. Koin must be started before the first formatting call, because that call resolves
 * the Context.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.content.Context;

import com.shell.sitibv.motorist.america.R;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class CurrencyFormatter implements KoinComponent {
    public static final CurrencyFormatter INSTANCE;
    public static final LazyValue currencyContext$delegate;

    static {
        final CurrencyFormatter instance;
        instance = new CurrencyFormatter();
        INSTANCE = instance;
        // SYNCHRONIZED mode runs the Context lookup once, on the first getValue, even when several
        // threads format at the same time. Later calls reuse the stored Context.
        currencyContext$delegate = LazyFactory.create(
                LazyThreadSafetyMode.SYNCHRONIZED, new CurrencyContextInitializer(instance));
    }

    /**
     * A null or empty price gives the empty string, not a formatted amount.
     */
    public static String formatCurrencyString(String price) {
        return INSTANCE.formatCurrency(price, "");
    }

    /** The form callers use: the price in the configured currency format. */
    public static String format(String price) {
        return formatCurrencyString(price);
    }

    public final String formatDiscount(final double discountValue) {
        String result;
        // Values below 1.0 are read as fractions: 0.15 gives 15 followed by the
        // usa_homepage_fr_value text. The int cast truncates, so 0.159 also gives 15, and negative
        // values take this branch as well.
        if (discountValue < 1.0) {
            Context context = (Context) currencyContext$delegate.getValue();
            result = "" + (int) (discountValue * 100) + context.getString(R.string.usa_homepage_fr_value);
        } else {
            Object[] args = new Object[1];
            // The pattern always keeps two decimals, so 12.5 becomes 12.50. The dollar suffix text
            // is then appended and the whole string goes into the currency_format pattern.
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            String amount = decimalFormat.format(discountValue);
            amount = StringUtil.concat(amount, ((Context) currencyContext$delegate.getValue()).getString(R.string.usa_homepage_fr_value_dollar));
            args[0] = amount;
            String currencyFormat = ((Context) currencyContext$delegate.getValue()).getString(R.string.currency_format);
            Preconditions3.checkNotNullExpressionValue(currencyFormat, "getString(...)");
            result = String.format(currencyFormat, Arrays.copyOf(args, args.length));
        }

        return result;
    }

    public final String formatPrice(final Number priceValue) {
        Preconditions3.checkNotNullParameter(priceValue, "priceValue");
        Object[] args = new Object[] { priceValue.floatValue() };
        // %.2f follows the default locale. Where the decimal separator is a comma, the text has no
        // dot and formatCurrency skips its decimal padding.
        String formatted = String.format("%.2f", Arrays.copyOf(args, args.length));
        formatted = this.formatCurrency(formatted, String.valueOf(priceValue));
        return formatted;
    }

    public final String formatCurrency(String price, String defaultValue) {
        Preconditions3.checkNotNullParameter(defaultValue, "defaultValue");
        if (price == null) {
            return defaultValue;
        } else if (price.length() == 0) {
            return defaultValue;
        } else {
            // Pads to exactly two decimals: "5." becomes "5.00" and "5.5" becomes "5.50". Longer
            // decimals are cut to two. Input without a dot is passed unchanged.
            if (Splitter.contains(price, ".", false)) {
                List parts = Splitter.split(price, new String[]{"."}, 0, 6);
                // The second piece of the split is the text after the first dot. For 5.5 it is
                // "5", one digit, so the padding step below appends a single zero.
                String decimals = (String) CollectionJoiner.getOrNull(1, parts);
                Integer digitsAfterComma = null;
                if (decimals != null) {
                    digitsAfterComma = decimals.length();
                }

                // Normalise the digits after the decimal point
                if (digitsAfterComma != null && digitsAfterComma == 0) {
                    price = price + "00";
                } else if (digitsAfterComma != null && digitsAfterComma == 1) {
                    price = price + "0";
                } else if (digitsAfterComma == null || digitsAfterComma != 2) {
                    // Three or more decimals are cut, not rounded: for 5.129 the substring ends
                    // three characters after the dot, giving 5.12.
                    price = price.substring(0, Splitter.indexOf(price, ".", 0, false, 6) + 3);
                }
            }

            String currencyFormat = ((Context) currencyContext$delegate.getValue()).getString(R.string.currency_format);
            Preconditions3.checkNotNullExpressionValue(currencyFormat, "getString(...)");
            // The currency_format resource is the String.format pattern, and the normalised price
            // text is its only argument.
            defaultValue = String.format(currencyFormat, Arrays.copyOf(new Object[]{price}, 1));
            return defaultValue;
        }
    }

    @Override
    public final Koin getKoin() {
        // GlobalContext throws if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
