/*
 * Has two jobs. get returns a field of the UAirship singleton. apply runs as an event-store
 * operation on a SQLite database: it lists each transport context that at least one event refers
 * to. It builds a callback record for each from the backend name, the priority and the
 * Base64-decoded extras.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.urbanairship.UAirship;

import java.util.ArrayList;

public final class TransportContextLoader implements InstanceProvider, EventStore.Operation {

    @Override
    public Object get() {
        return UAirship.i().k;
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        String[] strArr = new String[0];

        Cursor rawQuery;
        if (!(sQLiteDatabase instanceof SQLiteDatabase)) {
            // DISTINCT keeps one row per context even when many events share it, and a context
            // with no events does not appear.
            rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", strArr);
        } else {
            rawQuery = SQLiteInstrumentation.rawQuery(sQLiteDatabase, "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", strArr);
        }

        ArrayList arrayList;
        try {
            Cursor cursor = rawQuery;
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                ScheduledCallback.Builder builder = CompletionCallback.builder();
                builder.setBackendName(cursor.getString(1));
                // Column indexes follow the SELECT order: 1 is backend_name, 2 is priority and 3
                // is extras; column 0, the _id, is not read.
                builder.priority = PriorityCodec.fromValue(cursor.getInt(2));
                String string = cursor.getString(3);
                // Base64 flag 0 is DEFAULT, and a null extras column stays null.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            // The cursor is closed even if building a record throws.
            rawQuery.close();
        }
    }
}
