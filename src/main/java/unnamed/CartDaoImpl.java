/*
 * Room-style implementation of CartDao over the SsoPartnerDatabaseEntity table. setItems clears
 * the table and inserts the given SsoPartnerEntity rows inside one transaction, so readers never
 * see a half-replaced list. getItems selects every row and maps each one to an SsoPartnerEntity.
 * Both methods assert they are not called inside a suspending transaction, and each releases its
 * statement or cursor in a finally block.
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

/**
 * CartDao (the signed-in user's partner rows) as Room generates it: setItems replaces the stored
 * list as a whole.
 */
public final class CartDaoImpl implements CartDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SsoPartnerEntity> __insertionAdapterOfSsoPartnerEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CartDaoImpl(ShellDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSsoPartnerEntity = new EntityInsertionAdapter<SsoPartnerEntity>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing key replaces that row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `SsoPartnerDatabaseEntity` (`id`,`name`,`isActivated`,`userId`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SsoPartnerEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.name);
                // isActivated is stored as 1 or 0, and getItems reads any non-zero value back as
                // true.
                statement.bindLong(3, entity.isActivated ? 1L : 0L);
                statement.bindLong(4, entity.userId);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM SsoPartnerDatabaseEntity";
            }
        };
    }

    @Override
    public final void setItems(ArrayList partners) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // The raw ArrayList is cast unchecked. An element that is not an SsoPartnerEntity
            // fails with ClassCastException during the insert, and the delete is then rolled back
            // because setTransactionSuccessful is never reached.
            __insertionAdapterOfSsoPartnerEntity.insert((Iterable<SsoPartnerEntity>) partners);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction runs on every path and commits only if setTransactionSuccessful was
            // reached. Afterwards the shared delete statement is returned for reuse.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public final ArrayList<SsoPartnerEntity> getItems() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SsoPartnerDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsActivated = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "isActivated");
            final int _cursorIndexOfUserId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "userId");
            // Capacity is the cursor's row count, so an empty table yields an empty list, never
            // null.
            final ArrayList<SsoPartnerEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The constructor takes isActivated, name, id, userId, an order that differs from
                // the column order.
                _result.add(new SsoPartnerEntity(_cursor.getInt(_cursorIndexOfIsActivated) != 0, _cursor.getString(_cursorIndexOfName),
                        _cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfUserId)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
