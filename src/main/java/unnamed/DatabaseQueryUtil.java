package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runs a query of the generated DAOs on the Room database (Room's DBUtil.query).
 */
public final class DatabaseQueryUtil {

    private DatabaseQueryUtil() {
    }

    /**
     * @param maybeCopy whether the result is copied into memory when the cursor might be too big
     *                  for one window
     */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }
}
