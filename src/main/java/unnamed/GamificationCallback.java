/*
 * Receives gamification items, clears them, and exposes a gamification list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface GamificationCallback {
    void submitItems(List<GamificationItem> items);

    void clear();

    ArrayList getGamification();
}
