/*
 * Builds an in-memory Room ShellDatabase and writes a configuration row through ConfigDao, leaving
 * some groups null. It then reads the row back, replaces it with different groups, and reads it
 * again. Main-thread queries are allowed because the DAO is called directly on the test thread.
 * The database is closed in finally, even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dynamic configuration row through the ShellDatabase's ConfigDao: its nested groups are
 * flattened into columns and rebuilt on read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicConfigurationRowTest {

    @Test
    public void groupsWithAllColumnsNullComeBackNullAndListsRoundTrip() {
        ShellDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ShellDatabase.class).allowMainThreadQueries().build();
        try {
            ConfigDao dao = database.getSurveyDao();
            // Row id 0 is inserted with the electric vehicle, payments and other-settings groups
            // null. General settings has its last two values null, and loyalty sets only the FR
            // savings flag and two programs.
            dao.insertConfig(new DynamicConfigurationDatabaseEntity(0L, new OutageEntity(true), null,
                    new StationLocatorEntity(Arrays.asList(3L, 14L), Collections.emptyList(), true, false, null),
                    new AppContactInfo("7", "etag", "app@example.com", "555-0100", null, null), null,
                    new LoyaltySettings(null, null, null, Boolean.TRUE, Arrays.asList("FR", "CAA"), null, null, null), null));

            DynamicConfigurationDatabaseEntity row = dao.getConfig();
            assertTrue(row.outage.americaOutage);
            // A group passed as null comes back null on read, not as an object whose fields are
            // all null.
            assertNull(row.electricVehicle);
            assertNull(row.payments);
            assertNull(row.otherSettings);
            assertEquals(Arrays.asList(3L, 14L), row.stationLocator.availableAmenities);
            // An empty list is stored and read back as empty, not as null.
            assertTrue(row.stationLocator.availableFuels.isEmpty());
            assertEquals("etag", row.generalSettings.eTag);
            assertNull(row.generalSettings.softUpdate);
            assertEquals(Arrays.asList("FR", "CAA"), row.loyalty.programs);
            assertTrue(row.loyalty.frSavingsEnabled);

            // replaceConfig writes the same id 0 again, reusing the stored station locator and
            // general settings, now with an EV group and no loyalty.
            dao.replaceConfig(new DynamicConfigurationDatabaseEntity(0L, new OutageEntity(false), new EvPollingIntervals(30, 10),
                    row.stationLocator, row.generalSettings, null, null, null));
            row = dao.getConfig();
            assertFalse(row.outage.americaOutage);
            // EvPollingIntervals(30, 10) puts 10 into the pre-plugged interval.
            assertEquals(10, row.electricVehicle.evPrePluggedPollingInterval);
            // Loyalty, set on the first write, is null after the replacement, so the whole row was
            // overwritten.
            assertNull(row.loyalty);
        } finally {
            database.close();
        }
    }
}
