/*
 * Room statement that empties one table chosen by queryType: 0 deletes every AisUserDatabaseEntity
 * row, and any other value deletes every preferences row.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ClearTableQuery extends SharedSQLiteStatement {
    public final int queryType;

    public ClearTableQuery(RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM AisUserDatabaseEntity";
            default:
                return "DELETE FROM preferences";
        }
    }
}
