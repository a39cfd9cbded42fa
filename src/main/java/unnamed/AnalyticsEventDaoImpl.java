/*
 * Reads every stored analytics event back into memory. Each row of the analytics_event table
 * becomes an AnalyticsEvent built from its name and timestamp, and the third mapped column is then
 * copied into its extra field. The insert and delete adapters are built here on the same database,
 * but no method in this class uses them.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.braintreepayments.api.AnalyticsDatabase;

import java.util.ArrayList;

public final class AnalyticsEventDaoImpl {
    public final RoomDatabase __db;
    public final AnalyticsEventInsertAdapter insertAdapter;
    public final AnalyticsEventDeleteAdapter deleteAdapter;

    public AnalyticsEventDaoImpl(AnalyticsDatabase _db) {
        this.__db = _db;
        this.insertAdapter = new AnalyticsEventInsertAdapter(_db);
        this.deleteAdapter = new AnalyticsEventDeleteAdapter(_db);
    }

    /**
     * The result holds one event per row, in cursor order, and is empty when the table has no
     * rows. A column that is missing from the result set makes the lookup throw before any row is
     * read.
     */
    public ArrayList<AnalyticsEvent> getAllEvents() {
        final String _sql = "SELECT * FROM analytics_event";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // Room's check that this blocking read is not being called from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DatabaseQueryUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfName = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCreatedAt = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfExtra = CursorColumnUtil.getColumnIndexOrThrow(_cursor, "");

            // Sized from the row count so the list does not grow while it is filled.
            final ArrayList<AnalyticsEvent> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                AnalyticsEvent _tmp;

                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);

                long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfCreatedAt);

                // The extra value is not a constructor argument, so it is set on the new event
                // after construction.
                _tmp = new AnalyticsEvent(_tmpName, _tmpTimestamp);
                final int _tmpExtra;
                _tmpExtra = _cursor.getInt(_cursorIndexOfExtra);
                _tmp.extra = _tmpExtra;

                _result.add(_tmp);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
