/*
 * Room data-access code for the payments table. getPayments reads the first row of
 * SsoPaymentsDatabaseEntity, and setPayments writes one row inside a transaction through the
 * insertion adapter built in the constructor. Both share the database handle, and both first
 * assert that no suspending transaction is running.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * PaymentsHolder (the signed-in user's payments row) as Room generates it.
 */
public final class PaymentsHolderImpl implements PaymentsHolder {
    public final RoomDatabase __db;
    public final SsoPaymentsDatabaseEntityInsertionAdapter __insertionAdapterOfSsoPaymentsDatabaseEntity;

    public PaymentsHolderImpl(ShellDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSsoPaymentsDatabaseEntity = new SsoPaymentsDatabaseEntityInsertionAdapter(__db);
    }

    @Override
    public final SsoPaymentsDatabaseEntity getPayments() {
        // The query has no bind arguments, hence the count of zero. The pooled statement is
        // released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SsoPaymentsDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEReceiptYn = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "eReceiptYn");
            final int _cursorIndexOfUserId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "userId");
            SsoPaymentsDatabaseEntity _result = null;
            // Only the first row is read, so an empty table gives null and any extra rows are
            // ignored.
            if (_cursor.moveToFirst()) {
                // eReceiptYn is stored as an integer: any nonzero value reads as true and zero as
                // false.
                _result = new SsoPaymentsDatabaseEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfEReceiptYn) != 0, _cursor.getLong(_cursorIndexOfUserId));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void setPayments(SsoPaymentsDatabaseEntity payments) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
        // write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSsoPaymentsDatabaseEntity.insert(payments);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
