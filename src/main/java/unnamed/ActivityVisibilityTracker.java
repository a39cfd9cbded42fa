/*
 * Wraps an activity tracker so listeners and queries only see activity classes that are not
 * excluded from in-app message auto-show by manifest metadata. The singleton builds a
 * FilteringListener from its listener relay and the class filter, then registers that listener
 * with the underlying tracker. The class filter records each verdict in one of two sets, so later
 * checks for the same class skip the metadata lookup. Visible-activity queries join this filter
 * with the caller's own filter. Foreground state and application listeners go straight to the
 * delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.BaseBundle;

import com.urbanairship.UALog;

import java.util.HashSet;
import java.util.List;

public final class ActivityVisibilityTracker implements ActivityWatcher {
    public static ActivityVisibilityTracker instance;
    /**
     * Activity classes already judged eligible; the filter fills it so that repeat checks skip the
     * metadata lookup.
     */
    public final HashSet allowedActivities;
    public final Predicate2 activityFilter;
    public final FilteringListener lifecycleCallback;
    public final ListenerRelay listeners;
    /**
     * Activity classes whose manifest metadata opted them out; kept so the lookup is not repeated.
     */
    public final HashSet excludedActivities;
    public final ActivityWatcher delegate;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * building a tracker. The filtering listener is attached to the delegate once, right after the
     * instance is assigned.
     */
    public static ActivityVisibilityTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityVisibilityTracker.class) {
                if (instance == null) {
                    ActivityVisibilityTracker tracker = new ActivityVisibilityTracker(ActivityTracker.getInstance(context));
                    instance = tracker;
                    tracker.delegate.addActivityListener(tracker.lifecycleCallback);
                }
            }
        }
        return instance;
    }

    public ActivityVisibilityTracker(ActivityTracker activityTracker) {
        allowedActivities = new HashSet();
        excludedActivities = new HashSet();
        activityFilter = new Predicate2<Activity>() {
            @Override
            public boolean apply(Activity activity) {
                // A class found in neither set is resolved once here and then stored in exactly
                // one of them.
                boolean allowed = ActivityVisibilityTracker.this.allowedActivities.contains(activity.getClass());
                if (!allowed && !ActivityVisibilityTracker.this.excludedActivities.contains(activity.getClass())) {
                    ActivityInfo activityInfo = ActivityInfoLookup.getActivityInfo(activity.getClass());
                    // With no ActivityInfo for the class, the activity counts as allowed.
                    if (activityInfo == null) {
                        ActivityVisibilityTracker.this.allowedActivities.add(activity.getClass());
                        allowed = true;
                    } else {
                        BaseBundle metadata = activityInfo.metaData;
                        // Only an explicit true value for the exclusion key excludes the class;
                        // missing metadata or a missing key leaves it allowed.
                        if ((metadata == null) || (!metadata.getBoolean("com.urbanairship.push.iam.EXCLUDE_FROM_AUTO_SHOW", false))) {
                            ActivityVisibilityTracker.this.allowedActivities.add(activity.getClass());
                            allowed = true;
                        } else {
                            UALog.v("Activity contains metadata to exclude it from auto showing an in-app message");
                            ActivityVisibilityTracker.this.excludedActivities.add(activity.getClass());
                        }
                    }
                }
                return allowed;
            }
        };
        this.listeners = new ListenerRelay();
        this.delegate = activityTracker;
        // Only getInstance registers this listener with the delegate; a tracker built directly
        // with this constructor never attaches it.
        this.lifecycleCallback = new FilteringListener(listeners, activityFilter);
    }

    @Override
    public final List<Activity> getVisibleActivities(final Predicate2<Activity> filter) {
        // An activity must pass both the exclusion filter and the caller's filter. The exclusion
        // filter runs first, so it also fills the caches even when the caller's filter would
        // reject the activity.
        Predicate2 filterCombined = new Predicate2<Activity>() {
            @Override
            public boolean apply(Activity activity) {
                return activityFilter.apply(activity) && filter.apply(activity);
            }
        };
        return delegate.getVisibleActivities(filterCombined);
    }

    @Override
    public final void addActivityListener(ActivityStateListener argument) {
        ListenerRelay listeners = this.listeners;
        // Synchronizes on the relay's own list, the same monitor removeActivityListener uses.
        synchronized (listeners.listeners) {
            listeners.listeners.add(argument);
        }
    }

    @Override
    public final void removeActivityListener(ActivityStateListener argument) {
        ListenerRelay listeners = this.listeners;
        synchronized (listeners.listeners) {
            listeners.listeners.remove(argument);
        }
    }

    @Override
    public final boolean isAppForegrounded() {
        return delegate.isAppForegrounded();
    }

    /**
     * Application listeners are not filtered; they are handed directly to the delegate.
     */
    @Override
    public final void addApplicationListener(AppStateListener listener) {
        this.delegate.addApplicationListener(listener);
    }

    @Override
    public final void removeApplicationListener(AppStateListener listener) {
        this.delegate.removeApplicationListener(listener);
    }
}
