/*
 * Tests SsoTokenStore over a private SharedPreferences file: saving and replacing the access
 * token, and clearing it together with both id tokens. JUnit builds a new store for each test
 * through the field initializer, and every check goes through the SsoTokenStorage interface.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SsoTokenStoreTest {
    private final SsoTokenStorage store = new SsoTokenStore(
            RuntimeEnvironment.getApplication().getSharedPreferences("sso_test", Context.MODE_PRIVATE));

    @Test
    public void aSavedTokenReadsBackAndALaterSaveReplacesIt() {
        store.saveToken(new SsoTokenEntity(60L, "access", "refresh"));
        // The second save replaces all three values rather than merging with the first.
        store.saveToken(new SsoTokenEntity(120L, "access2", "refresh2"));

        assertEquals(new SsoTokenEntity(120L, "access2", "refresh2"), store.getToken());
        // Saving an access token does not set the id token.
        assertNull(store.getIdToken());
    }

    @Test
    public void clearForgetsTheSessionAndBothIdTokens() {
        store.saveToken(new SsoTokenEntity(60L, "access", "refresh"));
        store.saveIdToken(new SsoIdTokenEntity("id", 30L));
        store.saveIdTokenForGames(new SsoIdTokenEntity("games", 30L));

        // clear must remove both id tokens as well as the session token.
        store.clear();

        assertNull(store.getToken());
        assertNull(store.getIdToken());
        assertNull(store.getIdTokenForGames());
    }
}
