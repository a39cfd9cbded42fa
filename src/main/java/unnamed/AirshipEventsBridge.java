/*
 * Wires an Airship-configured component into an event manager. The constructor keeps the
 * application context, config, action storage and event manager, allocates a six-slot interval
 * array and creates a listener bound to this bridge. init() runs the base init, copies the opt-in
 * flag from the config, then registers that listener, so no events reach it before init.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import com.urbanairship.AirshipConfigOptions;

public final class AirshipEventsBridge extends BaseAirshipBridge {

    public final Context appContext;
    public final AirshipConfigOptions config;
    public ClipboardManager clipboardManager;
    public boolean optedIn;
    public final EventsListener listener;
    public long[] intervals;
    public final ActionManager storage;
    public int retryCount;
    public final EventManager eventManager;

    public AirshipEventsBridge(Context context, AirshipConfigOptions config, ActionManager storage, PreferenceStore preferenceStore, ActivityTracker eventManager) {
        super(context, preferenceStore);
        // Only the application context is kept, so the bridge does not hold on to a shorter-lived
        // context such as an activity.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        this.config = config;
        this.storage = storage;
        this.eventManager = eventManager;
        // All six slots start at zero.
        intervals = new long[6];
        EventsListener eventsListener = new EventsListener(this);
        listener = eventsListener;
    }

    @Override
    public final void init() {
        super.init();
        // optedIn stays false until init runs.
        optedIn = config.s;
        EventManager eventManager = this.eventManager;
        EventsListener listener = this.listener;
        eventManager.addListener(listener);
    }
}
