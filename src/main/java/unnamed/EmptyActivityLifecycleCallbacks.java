/*
 * Base lifecycle callbacks in which each method only rejects a null argument and otherwise does
 * nothing. Subclasses can override just the events they care about and inherit silent handling of
 * the rest.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Preconditions3.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Preconditions3.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Preconditions3.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Preconditions3.checkParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Preconditions3.checkParameter(activity, "activity");
        Preconditions3.checkParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Preconditions3.checkParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Preconditions3.checkParameter(activity, "activity");
    }
}
