/*
 * Implements ConfigStore over two tables, one for the prompt-displayed flag and one for the
 * didEverLog flag, each row holding an id and a boolean stored as 1 or 0. Reads run a SELECT and
 * build an entity from the first row only, returning null when the table is empty. Inserts go
 * through inline Room insertion adapters that use INSERT OR REPLACE, and clears run reusable
 * prepared delete statements. Every write is wrapped in a database transaction, and every call
 * first asserts it is not made from inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

/**
 * ConfigStore as Room generates it: the fuel rewards prompt and session status tables.
 */
public final class ConfigStoreImpl implements ConfigStore {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<FuelRewardsPromptStatusDatabaseEntity> __insertionAdapterOfPromptStatus;
    public final EntityInsertionAdapter<SessionStatusEntity> __insertionAdapterOfSessionStatus;
    public final SharedSQLiteStatement __preparedStmtOfClearPromptStatus;
    public final SharedSQLiteStatement __preparedStmtOfClearSessionStatus;

    public ConfigStoreImpl(ShellDatabase __db) {
        this.__db = __db;
        // Binds the id at position 1 and the shown flag at position 2 as 1 or 0. OR REPLACE means
        // a second insert with the same id overwrites the row rather than adding one.
        this.__insertionAdapterOfPromptStatus = new EntityInsertionAdapter<FuelRewardsPromptStatusDatabaseEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FuelRewardsPromptStatusDatabaseEntity` (`id`,`wasPromptAlreadyDisplayed`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FuelRewardsPromptStatusDatabaseEntity entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.wasPromptAlreadyDisplayed ? 1L : 0L);
            }
        };
        this.__insertionAdapterOfSessionStatus = new EntityInsertionAdapter<SessionStatusEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FuelRewardsSessionStatusDatabaseEntity` (`id`,`didEverLog`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionStatusEntity entity) {
                statement.bindLong(1, entity.entryId);
                statement.bindLong(2, entity.didEverLog ? 1L : 0L);
            }
        };
        // Reusable statements whose SQL is defined by these two classes; the clear helper acquires
        // and releases them on each call.
        this.__preparedStmtOfClearPromptStatus = new DeleteFuelRewardsStatusQuery(__db);
        this.__preparedStmtOfClearSessionStatus = new DeleteFuelRewardsSessionStatement(__db);
    }

    @Override
    public final FuelRewardsPromptStatusDatabaseEntity getPromptStatus() {
        // The query takes no bind arguments, so it is acquired with size 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FuelRewardsPromptStatusDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShown = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "wasPromptAlreadyDisplayed");
            FuelRewardsPromptStatusDatabaseEntity _result = null;
            // Only the first row is read; an empty table returns null, so callers must handle
            // null.
            if (_cursor.moveToFirst()) {
                // The flag is stored as an integer, so any non-zero value reads back as true.
                _result = new FuelRewardsPromptStatusDatabaseEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfShown) != 0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final SessionStatusEntity getSessionStatus() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FuelRewardsSessionStatusDatabaseEntity", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDidEverLog = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "didEverLog");
            SessionStatusEntity _result = null;
            if (_cursor.moveToFirst()) {
                _result = new SessionStatusEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfDidEverLog) != 0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void clearPromptStatus() {
        clear(__preparedStmtOfClearPromptStatus);
    }

    @Override
    public final void clearSessionStatus() {
        clear(__preparedStmtOfClearSessionStatus);
    }

    /**
     * Shared body of both clears. The statement is acquired before the transaction and released in
     * the outer finally, so it is returned even if beginTransaction fails. If the delete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the change back.
     */
    private void clear(SharedSQLiteStatement preparedStmt) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmt.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            preparedStmt.release(_stmt);
        }
    }

    @Override
    public final void insertPromptStatus(FuelRewardsPromptStatusDatabaseEntity promptStatus) {
        // Follows the same transaction pattern as clear: if the insert throws before
        // setTransactionSuccessful, endTransaction discards it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPromptStatus.insert(promptStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final void insertSessionStatus(SessionStatusEntity sessionStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSessionStatus.insert(sessionStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
