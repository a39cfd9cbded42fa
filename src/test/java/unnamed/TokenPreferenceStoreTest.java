package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fuel rewards token store over two preference files: tokens read back as they were saved, the
 * refresh flag tells "never set" (null) from "not refused" (false), and a clear forgets only its key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenPreferenceStoreTest {

    @Test
    public void tokensAndTheRefreshFlagReadBackAndClearSeparately() {
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferences refresh = application.getSharedPreferences("refresh", Context.MODE_PRIVATE);
        SharedPreferences tokens = application.getSharedPreferences("tokens", Context.MODE_PRIVATE);
        ChargingPreferences store = new TokenPreferenceStore(refresh, tokens);

        assertNull(store.isRefreshUnauthorized());
        store.setRefreshUnauthorized(false);
        assertFalse(store.isRefreshUnauthorized());

        store.saveAccessToken(new FuelRewardsAccessToken(1700L, "access", "refresh"));
        store.saveMemberToken(new UserEntity("m-1", 42, "Ann", "Lee", null));
        assertEquals(new FuelRewardsAccessToken(1700L, "access", "refresh"), store.getAccessToken());

        store.clearAccessToken();
        assertNull(store.getAccessToken());
        assertEquals("m-1", store.getMemberToken().memberId);
        store.clearRefreshUnauthorized();
        assertNull(store.isRefreshUnauthorized());
    }
}
