/*
 * Tracks whether the app is in the foreground from activity lifecycle and memory-trim callbacks,
 * and tells registered listeners when that state flips. Starting or resuming an activity cancels a
 * pending background timer and marks the app foreground; stopping the activity last recorded
 * starts that timer with a 3-second delay, while a UI-hidden trim switches to background at once.
 * Each change posts a task carrying a snapshot of the listener list to the task manager, and
 * resumes also post a separate per-activity task. All callbacks are synchronized on the tracker,
 * which guards the flag, the weak activity reference and the timer.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.kochava.core.task.internal.TaskQueue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, BackgroundDispatcher {

    /**
     * Synchronized list; callbacks copy it into a snapshot before posting, so later changes do not
     * alter a task already queued.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean foreground = false;
    /**
     * Weak reference to the activity last started, or first seen after a stop; it does not keep
     * that activity alive.
     */
    public WeakReference<Activity> resumedActivity = null;
    public final TaskManager dispatcher;
    public final JobHandle backgroundTimer;

    public ForegroundTracker(Context context, TaskManager dispatcher) {
        this.dispatcher = dispatcher;
        CallbackJob job = new CallbackJob<>(this);
        TaskQueue queue = TaskQueue.Worker;
        this.backgroundTimer = ((TaskManagerImpl) dispatcher).buildJob(queue, job);
        // Lifecycle and memory callbacks are registered only for an Application context; with any
        // other context none of the callbacks below are hooked up.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            context.registerComponentCallbacks(this);
        }
        // Starts in the foreground unless the process list shows no foreground process of this package.
        try {
            String packageName = context.getPackageName();
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null && packageName != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
                    search:
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Running out of processes without a match returns early and leaves
                            // the flag false.
                            return;
                        }
                        ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                        // Importance 100 is the platform's IMPORTANCE_FOREGROUND level.
                        if (processInfo != null && processInfo.importance == 100) {
                            String[] pkgList = processInfo.pkgList;
                            // A foreground process without a package list also ends the search and
                            // counts as foreground.
                            if (pkgList == null) {
                                break;
                            }
                            for (String pkg : pkgList) {
                                if (packageName.equals(pkg)) {
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Also reached when the manager, package name or process list is missing or empty, or when
        // the query throws.
        this.foreground = true;
    }

    @Override
    public final synchronized void dispatchBackground() {
        // Acts only on a true-to-false change, so repeated calls send one notification; with no
        // listeners the flag still flips but nothing is posted.
        if (this.foreground) {
            this.foreground = false;
            ArrayList snapshot = JsonWrapping.toArrayList(this.listeners);
            if (!snapshot.isEmpty()) {
                ((TaskManagerImpl) this.dispatcher).post(new ForegroundStateTask(snapshot, false));
            }
        }
    }

    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        if (this.resumedActivity == null) {
            this.resumedActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        // Only fills the reference when a stop has cleared it; started activities are recorded in
        // onActivityStarted.
        if (this.resumedActivity == null) {
            this.resumedActivity = new WeakReference<>(activity);
        }
        this.backgroundTimer.cancel();
        if (!this.foreground) {
            this.foreground = true;
            ArrayList snapshot = JsonWrapping.toArrayList(this.listeners);
            if (!snapshot.isEmpty()) {
                ((TaskManagerImpl) this.dispatcher).post(new ForegroundStateTask(snapshot, true));
            }
        }
        // Posted on every resume, even when the app was already foreground, and after any
        // foreground-change task for the same resume.
        ArrayList resumedSnapshot = JsonWrapping.toArrayList(this.listeners);
        if (!resumedSnapshot.isEmpty()) {
            ((TaskManagerImpl) this.dispatcher).post(new ActivityResumedTask(resumedSnapshot, activity));
        }
    }

    @Override
    public final synchronized void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        this.resumedActivity = new WeakReference<>(activity);
        this.backgroundTimer.cancel();
        if (!this.foreground) {
            this.foreground = true;
            ArrayList snapshot = JsonWrapping.toArrayList(this.listeners);
            if (!snapshot.isEmpty()) {
                ((TaskManagerImpl) this.dispatcher).post(new ForegroundStateTask(snapshot, true));
            }
        }
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        WeakReference<Activity> weakReference;
        // The timer starts only for the activity last recorded: if A starts, B starts and then A
        // stops, A no longer matches and no timer starts, but B stopping later does start it.
        if (this.foreground && (weakReference = this.resumedActivity) != null) {
            Activity activity2 = weakReference.get();
            if (activity2 != null && activity2.equals(activity)) {
                this.backgroundTimer.cancel();
                this.backgroundTimer.startDelayed(3000L);
            }
        }
        // Cleared on every stop, so a later start or resume records its activity again.
        this.resumedActivity = null;
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final synchronized void onLowMemory() {
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        // Level 20 is the platform's TRIM_MEMORY_UI_HIDDEN; it moves to background immediately
        // instead of waiting for the delayed timer, which is cancelled.
        if (this.foreground && level == 20) {
            this.backgroundTimer.cancel();
            if (this.foreground) {
                this.foreground = false;
                ArrayList snapshot = JsonWrapping.toArrayList(this.listeners);
                if (!snapshot.isEmpty()) {
                    ((TaskManagerImpl) this.dispatcher).post(new ForegroundStateTask(snapshot, false));
                }
            }
        }
    }
}
