package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import java.text.DecimalFormat;

public final class AmountFormatter implements KoinComponent {
    public static String formatWithPrefix$default(double d, String str, int i) {
        // Bit 4 set means the prefix was omitted and defaults to empty; bit 2 set keeps zero
        // amounts.
        if ((i & 4) != 0) {
            str = "";
        }
        return formatWithPrefix(str, d, (i & 2) != 0);
    }

    public static String formatWithPrefix(String str, double d, boolean z) {
        String formatCurrencyString;
        Preconditions3.checkNotNullParameter(str, "prefix");
        // A zero amount gives an empty string unless showing zero was requested.
        if (!z && d == 0.0) {
            return "";
        }
        try {
            formatCurrencyString = str.concat(CurrencyFormatter.formatCurrencyString(new DecimalFormat("0.00").format(d)));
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
