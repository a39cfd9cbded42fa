package unnamed;

import android.app.Activity;

/**
 * Exposes what the hosting {@link android.app.Activity} provides to its features.
 */
public final class ActivityDependencies implements ActivityDependencyProvider {
    /**
     * Hosting activity.
     */
    public final Activity activity;

    /**
     * Router to coordinate screen flow.
     */
    public final ScreenRouter router;

    /**
     * Helper bound to {@link #activity}.
     */
    public final ActivityHelper helper;

    /**
     * Event sink.
     */
    public final EventSink<HostEvent> eventSink;

    /**
     * Tracker.
     */
    public final Transformer5 analyticsTracker;

    /**
     * Flag passed in by the host.
     */
    public final boolean debugEnabled;

    /**
     * Creates a new instance of {@link ActivityDependencies}
     *
     * @param activity     Hosting activity.
     * @param router       Router to coordinate screen flow.
     * @param eventSink    Event sink, or {@code null} for the default one.
     * @param tracker      Tracker, or {@code null} for the default one.
     * @param debugEnabled Flag passed in by the host.
     */
    public ActivityDependencies(Activity activity, ScreenRouter router, EventSink<HostEvent> eventSink, Transformer5 tracker, boolean debugEnabled) {
        this.activity = activity;
        this.router = router;
        // The helper is always built here from the activity, so callers cannot supply their own;
        // it shares the activity's lifetime.
        helper = new ActivityHelper(activity);
        // A null sink is replaced at construction, so getEventSink never returns null.
        if (eventSink != null) {
            this.eventSink = eventSink;
        } else {
            this.eventSink = new DefaultEventSink();
        }


        // A null tracker falls back to a TextHelper, so tracker() never returns null.
        if (tracker != null) {
            this.analyticsTracker = tracker;
        } else {
            this.analyticsTracker = new TextHelper();
        }

        this.debugEnabled = debugEnabled;
    }

    @Override
    public ScreenRouter router() {
        return router;
    }

    @Override
    public ActivityHelper helper() {
        return helper;
    }

    @Override
    public ActivityComponent createComponent() {
        // Each call builds a new component around this instance; nothing is cached between calls.
        return new ActivityComponent(this);
    }

    @Override
    public EventSink<HostEvent> getEventSink() {
        return eventSink;
    }

    @Override
    public Transformer5 tracker() {
        return analyticsTracker;
    }
}
