/*
 * Reads, clears and writes rows of the GamificationDatabaseEntity table through Room. Writes and
 * the clear each run inside their own transaction, so a caller that clears and then submits gets
 * two separate commits rather than one. getGamification reads every row with no ordering and maps
 * each row to an entity. The insertion adapter and the clear statement are built once in the
 * constructor and reused on every call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * CacheDao (the stored gamification games) as Room generates it.
 */
public final class CacheDaoImpl implements CacheDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<GamificationDatabaseEntity> __insertionAdapterOfGamificationDatabaseEntity;
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public CacheDaoImpl(ShellDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGamificationDatabaseEntity = new EntityInsertionAdapter<GamificationDatabaseEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new entity lets the database pick its
                // id; OR REPLACE overwrites the existing row on a key conflict instead of failing.
                return "INSERT OR REPLACE INTO `GamificationDatabaseEntity` (`id`,`image`,`title`,`name`,`url`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GamificationDatabaseEntity entity) {
                statement.bindLong(1, entity.id);
                // bindString takes no null, so image, title, name and url must all be set before
                // an entity is inserted.
                statement.bindString(2, entity.image);
                statement.bindString(3, entity.title);
                statement.bindString(4, entity.name);
                statement.bindString(5, entity.url);
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM GamificationDatabaseEntity";
            }
        };
    }

    @Override
    public final void clear() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired for this call and released in the outer finally, even
        // when the delete or the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public final void submitItems(List<GamificationDatabaseEntity> games) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in within one transaction, so if any row fails, endTransaction
            // rolls back every row of this call; an empty list writes nothing.
            __insertionAdapterOfGamificationDatabaseEntity.insert(games);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final ArrayList<GamificationDatabaseEntity> getGamification() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GamificationDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            // Each column position is looked up by name once, and a missing column throws before
            // any row is read.
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImage = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfTitle = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfName = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "url");
            final ArrayList<GamificationDatabaseEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new GamificationDatabaseEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfImage),
                        _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfUrl)));
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run on every path, including a failure
            // while mapping a row.
            _cursor.close();
            _statement.release();
        }
    }
}
