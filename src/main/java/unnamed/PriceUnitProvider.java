package unnamed;

import java.util.Currency;
import java.util.Locale;

/** The unit a missing price is shown with: the device locale's currency symbol. */
public final class PriceUnitProvider {
    public final String getUnit() {
        return Currency.getInstance(Locale.getDefault()).getSymbol();
    }
}
