/*
 * Tests toStationFilters, which turns a saved StationFiltersEntity into a StationLocatorFilter.
 * Amenity and fuel ids are looked up among the enum values, and ids with no match are dropped. The
 * shell card and vehicle texts are carried over, and a null entry stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class StationFiltersMapperTest {

    @Test
    public void savedIdsWithoutAMatchAreDroppedAndAbsentFiltersStayAbsent() {
        // Of these ids, only 90745 and 8 match: -1 and -5 vanish, leaving one amenity and one
        // fuel.
        StationFiltersEntity saved = new StationFiltersEntity(
                Arrays.asList(new AmenityEntity(90745), new AmenityEntity(-1)),
                Arrays.asList(new FuelTypeEntity(-5), new FuelTypeEntity(8)),
                new ShellCardFilterEntity("fleet"), null);

        StationLocatorFilter filter = StationFiltersMapperKt.toStationFilters(saved);

        assertEquals(Collections.singletonList(Amenity.EXCLUSIVE_PROGRAM_CAR_WASH), filter.amenities);
        assertEquals(Collections.singletonList(FuelType.CNG), filter.fuels);
        assertEquals("fleet", filter.shellCard.text);
        assertNull(filter.vehicle);
    }

    @Test
    public void aSavedVehicleFilterKeepsItsText() {
        // Empty lists and a null shell card, so only the vehicle text should come through.
        StationLocatorFilter filter = StationFiltersMapperKt.toStationFilters(new StationFiltersEntity(
                Collections.emptyList(), Collections.emptyList(), null, new VehicleFilterEntity("my car")));

        assertNull(filter.shellCard);
        assertEquals("my car", filter.vehicle.text);
    }
}
