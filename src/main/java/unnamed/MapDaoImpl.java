/*
 * Reads and writes the signed-in user's consents row in ShellDatabase through Room. getState
 * selects the whole SsoConsentsDatabaseEntity table and maps the first row, if any, into an
 * entity, reading the integer opt-in columns as booleans. setState hands an entity to the
 * insertion adapter inside a transaction. Both calls work on the one database held in __db and run
 * Room's blocking-call check first.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * ValueStore (the signed-in user's consents row) as Room generates it.
 */
public final class MapDaoImpl implements ValueStore {
    public final RoomDatabase __db;
    public final SsoConsentsInsertionAdapter __insertionAdapterOfSsoConsentsDatabaseEntity;

    /**
     * The insertion adapter is built once over the same database, so reads and writes go to the
     * same tables.
     */
    public MapDaoImpl(ShellDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSsoConsentsDatabaseEntity = new SsoConsentsInsertionAdapter(__db);
    }

    @Override
    public final SsoConsentsDatabaseEntity getState() {
        // No bind arguments, hence 0; the statement comes from Room's pool and goes back through
        // release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SsoConsentsDatabaseEntity", 0);
        // Room's check that this blocking query is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            // Each column index is looked up by name before any row is read; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLoyaltyOptIn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "loyaltyOptIn");
            final int _cursorIndexOfPaymentsOptIn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "paymentsOptIn");
            final int _cursorIndexOfNewsletters = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "newsletters");
            final int _cursorIndexOfMobileNewsletters = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "mobileNewsletters");
            final int _cursorIndexOfTos = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "tos");
            final int _cursorIndexOfUserId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "userId");
            SsoConsentsDatabaseEntity _result = null;
            // Only the first row is read; an empty table leaves the result null. Flags are stored
            // as integers, so any non-zero value is true: loyaltyOptIn 1 gives true, 0 gives
            // false.
            if (_cursor.moveToFirst()) {
                _result = new SsoConsentsDatabaseEntity(_cursor.getLong(_cursorIndexOfId),
                        _cursor.getInt(_cursorIndexOfLoyaltyOptIn) != 0,
                        _cursor.getInt(_cursorIndexOfPaymentsOptIn) != 0,
                        _cursor.getInt(_cursorIndexOfNewsletters) != 0,
                        _cursor.getInt(_cursorIndexOfMobileNewsletters) != 0,
                        _cursor.getInt(_cursorIndexOfTos) != 0,
                        _cursor.getLong(_cursorIndexOfUserId));
            }
            return _result;
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the statement
            // released on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void setState(SsoConsentsDatabaseEntity consents) {
        __db.assertNotSuspendingTransaction();
        // The insert counts only after setTransactionSuccessful; if insert throws, endTransaction
        // closes the transaction without that mark and the change is not committed.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSsoConsentsDatabaseEntity.insert(consents);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
