/*
 * Keeps one first-time-status row and one Airmiles profile row in a Room database, each in its own
 * table. Reads build a RoomSQLiteQuery, run it through DatabaseQueryUtil, map only the first
 * cursor row and free the cursor and query in finally blocks. Inserts go through an insert
 * adapter, and deletes go through a pooled shared statement. Each write runs inside a transaction
 * that is marked successful only after that work returns. Each of the six methods asserts it is
 * off the main thread, so callers must use a background thread.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;

public final class AirmilesDaoImpl implements AirmilesDao {
    public final RoomDatabase database;
    /**
     * The adapters and delete statements are built once in the constructor against the same
     * database and are reused by every call.
     */
    public final AirmilesFirstTimeStatusInsertAdapter firstTimeStatusInsertAdapter;
    public final AirmilesProfileInsertAdapter profileInsertAdapter;
    public final AirmilesProfileDeleteQuery profileDeleteStatement;
    public final AirmilesFirstTimeStatusDeleteStatement firstTimeStatusDeleteStatement;

    public AirmilesDaoImpl(ShellDatabase database) {
        this.database = database;
        this.firstTimeStatusInsertAdapter = new AirmilesFirstTimeStatusInsertAdapter(database);
        this.profileInsertAdapter = new AirmilesProfileInsertAdapter(database);
        this.profileDeleteStatement = new AirmilesProfileDeleteQuery(database);
        this.firstTimeStatusDeleteStatement = new AirmilesFirstTimeStatusDeleteStatement(database);
    }

    @Override
    public final FirstTimeStatusEntity getFirstTimeStatus() {
        // The second argument is the bind-argument count, which is zero because the SQL has no
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AirmilesFirstTimeStatusDatabaseEntity", 0);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = DatabaseQueryUtil.query(database, query, false);
        FirstTimeStatusEntity entity;
        try {
            // Looking up column indexes by name throws when the table lacks a column, before any
            // row is read.
            int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
            int isFirstTimeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "isFirstTime");
            // Only the first row is mapped, so extra rows are ignored and an empty table yields
            // null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                // The flag is stored as an integer, so any nonzero value reads as true: 1 gives
                // true and 0 gives false.
                boolean isFirstTime = cursor.getInt(isFirstTimeIndex) != 0;
                entity = new FirstTimeStatusEntity(isFirstTime, id);
            } else {
                entity = null;
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen even when mapping throws,
            // so neither leaks.
            cursor.close();
            query.release();
        }
        return entity;
    }

    @Override
    public final void insertFirstTimeStatus(FirstTimeStatusEntity entity) {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            firstTimeStatusInsertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteFirstTimeStatus() {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        SharedSQLiteStatement deleteStatement = this.firstTimeStatusDeleteStatement;
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it goes back for reuse whether the delete succeeds or throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    @Override
    public final AirmilesProfileMemoryEntity getProfile() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AirmilesProfileDatabaseEntity", 0);
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        Cursor cursor = DatabaseQueryUtil.query(database, query, false);
        AirmilesProfileMemoryEntity profile;
        try {
            int cardNumberIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "cardNumber");
            int memberIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "memberId");
            int firstNameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "firstName");
            int tierIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "tier");
            int cashBalanceIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "cashBalance");
            int dreamBalanceIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "dreamBalance");
            // This follows the same first-row rule as the status read: with no rows the profile is
            // null, and with several rows only the first is used.
            if (cursor.moveToFirst()) {
                String cardNumber = cursor.getString(cardNumberIndex);
                String memberId = cursor.getString(memberIdIndex);
                String firstName = cursor.getString(firstNameIndex);
                String tier = cursor.getString(tierIndex);
                int cashBalance = cursor.getInt(cashBalanceIndex);
                int dreamBalance = cursor.getInt(dreamBalanceIndex);
                profile = new AirmilesProfileMemoryEntity(cardNumber, memberId, firstName, tier, cashBalance, dreamBalance);
            } else {
                profile = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return profile;
    }

    @Override
    public final void insertProfile(AirmilesProfileMemoryEntity profile) {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // A throwing insert leaves the transaction unmarked, so endTransaction discards it.
            profileInsertAdapter.insert(profile);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteProfile() {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        SharedSQLiteStatement deleteStatement = this.profileDeleteStatement;
        // The statement is acquired and released in the same nested order as the status delete, so
        // the same pooling rule holds.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }
}
