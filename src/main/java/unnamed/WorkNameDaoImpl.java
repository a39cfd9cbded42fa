/*
 * Room data access for WorkName rows. addListener inserts one row inside a transaction through
 * WorkNameInsertionAdapter, and getItems reads the names stored for one work spec id.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class WorkNameDaoImpl implements ListenerRegistry2 {
    public final RoomDatabase database;
    public final WorkNameInsertionAdapter insertionAdapter;

    public WorkNameDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WorkNameInsertionAdapter(database);
    }

    @Override // unnamed.ListenerRegistry2
    public final void addListener(WorkName workName) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(workName);
            // The transaction is marked successful only after the insert returns; if the insert
            // throws, endTransaction in the finally block rolls the write back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // unnamed.ListenerRegistry2
    public final ArrayList getItems(String workSpecId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            // A null id binds SQL NULL, and because work_spec_id=NULL is never true in SQL, the
            // list comes back empty.
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, workSpecId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DatabaseQueryUtil.query(this.database, acquire, false);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Null name columns are kept as null entries rather than skipped.
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor and the pooled query are released on every exit path, including
            // exceptions.
            query.close();
            acquire.release();
        }
    }
}
