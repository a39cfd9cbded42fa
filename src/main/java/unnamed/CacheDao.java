package unnamed;

import java.util.ArrayList;

/**
 * Room DAO of the stored gamification games.
 */
public interface CacheDao {
    ArrayList<GamificationDatabaseEntity> getGamification();
}
