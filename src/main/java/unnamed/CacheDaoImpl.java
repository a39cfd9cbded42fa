package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import java.util.ArrayList;

/**
 * CacheDao (the stored gamification games) as Room generates it.
 */
public final class CacheDaoImpl implements CacheDao {
    public final RoomDatabase __db;

    public CacheDaoImpl(ShellDatabase __db) {
        this.__db = __db;
    }

    @Override
    public final ArrayList<GamificationDatabaseEntity> getGamification() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GamificationDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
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
            _cursor.close();
            _statement.release();
        }
    }
}
