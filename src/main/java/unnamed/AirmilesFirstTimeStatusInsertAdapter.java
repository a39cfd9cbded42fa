/*
 * Room insertion adapter that writes FirstTimeStatusEntity objects into the
 * AirmilesFirstTimeStatusDatabaseEntity table, replacing any conflicting row.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class AirmilesFirstTimeStatusInsertAdapter extends EntityInsertionAdapter {
    public AirmilesFirstTimeStatusInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        FirstTimeStatusEntity entity = (FirstTimeStatusEntity) obj;
        statement.bindLong(1, entity.id);
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The 1-based placeholder
        // indexes follow the column order in createQuery.
        statement.bindLong(2, entity.isFirstTime ? 1L : 0L);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AirmilesFirstTimeStatusDatabaseEntity` (`id`,`isFirstTime`) VALUES (?,?)";
    }
}
