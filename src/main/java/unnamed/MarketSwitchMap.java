/*
 * Lookup table from Market ordinals to the case numbers 1 to 4 used by switch statements over
 * Market; slots left unset stay 0.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;

public final class MarketSwitchMap {
    public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$Market;

    static {
        // Each store sits in its own try, so a Market constant missing at run time leaves only its
        // slot at 0.
        int[] mapping = new int[Market.values().length];
        try {
            mapping[Market.USA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Market.CANADA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Market.TEST_USA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Market.TEST_CANADA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$telnono$fireblade$domain$model$dynamo$config$staticdata$Market = mapping;
    }
}
