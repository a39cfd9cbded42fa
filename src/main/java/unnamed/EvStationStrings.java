/*
 * Singleton Koin component that turns EV station data into display strings. It is backed by two
 * lazy values with synchronized initialisation: resources comes from StringResolverFactory and is
 * the StringResolver that getString reads, and context is built by KoinLazyInitializer with this
 * instance. getKoin reads the global Koin context, so Koin must already be started when it is
 * called. getConnectorName maps plug types to labels, and getProviderName maps provider codes to
 * labels, applying market-specific rules and returning null for unknown codes.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.shell.sitibv.motorist.america.R;

import com.telnono.fireblade.presentation.beaconcarwash.startcarwash.KoinLazyInitializer;

import kotlin.LazyThreadSafetyMode;

public final class EvStationStrings implements KoinComponent {

    public static final EvStationStrings INSTANCE = new EvStationStrings();

    /**
     * Created on the first getString call; SYNCHRONIZED lets only one thread run the factory.
     */
    public static final LazyValue resources = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory());

    /**
     * Declared after INSTANCE, so static initialisation passes the constructed singleton rather
     * than null.
     */
    public static final LazyValue context = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyInitializer(INSTANCE));

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final String getString(int res) {
        // The cast requires the lazy value to be a StringResolver.
        return ((StringResolver) resources.getValue()).resolve(res);
    }

    public final String getConnectorName(PlugType plugType) {
        String string;
        // Only CCS, SAEJ1772 and CHAdeMO have labels; any other plug type throws
        // IllegalItemException, and a null one throws NullPointerException at the switch.
        switch (plugType) {
            case CCS:
                string = getString(R.string.ev_station_locator_details_connector_ccs);
                break;
            case SAEJ1772:
                string = getString(R.string.ev_station_locator_details_connector_saej1772);
                break;
            case CHAdeMO:
                string = getString(R.string.ev_station_locator_details_connector_chademo);
                break;
            default:
                throw new IllegalItemException();
        }
        return string;
    }

    public final String getProviderName(String providerCode, String providerName, String countryCode) {
        int i;
        // A null code, like any unlisted code, leaves the resource id at 0 and so returns null.
        if (providerCode != null) {
            switch (providerCode) {
                case "BCH":
                    i = R.string.ev_station_locator_details_provider_bch;
                    break;
                case "BLK":
                    i = R.string.ev_station_locator_details_provider_blk;
                    break;
                // CHB returns at once. In the USA it uses the CHB label, in Canada it uses the
                // Canadian label only for the exact name "Circuit Électrique", and in every other
                // case it returns the supplied providerName as given, possibly null.
                case "CHB":
                    // Falls back to the given provider name when no market-specific label applies.
                    if (Preconditions3.areEqual(countryCode, Market.USA.getCountry())) {
                        providerName = getString(R.string.ev_station_locator_details_provider_chb);
                    } else if (Preconditions3.areEqual(countryCode, Market.CANADA.getCountry()) && Preconditions3.areEqual(providerName, "Circuit Électrique")) {
                        providerName = getString(R.string.ev_station_locator_details_provider_chb_ca);
                    }
                    return providerName;
                case "CP2":
                    i = R.string.ev_station_locator_details_provider_cp2;
                    break;
                case "CPI":
                    i = R.string.ev_station_locator_details_provider_cpi;
                    break;
                case "EVC":
                    i = R.string.ev_station_locator_details_provider_evc;
                    break;
                case "EVG":
                    i = R.string.ev_station_locator_details_provider_evg;
                    break;
                case "FL2":
                    i = R.string.ev_station_locator_details_provider_fl2;
                    break;
                case "FLO":
                    i = R.string.ev_station_locator_details_provider_flo;
                    break;
                case "FPL":
                    i = R.string.ev_station_locator_details_provider_fpl;
                    break;
                case "FRN":
                    i = R.string.ev_station_locator_details_provider_frn;
                    break;
                case "GRL":
                    // The Recharge label is used only when the name equals "Shell Recharge"; any
                    // other name gets the sky label.
                    if (Preconditions3.areEqual(providerName, "Shell Recharge")) {
                        i = R.string.ev_station_locator_details_provider_grl;
                    } else {
                        i = R.string.ev_station_locator_details_provider_shell_sky;
                    }
                    break;
                case "PRO":
                    i = R.string.ev_station_locator_details_provider_pro;
                    break;
                case "RED":
                    i = R.string.ev_station_locator_details_provider_red;
                    break;
                case "SEM":
                    i = R.string.ev_station_locator_details_provider_sem;
                    break;
                default:
                    i = 0;
                    break;
            }
        } else {
            i = 0;
        }
        // Zero means no label, so unknown codes return null rather than resolving resource 0.
        if (i != 0) {
            return getString(i);
        }
        return null;
    }
}
