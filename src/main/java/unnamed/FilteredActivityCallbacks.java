/*
 * Wraps an ActivityLifecycleListener and forwards each of the seven lifecycle events only when the
 * predicate accepts the activity; rejected events are dropped. The filter is asked afresh on every
 * event. If its answer for an activity changes, the delegate can see, for example, a started event
 * without the matching stopped one.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class FilteredActivityCallbacks implements ActivityLifecycleListener {
   public final ActivityLifecycleListener delegate;
   public final Predicate<Activity> filter;

   public FilteredActivityCallbacks(ActivityLifecycleListener delegate, Predicate<Activity> filter) {
      this.delegate = delegate;
      this.filter = filter;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // The saved-state Bundle is handed to the delegate unchanged; the same holds for
      // onActivitySaveInstanceState.
      if (filter.apply(activity)) {
         delegate.onActivityCreated(activity, savedInstanceState);
      }
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      if (filter.apply(activity)) {
         delegate.onActivityDestroyed(activity);
      }
   }

   @Override
   public void onActivityPaused(Activity activity) {
      if (filter.apply(activity)) {
         delegate.onActivityPaused(activity);
      }
   }

   @Override
   public void onActivityResumed(Activity activity) {
      if (filter.apply(activity)) {
         delegate.onActivityResumed(activity);
      }
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      if (filter.apply(activity)) {
         delegate.onActivitySaveInstanceState(activity, outState);
      }
   }

   @Override
   public void onActivityStarted(Activity activity) {
      if (filter.apply(activity)) {
         delegate.onActivityStarted(activity);
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {
      if (filter.apply(activity)) {
         delegate.onActivityStopped(activity);
      }
   }
}
