/*
 * Checks StationMappers.toEvStation against one detailed StationDto and two bare ones. The
 * detailed station has one evse with two connectors, and only the tariffed combo connector comes
 * back, as a CCS port. Its add-on fee, price components and time restriction come back as equal
 * domain values. The bare stations show that the market "MEX" leaves the country code null, and
 * that an empty evse list maps to no evses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.domain.model.stationsev.TariffType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The EV station as the back end's mapping (StationMapperKt) leaves it, turned into the domain
 * station: the market's country, the opening hours, the evses' ports with their tariffs, and ports
 * of a plug type the app doesn't know left out.
 */
public class StationMappersTest {

    @Test
    public void aStationKeepsItsHoursAndTariffsAndDropsPortsOfUnknownPlugs() {
        ConnectorEntity combo = connector("IEC_62196_T1_COMBO");
        // The tariff has one add-on fee and one element limited to 08:00–20:00, with all other
        // restriction fields null.
        combo.tariff = new TariffEntity(new ArrayList<>(Collections.singletonList(new AddOnFeeEntity("Session", "Per start", 1.5, "FLAT", "once"))),
                new ArrayList<>(Collections.singletonList(new ElementEntity(new PriceComponentsEntity(0.45, TariffType.ENERGY),
                        new RestrictionsEntity("08:00", "20:00", null, null, null, null, null, null, null), true))));
        EvseEntity evse = new EvseEntity(0);
        evse.uid = "evse-1";
        evse.ports = new ArrayList<>(Arrays.asList(combo, connector("TESLA_R")));
        // The market is given in lower case as "usa" and the longitude is null. The assertions
        // below expect USA's country and a longitude of 0.0.
        StationDto dto = new StationDto("st-1", "Main St", "1 Main St", "America/Chicago", "IL", "usa", 41.8, null,
                new OpeningTimesDto("America/Chicago", false, Collections.singletonList(new RegularHoursEntity(1, "06:00", "22:00"))),
                Collections.singletonList(evse), "Shell Recharge", "GRL", null);

        EvStation station = StationMappers.toEvStation(dto);

        assertEquals(Market.USA.getCountry(), station.getStationCountryCode());
        assertEquals(0.0, station.getLongitude(), 0.0);
        assertEquals(new OpeningPeriod(1, "06:00", "22:00"), station.getOpeningTimes().openingPeriodItems.get(0));
        Evse mapped = station.getEvses().get(0);
        // Two connectors go in and one port comes out.
        assertEquals(1, mapped.ports.size());
        Port port = mapped.ports.get(0);
        assertEquals(PlugType.CCS, port.plugType);
        assertEquals(new AddOnFee("Session", "Per start", 1.5, "FLAT", "once"), port.tariff.headers.get(0));
        // The elements list is read through a cast, so its element type is looser than Element.
        Element element = (Element) port.tariff.elements.get(0);
        assertEquals(new PriceComponents(0.45, TariffType.ENERGY), element.priceComponents);
        assertEquals("20:00", element.restrictions.endTime);

        // The second station has a null name, null opening times and null evses. Only its country
        // code is asserted.
        assertNull(StationMappers.toEvStation(new StationDto("st-2", null, "", null, null, "MEX", 0.0, 0.0, null, null, null, null, null))
                .getStationCountryCode());
        assertTrue(StationMappers.toEvStation(new StationDto("st-3", null, "", null, null, "CA", 0.0, 0.0, null, Collections.emptyList(), null, null, null))
                .getEvses().isEmpty());
    }

    /**
     * Uses the plug type string as the connector id too, so each connector's id is its type.
     */
    private static ConnectorEntity connector(String type) {
        ConnectorEntity connector = new ConnectorEntity();
        connector.id = type;
        connector.type = type;
        connector.status = "AVAILABLE";
        return connector;
    }
}
