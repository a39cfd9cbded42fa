/*
 * Turns an amount into a prefixed two-decimal currency string, returning an empty string for
 * suppressed zeros or any formatting failure.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import java.text.DecimalFormat;

public final class AmountFormatter implements KoinComponent {
    /**
     * Bit 4 of mask replaces the prefix with an empty string and bit 2 sets showZero; mask 0 keeps
     * the prefix and hides zero.
     */
    public static String formatWithPrefix$default(double amount, String prefix, int mask) {
        if ((mask & 4) != 0) {
            prefix = "";
        }
        return formatWithPrefix(prefix, amount, (mask & 2) != 0);
    }

    public static String formatWithPrefix(String prefix, double amount, boolean showZero) {
        String formatCurrencyString;
        Preconditions3.checkNotNullParameter(prefix, "prefix");
        if (!showZero && amount == 0.0) {
            return "";
        }
        try {
            // Example: 3.5 becomes 3.50 before CurrencyFormatter runs; the decimal separator
            // follows the default locale.
            formatCurrencyString = prefix.concat(CurrencyFormatter.formatCurrencyString(new DecimalFormat("0.00").format(amount)));
        } catch (Exception unused) {
            formatCurrencyString = "";
        }
        return formatCurrencyString;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
