package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the stored gamification games: read, cleared and written when the configuration is stored.
 */
public interface CacheDao {
    ArrayList<GamificationDatabaseEntity> getGamification();

    void clear();

    void submitItems(List<GamificationDatabaseEntity> games);
}
