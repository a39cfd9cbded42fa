/*
 * Tracks whether the app is in the foreground and which activities are resumed, through lifecycle
 * callbacks that getInstance registers on the Application once. Activity starts and stops keep a
 * count. The first start marks foreground and notifies the session notifier. The last stop posts a
 * runnable to the main looper 200 ms later that marks background, unless another start cancels it
 * first. Lifecycle and session listener lists are changed only while synchronized on the list
 * itself.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTracker implements ActivityStateProvider {
    public static ActivityTracker instance;
    public long lastStoppedTime;
    public boolean inForeground;
    /**
     * Activities currently between onStart and onStop; onActivityStopped never takes it below
     * zero.
     */
    public int startedCount = 0;
    /**
     * Activities between onResume and onPause, in resume order, which findActivities filters.
     */
    public final ArrayList resumedActivities = new ArrayList<>();
    public final SessionStateNotifier sessionTimer = new SessionStateNotifier();
    public final LifecycleCallbackDispatcher lifecycleCallbacks = new LifecycleCallbackDispatcher() {
        @Override
        public final void onActivityPaused(Activity activity) {
            resumedActivities.remove(activity);
            super.onActivityPaused(activity);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            resumedActivities.add(activity);
            super.onActivityResumed(activity);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // Cancels a pending background switch, so a stop followed within 200 ms by a start, as
            // when one activity replaces another, never reports background.
            mainHandler.removeCallbacks(stopRunnable);
            startedCount++;
            if (!inForeground) {
                inForeground = true;
                long currentTimeMillis = System.currentTimeMillis();
                sessionTimer.onForeground(currentTimeMillis);
            }
            super.onActivityStarted(activity);
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            // The guard keeps the count at zero for a stop with no counted start, such as an
            // activity started before registration.
            if (startedCount > 0) {
                startedCount--;
            }
            if (startedCount == 0 && inForeground) {
                // Stamps the moment the runnable will fire: a stop at 10000 ms records 10200,
                // matching the 200 ms delay below.
                lastStoppedTime = System.currentTimeMillis();
                lastStoppedTime += 200L;
                mainHandler.postDelayed(stopRunnable, 200L);
            }
            super.onActivityStopped(activity);
        }
    };
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable stopRunnable = new Runnable() {
        @Override
        public final void run() {
            // Runs only when no activity started during the delay; the session notifier gets the
            // time stamped at the last stop.
            inForeground = false;
            sessionTimer.onBackground(lastStoppedTime);
        }
    };

    public static ActivityTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    // The application context makes the callbacks cover every activity of the
                    // process, whatever Context was passed.
                    instance = new ActivityTracker();
                    ((Application) context.getApplicationContext())
                        .registerActivityLifecycleCallbacks(instance.lifecycleCallbacks);
                }
            }
        }
        return instance;
    }

    @Override
    public final void addCallback(LifecycleListener listener) {
        LifecycleCallbackDispatcher dispatcher = this.lifecycleCallbacks;
        synchronized (dispatcher.listeners) {
            dispatcher.listeners.add(listener);
        }
    }

    @Override
    public final List<Activity> findActivities(Condition<Activity> condition) {
        ArrayList<Activity> arrayList = new ArrayList<>();
        for (Activity activity : (ArrayList<Activity>) this.resumedActivities) {
            if (condition.apply(activity)) {
                arrayList.add(activity);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean isInForeground() {
        return this.inForeground;
    }

    @Override
    public final void addSessionListener(SessionListener listener) {
        SessionStateNotifier notifier = this.sessionTimer;
        synchronized (notifier.listeners) {
            notifier.listeners.add(listener);
        }
    }

    @Override
    public final void removeSessionListener(SessionListener listener) {
        SessionStateNotifier notifier = this.sessionTimer;
        synchronized (notifier.listeners) {
            notifier.listeners.remove(listener);
        }
    }

    @Override
    public final void removeCallback(LifecycleListener listener) {
        LifecycleCallbackDispatcher dispatcher = this.lifecycleCallbacks;
        synchronized (dispatcher.listeners) {
            dispatcher.listeners.remove(listener);
        }
    }
}
