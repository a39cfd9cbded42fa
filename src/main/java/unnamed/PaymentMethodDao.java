/*
 * Data access for stored payment methods, built on one database plus an insert adapter and a
 * reusable delete statement made in the constructor. Each write runs in its own transaction and is
 * marked successful only after its statement completes, so an exception ends the transaction
 * without committing. The read looks up one row by id and maps its columns to a payment method
 * entity with an optional embedded wallet, closing the cursor and releasing the query in a finally
 * block.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

public final class PaymentMethodDao implements PaymentMethodStore {

    /**
     * The insert adapter and the delete statement are built from this same database, so all three
     * work on one connection pool and transaction state.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT for an entity; made once and reused for every insert.
     */
    public final PaymentMethodInsertAdapter __insertionAdapterOfPaymentMethodEntity;

    /**
     * Reusable DELETE statement; each use must acquire it and give it back with release.
     */
    public final PaymentMethodDeleteQuery __preparedStmtOfDelete;

    public PaymentMethodDao(final ShellDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPaymentMethodEntity = new PaymentMethodInsertAdapter(__db);
        this.__preparedStmtOfDelete = new PaymentMethodDeleteQuery(__db);
    }

    @Override
    public long insert(final PaymentMethodEntity paymentMethodEntity) {
        // Room check that rejects this blocking call while a suspending transaction is active.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfPaymentMethodEntity.insertAndReturnId(paymentMethodEntity);
            // Without this mark, endTransaction rolls the insert back instead of committing it.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final long id) {
        __db.assertNotSuspendingTransaction();
        // The acquired statement is shared, so the outer finally releases it even when the
        // transaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Binds the id to the first placeholder; SQL bind indexes start at 1.
        _stmt.bindLong(1, id);
        try {
            __db.beginTransaction();
            try {
                // The affected-row count is not used, so deleting an id that has no row finishes
                // without error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public PaymentMethodEntity getById(final long id) {
        // Pooled query with one bind slot; the release in the finally returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM USPaymentsPaymentMethodDatabaseEntity WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            // Each column index is looked up by name once, before the row is read, so the order of
            // columns in the table does not matter.
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPaymentMethodId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "paymentMethodId");
            final int _cursorIndexOfPinRequired = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "pinRequired");
            final int _cursorIndexOfAuthLimit = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "authLimit");
            final int _cursorIndexOfUserPaymentSourceId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "userPaymentSourceId");
            final int _cursorIndexOfMainDisplayText = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "mainDisplayText");
            final int _cursorIndexOfSecondaryDisplayText = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "secondaryDisplayText");
            final int _cursorIndexOfCardImageUrl = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cardImageUrl");
            final int _cursorIndexOfExpDate = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "expDate");
            final int _cursorIndexOfIsCardSupported = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "isCardSupported");
            final int _cursorIndexOfCardIssuerId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "cardIssuerId");
            final int _cursorIndexOfLastFour = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "lastFour");
            final int _cursorIndexOfBrandName = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "brandName");
            final PaymentMethodEntity _result;
            // Only the first row is read; when no row matches, the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpPaymentMethodId;
                _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
                final boolean _tmpPinRequired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPinRequired);
                // Booleans are stored as integers: 0 reads false and any other value true, so 1
                // and 2 both give true.
                _tmpPinRequired = _tmp != 0;
                final Integer _tmpAuthLimit;
                // NULL is checked first so a missing limit becomes a null Integer rather than
                // whatever getInt gives for NULL.
                if (_cursor.isNull(_cursorIndexOfAuthLimit)) {
                    _tmpAuthLimit = null;
                } else {
                    _tmpAuthLimit = _cursor.getInt(_cursorIndexOfAuthLimit);
                }
                final UsPaymentWalletEntity _tmpUserPaymentWallet;
                // The wallet is stored in the same row: it is null only when all nine of its
                // columns are NULL, and a single non-null column is enough to build one from all
                // nine.
                if (_cursor.isNull(_cursorIndexOfUserPaymentSourceId) && _cursor.isNull(_cursorIndexOfMainDisplayText) && _cursor.isNull(_cursorIndexOfSecondaryDisplayText) && _cursor.isNull(_cursorIndexOfCardImageUrl) && _cursor.isNull(_cursorIndexOfExpDate) && _cursor.isNull(_cursorIndexOfIsCardSupported) && _cursor.isNull(_cursorIndexOfCardIssuerId) && _cursor.isNull(_cursorIndexOfLastFour) && _cursor.isNull(_cursorIndexOfBrandName)) {
                    _tmpUserPaymentWallet = null;
                } else {
                    final String _tmpUserPaymentSourceId;
                    if (_cursor.isNull(_cursorIndexOfUserPaymentSourceId)) {
                        _tmpUserPaymentSourceId = null;
                    } else {
                        _tmpUserPaymentSourceId = _cursor.getString(_cursorIndexOfUserPaymentSourceId);
                    }
                    final String _tmpMainDisplayText;
                    _tmpMainDisplayText = _cursor.getString(_cursorIndexOfMainDisplayText);
                    final String _tmpSecondaryDisplayText;
                    _tmpSecondaryDisplayText = _cursor.getString(_cursorIndexOfSecondaryDisplayText);
                    final String _tmpCardImageUrl;
                    _tmpCardImageUrl = _cursor.getString(_cursorIndexOfCardImageUrl);
                    final Long _tmpExpDate;
                    // expDate keeps SQL NULL as a null Long, as authLimit does above.
                    if (_cursor.isNull(_cursorIndexOfExpDate)) {
                        _tmpExpDate = null;
                    } else {
                        _tmpExpDate = _cursor.getLong(_cursorIndexOfExpDate);
                    }
                    final boolean _tmpIsCardSupported;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsCardSupported);
                    _tmpIsCardSupported = _tmp_1 != 0;
                    final String _tmpCardIssuerId;
                    _tmpCardIssuerId = _cursor.getString(_cursorIndexOfCardIssuerId);
                    final String _tmpLastFour;
                    _tmpLastFour = _cursor.getString(_cursorIndexOfLastFour);
                    final String _tmpBrandName;
                    _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
                    _tmpUserPaymentWallet = new UsPaymentWalletEntity(_tmpUserPaymentSourceId,_tmpMainDisplayText,_tmpSecondaryDisplayText,_tmpCardImageUrl,_tmpExpDate,_tmpIsCardSupported,_tmpCardIssuerId,_tmpLastFour,_tmpBrandName);
                }
                // Values are passed by position, so a change to either entity's constructor
                // parameter order must be matched here.
                _result = new PaymentMethodEntity(_tmpId,_tmpPaymentMethodId,_tmpPinRequired,_tmpAuthLimit,_tmpUserPaymentWallet);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }
}
