/*
 * Reads and writes loyalty rows through Room: getLoyalty maps the first row of
 * SsoLoyaltyDatabaseEntity to an entity, and setLoyalty inserts one through the insert adapter
 * inside a transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * ReceiptDao (the signed-in user's loyalty card row) as Room generates it.
 */
public final class ReceiptDaoImpl implements ReceiptDao {
    public final RoomDatabase __db;
    public final SsoLoyaltyInsertAdapter __insertionAdapterOfSsoLoyaltyDatabaseEntity;

    public ReceiptDaoImpl(ShellDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSsoLoyaltyDatabaseEntity = new SsoLoyaltyInsertAdapter(__db);
    }

    @Override
    public final SsoLoyaltyDatabaseEntity getLoyalty() {
        // No bind arguments; every row is selected, but only the first is read below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SsoLoyaltyDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCardId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfUserId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "userId");
            SsoLoyaltyDatabaseEntity _result = null;
            // An empty table leaves the result null; cardId is read as null when its column is,
            // while id and userId are read as longs.
            if (_cursor.moveToFirst()) {
                String _tmpCardId = _cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getString(_cursorIndexOfCardId);
                _result = new SsoLoyaltyDatabaseEntity(_cursor.getLong(_cursorIndexOfId), _tmpCardId, _cursor.getLong(_cursorIndexOfUserId));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void setLoyalty(SsoLoyaltyDatabaseEntity loyalty) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSsoLoyaltyDatabaseEntity.insert(loyalty);
            // Marked successful only after the insert returns, so a failing insert is rolled back
            // by endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
