/*
 * Answers, inside a database callback, whether any stored event belongs to a given transport
 * context. It resolves the context to a row id, then probes the events table for a matching row
 * and returns Boolean.TRUE or FALSE.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class ContextEventExistsCheck implements EventStore.Function {
    public final EventStore store;
    public final TransportContext context;

    public ContextEventExistsCheck(EventStore store, TransportContextValue context) {
        this.store = store;
        this.context = context;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        TransportContextValue context = (TransportContextValue) this.context;
        EventStore store = this.store;
        Long contextId = EventStore.getContextId(database, context);
        Boolean hasEvent;
        // A context with no id cannot be referenced by any event, so the query is skipped.
        if (contextId == null) {
            hasEvent = Boolean.FALSE;
        } else {
            SQLiteDatabase db = store.getDatabase();
            String[] args = {contextId.toString()};
            Cursor cursor;
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args);
            } else {
                cursor = SQLiteInstrumentation.rawQuery(db, "SELECT 1 FROM events WHERE context_id = ? LIMIT 1", args);
            }
            // LIMIT 1 keeps the cursor to at most one row, so moveToNext is true exactly when an
            // event exists. The finally block closes the cursor even if moveToNext throws.
            try {
                hasEvent = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvent;
    }
}
