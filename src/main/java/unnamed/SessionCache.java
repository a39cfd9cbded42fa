/*
 * In-memory cache of a user profile and a list of loyalty entries. Both are kept in static fields,
 * so every SessionCache instance reads and writes the same two values. clearSession empties both,
 * while clearItems empties only the entries.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import java.util.ArrayList;
import java.util.List;

public final class SessionCache implements LoyaltyCache, KoinComponent {
    public static AisUserProfileRemoteEntity cachedSession;
    public static List<LoyaltyEntry> cachedItems;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void clearSession() {
        SessionCache.cachedSession = null;
        // Clearing the session also drops the cached items.
        SessionCache.cachedItems = null;
    }

    @Override
    public final AisUserProfileRemoteEntity getSession() {
        return SessionCache.cachedSession;
    }

    @Override
    public final List<LoyaltyEntry> getItems() {
        return SessionCache.cachedItems;
    }

    @Override
    public final void clearItems() {
        SessionCache.cachedItems = null;
    }

    @Override
    public final void setSession(AisUserProfileRemoteEntity v) {
        SessionCache.cachedSession = v;
    }

    @Override
    public final void setItems(ArrayList arr) {
        // The list reference is stored as given, so later changes to that list show through
        // getItems.
        SessionCache.cachedItems = arr;
    }
}
