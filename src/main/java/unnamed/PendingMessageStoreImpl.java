/*
 * Room-backed access to the preferences table, whose rows hold an _id and a value and map to
 * PreferenceEntry. Every method follows one pattern. It asserts that no suspending transaction is
 * open, begins a transaction, and runs a pooled statement or query. It then marks success, ends
 * the transaction and returns the statement or query to its pool in finally blocks. Inserts use
 * insertionAdapter, setKey runs deleteAdapter's statement with one id bound, and clearAll runs
 * deleteAllAdapter's statement with nothing bound.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.urbanairship.PreferenceDataDatabase;

import java.util.ArrayList;

public final class PendingMessageStoreImpl extends PendingMessageStore {
    public final RoomDatabase database;
    public final ClearTableQuery deleteAllAdapter;
    public final DeleteAdapter deleteAdapter;
    public final InsertionAdapter insertionAdapter;

    public PendingMessageStoreImpl(PreferenceDataDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database, 1);
        this.deleteAdapter = new DeleteAdapter(database, 1);
        this.deleteAllAdapter = new ClearTableQuery(database, 1);
    }

    @Override // unnamed.PendingMessageStore
    public final void clearAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement comes from the adapter's pool and goes back in the finally block even if
        // the update throws. Without setTransactionSuccessful, endTransaction rolls the change
        // back.
        SupportSQLiteStatement statement = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(statement);
        }
    }

    @Override // unnamed.PendingMessageStore
    public final ArrayList getAll() {
        // There are no bind arguments, hence the count 0. The pooled query is released only after
        // its cursor closes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preferences", 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DatabaseQueryUtil.query(this.database, query, false);
            try {
                // Columns are found by name, so the mapping holds whatever order SELECT * returns
                // them in.
                int idIndex = CursorColumnUtil.columnIndex(cursor, "_id");
                int valueIndex = CursorColumnUtil.columnIndex(cursor, "value");
                // The row count only presizes the list; an empty table gives an empty list, not
                // null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // SQL NULL in either column becomes a null field in the PreferenceEntry.
                    arrayList.add(new PreferenceEntry(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex)));
                }
                // Marked successful only after every row is read. If mapping throws, this is
                // skipped and endTransaction rolls back.
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.PendingMessageStore
    public final ArrayList getPending() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT _id FROM preferences", 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DatabaseQueryUtil.query(this.database, query, false);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Only _id is selected, so column 0 is that id; null ids stay null in the
                    // list.
                    arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
                this.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.PendingMessageStore
    public final PreferenceEntry findById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preferences WHERE (`_id` == ?)", 1);
        // A null id binds SQL NULL. Because `_id == NULL` is never true in SQL, findById(null)
        // matches no row and returns null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DatabaseQueryUtil.query(this.database, query, false);
            try {
                int idIndex = CursorColumnUtil.columnIndex(cursor, "_id");
                int valueIndex = CursorColumnUtil.columnIndex(cursor, "value");
                PreferenceEntry entry = null;
                // Only the first matching row is mapped; with no match, entry stays null.
                if (cursor.moveToFirst()) {
                    entry = new PreferenceEntry(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                }
                this.database.setTransactionSuccessful();
                return entry;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.PendingMessageStore
    public final void insert(PreferenceEntry entry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entry);
            // Reached only if insert returns normally; a failed insert leaves the transaction
            // unmarked, so nothing is committed.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.PendingMessageStore
    public final void setKey(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        // Binding happens before the transaction begins; parameter 1 gets the id, or SQL NULL for
        // a null id.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }
}
