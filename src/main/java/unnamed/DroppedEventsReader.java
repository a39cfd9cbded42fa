/*
 * Cursor callback that fills a client metrics record. It groups rows of (target backend, reason
 * code, count) into dropped-event lists per backend. It then reads the last metrics upload time
 * inside its own transaction, the database size as page count times page size, and the failure
 * count from the store's provider. The map and builder passed in are filled in place, so entries
 * already in the map are emitted as well.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DroppedEventsReader implements EventStore.CursorFunction {
  public final EventStore eventStore;
  public final Map<String, List<LogEventDropped>> droppedEventsByTarget;
  public final ClientMetrics.Builder resultBuilder;

  public DroppedEventsReader(
      EventStore eventStore,
      HashMap<String, List<LogEventDropped>> droppedEventsByTarget,
      ClientMetrics.Builder resultBuilder) {
    this.eventStore = eventStore;
    this.droppedEventsByTarget = droppedEventsByTarget;
    this.resultBuilder = resultBuilder;
  }

  @Override
  public Object apply(Object rawCursor) {
    final Cursor cursor = (Cursor) rawCursor;

    // Iterate through each dropped event, grouping them by target and storing them in a map
    while (cursor.moveToNext()) {
      String targetBackend = cursor.getString(0);
      int reasonNumber = cursor.getInt(1);
      // Codes default to REASON_UNKNOWN. A code that matches no known reason is logged and kept as
      // unknown instead of failing.
      LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;

      if (reasonNumber != reason.getNumber()) {
        if (reasonNumber == LogEventDropped.Reason.MESSAGE_TOO_OLD.getNumber()) {
          reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
        } else if (reasonNumber == LogEventDropped.Reason.CACHE_FULL.getNumber()) {
          reason = LogEventDropped.Reason.CACHE_FULL;
        } else if (reasonNumber == LogEventDropped.Reason.PAYLOAD_TOO_BIG.getNumber()) {
          reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
        } else if (reasonNumber == LogEventDropped.Reason.MAX_RETRIES_REACHED.getNumber()) {
          reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
        } else if (reasonNumber == LogEventDropped.Reason.INVALID_PAYLOD.getNumber()) {
          reason = LogEventDropped.Reason.INVALID_PAYLOD;
        } else if (reasonNumber == LogEventDropped.Reason.SERVER_ERROR.getNumber()) {
          reason = LogEventDropped.Reason.SERVER_ERROR;
        } else {
          DiagnosticLogger.log(reasonNumber, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
        }
      }

      long count = cursor.getLong(2);

      // The first row for a backend creates its list and later rows append. Two rows for one
      // backend therefore give a two-entry list in cursor order.
      if (!droppedEventsByTarget.containsKey(targetBackend)) {
        droppedEventsByTarget.put(targetBackend, new ArrayList<>());
      }
      droppedEventsByTarget.get(targetBackend).add(new LogEventDropped(count, reason));
    }

    // Iterate through each group of dropped events, adding them to the result
    for (Map.Entry<String, List<LogEventDropped>> entry : droppedEventsByTarget.entrySet()) {
      // Each list is wrapped read-only, and the wrapper still reflects the list held in the map.
      resultBuilder.events.add(new TargetEvents(entry.getKey(), Collections.unmodifiableList(entry.getValue())));
    }

    long nowMs = eventStore.clock.now();
    final SQLiteDatabase db = eventStore.getDatabase();
    // The transaction always ends in finally. It is marked successful only if the query and its
    // mapping return without throwing.
    db.beginTransaction();
    TimeSpan timeSpan;
    try {
      timeSpan = (TimeSpan) EventStore.mapCursor(SQLiteInstrumentation.rawQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new ReadLastUploadTime(nowMs));
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    resultBuilder.timeSpan = timeSpan;

    long nPages = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
    long pageSizeBytes = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
    // The size in bytes: for example, 1000 pages of 4096 bytes give 4,096,000. This limit is
    // paired with the default duration.
    long cacheSizeBytes = pageSizeBytes * nPages;
    resultBuilder.limiter = new SizeLimiter(new SizeLimit(cacheSizeBytes, Durations.DEFAULT.duration));

    resultBuilder.numFailures = eventStore.provider.get();
    // The event list handed out is a read-only view of the builder's list.
    return new ClientMetrics(resultBuilder.timeSpan, Collections.unmodifiableList(resultBuilder.events), resultBuilder.limiter, resultBuilder.numFailures);
  }
}
