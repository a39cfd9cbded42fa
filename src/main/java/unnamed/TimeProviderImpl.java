/*
 * Stores one user row (id and uuid) in the ShellDatabase and reads it back. currentTime returns
 * the first row or null, and elapsedMillis inserts a row inside a transaction and returns its row
 * id.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * TimeProvider (the signed-in user's row) as Room generates it.
 */
public final class TimeProviderImpl implements TimeProvider {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SsoUserEntity> __insertionAdapterOfSsoUserEntity;

    public TimeProviderImpl(ShellDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE makes a row with an existing id replace the old one.
        this.__insertionAdapterOfSsoUserEntity = new EntityInsertionAdapter<SsoUserEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SsoUserDatabaseEntity` (`id`,`uuid`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SsoUserEntity entity) {
                // Bind positions follow the placeholders: 1 is id, 2 is uuid.
                statement.bindLong(1, entity.rowId);
                statement.bindString(2, entity.uuid);
            }
        };
    }

    @Override
    public final SsoUserEntity currentTime() {
        // The query takes no arguments, hence 0 bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SsoUserDatabaseEntity", 0);
        // Room rejects this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "uuid");
            SsoUserEntity _result = null;
            // Only the first row is read; an empty table gives null.
            if (_cursor.moveToFirst()) {
                _result = new SsoUserEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfUuid));
            }
            return _result;
        } finally {
            // Runs even when reading throws, so the cursor is closed and the statement goes back
            // to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final long elapsedMillis(SsoUserEntity user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted or replaced row.
            long _result = __insertionAdapterOfSsoUserEntity.insertAndReturnId(user);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction commits only if setTransactionSuccessful was reached, so a failed
            // insert rolls back.
            __db.endTransaction();
        }
    }
}
