/*
 * A shared Room statement that deletes the cache row whose key equals its single bound argument;
 * acquire it and release it around each use.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteByKeyQuery extends SharedSQLiteStatement
{
    @Override
    public final String createQuery() {
        return "delete from cacheItems where `key` = ?";
    }

    public DeleteByKeyQuery(final RoomDatabase database) {
        super(database);
    }
}
