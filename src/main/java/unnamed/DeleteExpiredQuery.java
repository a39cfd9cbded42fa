/*
 * A shared Room statement that deletes every cache row whose appVersion or sdkVersion differs from
 * the first two bound values or whose expireOn is below the third.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteExpiredQuery extends SharedSQLiteStatement
{
    @Override
    public final String createQuery() {
        return "delete from cacheItems where appVersion != ? or sdkVersion != ? or expireOn < ?";
    }

    public DeleteExpiredQuery(final RoomDatabase database) {
        super(database);
    }
}
