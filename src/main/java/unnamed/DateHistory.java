/*
 * Keeps one shared history of timestamp snapshots, started when the class loads with a single
 * snapshot of the load time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class DateHistory {
	public static final DateHistory INSTANCE;
	public ArrayList<Snapshot> history;
	public Snapshot current;

	// Starts the history with a snapshot of the current time.
	static {
		DateHistory dateHistory = new DateHistory();
		dateHistory.history = new ArrayList<>();
		Date now = new Date();
		if (dateHistory.current != null) {
			now = new Date(dateHistory.current.timestamp.getTime());
		}
		Snapshot snapshot = new Snapshot();
		// The same Snapshot object is both current and the list's first entry, so changing
		// current.timestamp changes that entry too.
		dateHistory.current = snapshot;
		snapshot.timestamp = now;
		dateHistory.history.add(snapshot);
		INSTANCE = dateHistory;
		new SimpleDateFormat("HH:mm:ss.SSS");
	}

	public static final class Snapshot {
		public Date timestamp;
	}
}
