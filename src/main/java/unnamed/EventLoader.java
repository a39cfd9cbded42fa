/*
 * Serves two unrelated callbacks from one object whose three untyped fields each method casts
 * differently. As an EventStore operation, apply turns the rows of an event cursor into
 * StoredEvent entries appended to a caller-supplied list, reading chunked payloads from the
 * event_payloads table when they are not inline. As a task continuation, then combines the string
 * results of two finished tasks with a value from the client's provider into an IdentityResult.
 * The constructor's argument types must match the method that will be called, or the casts fail
 * with ClassCastException.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventLoader implements SuccessContinuation, EventStore.Operation {
    public final Object first;
    public final Object second;
    public final Object third;

    public EventLoader(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Expects cursor columns in a fixed order: 0 id, 1 transport name, 2 event millis, 3 uptime
     * millis, 4 encoding name, 5 inline bytes, 6 optional code, 7 inline flag. Its output is the
     * filled list; the return value is null.
     */
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        List list = (List) this.second;
        TransportTarget target = (TransportTarget) this.third;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // A nonzero column 7 means the payload bytes are in column 5 of this row; zero means
            // they are stored in chunks under this event's id.
            boolean inlinePayload = cursor.getInt(7) != 0;
            LoggedEvent.Builder builder = new LoggedEvent.Builder();
            builder.metadata = new HashMap();
            String string = cursor.getString(1);
            // A null transport name ends the whole loop with NullPointerException; events already
            // added stay in the list and later rows are not read.
            if (string != null) {
                builder.transportName = string;
                builder.eventMillis = Long.valueOf(cursor.getLong(2));
                builder.uptimeMillis = Long.valueOf(cursor.getLong(3));
                if (inlinePayload) {
                    String encodingName = cursor.getString(4);
                    // A null encoding name falls back to EventStore.DEFAULT_ENCODING, in this
                    // branch and in the chunked one.
                    builder.payload = new EncodedData(encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName), cursor.getBlob(5));
                } else {
                    String encodingName = cursor.getString(4);
                    PayloadEncoding encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                    SQLiteDatabase db = store.getDatabase();
                    StringBuilder sb = new StringBuilder("event_id = ?");
                    SQLiteDatabase database = db;
                    String table = "event_payloads";
                    String[] columns = {"bytes"};
                    String selection = sb.toString();
                    String[] selectionArgs = {String.valueOf(id)};
                    String orderBy = "sequence_num";
                    // Chunks are ordered by sequence_num, so joining them in cursor order rebuilds
                    // the payload in its stored byte order.
                    Cursor query = !(database instanceof SQLiteDatabase) ? database.query(table, columns, selection, selectionArgs, null, null, orderBy) : SQLiteInstrumentation.query(database, table, columns, selection, selectionArgs, null, null, orderBy);
                    try {
                        Cursor cursor2 = (Cursor) query;
                        ArrayList chunks = new ArrayList();
                        int totalLength = 0;
                        // Two passes: collect the chunks and sum their lengths, then copy each
                        // into one array of that size; for chunks of 3 and 5 bytes the result is 8
                        // bytes, with the second chunk starting at position 3.
                        while (cursor2.moveToNext()) {
                            byte[] blob = cursor2.getBlob(0);
                            chunks.add(blob);
                            totalLength += blob.length;
                        }
                        byte[] bytes = new byte[totalLength];
                        int position = 0;
                        for (int i = 0; i < chunks.size(); i++) {
                            byte[] chunk = (byte[]) chunks.get(i);
                            System.arraycopy(chunk, 0, bytes, position, chunk.length);
                            position += chunk.length;
                        }
                        query.close();
                        builder.payload = new EncodedData(encoding, bytes);
                    } catch (Throwable t) {
                        query.close();
                        throw t;
                    }
                }
                // Column 6 is optional; builder.code stays unset when it is SQL NULL.
                if (!cursor.isNull(6)) {
                    builder.code = Integer.valueOf(cursor.getInt(6));
                }
                list.add(new StoredEvent(id, target, builder.build()));
            } else {
                throw new NullPointerException("Null transportName");
            }
        }
        return null;
    }

    /**
     * Ignores its Void input and reads both results with getResult, so both tasks must already be
     * complete; the middle value comes from client.provider.
     */
    public final Task then(Object obj) {
        Void unused = (Void) obj;
        IdentityClient client = (IdentityClient) this.first;
        Task firstTask = (Task) this.second;
        Task lastTask = (Task) this.third;
        return Tasks.forResult(new IdentityResult((String) firstTask.getResult(), client.provider.get().getValue(), (String) lastTask.getResult()));
    }
}
