/*
 * Runs Room queries over the dependency table, where each row links a work_spec_id to a
 * prerequisite_id. hasCompletedPrerequisites and hasDependents each return one boolean derived
 * from a count. getDependentWorkIds lists the work ids that depend on a prerequisite, and
 * insertDependency writes a row through DependencyInsertionAdapter. Each query binds its one
 * argument, checks that it is not inside a suspending transaction and reads the cursor. In finally
 * it then closes the cursor and releases the pooled query.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

public final class DependencyDaoImpl implements DependencyDao {
    public final RoomDatabase database;
    /**
     * Reused for every insert and built against the same database as the queries.
     */
    public final DependencyInsertionAdapter insertionAdapter;

    public DependencyDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new DependencyInsertionAdapter(roomDatabase);
    }

    @Override
    public final boolean hasCompletedPrerequisites(String str) {
        boolean z = true;
        // Counts this work spec's prerequisites whose workspec state is not 2, so COUNT(*)=0
        // yields 1 only when there are none. A prerequisite id with no workspec row is not
        // counted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        // A null id binds SQL NULL, which matches no row under =. The count is then 0 and the
        // method returns true.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        // Room check that throws if this is called while a suspending transaction is open on this
        // database.
        roomDatabase.assertNotSuspendingTransaction();
        boolean z2 = false;
        Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, false);
        try {
            if (cursor.moveToFirst()) {
                // Example: prerequisites in states 2 and 1 give a count of 1, the expression 0 and
                // a false result. An empty cursor also leaves false.
                if (cursor.getInt(0) == 0) {
                    z = false;
                }
                z2 = z;
            }
            return z2;
        } finally {
            // Runs even when reading throws, so the cursor is closed and the query goes back to
            // Room's pool.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertDependency(Dependency dependency) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. If it throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(dependency);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final boolean hasDependents(String str) {
        boolean z = true;
        // Example: a prerequisite with three dependent rows gives COUNT 3, the expression 1 and
        // true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        boolean z2 = false;
        Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    z = false;
                }
                z2 = z;
            }
            return z2;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getDependentWorkIds(String str) {
        // Returns one entry per matching row. A SQL NULL work_spec_id becomes a null element, and
        // no match gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DatabaseQueryUtil.query(roomDatabase, query, false);
        try {
            // Sized from the cursor's row count, so the list does not grow while it fills.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
