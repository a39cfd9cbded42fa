/*
 * Predicate that accepts an object only when it is the exact Activity instance held by the owner's
 * dependencies.
 */
package unnamed;

import android.app.Activity;

public final class ActivityPredicate implements Predicate2 {
    public final ActivityDependencies owner;

    public ActivityPredicate(ActivityDependencies activityDependencies) {
        this.owner = activityDependencies;
    }

    @Override
    public final boolean apply(Object obj) {
        Activity activity = (Activity) obj;
        // Compares references, not equality, so another instance of the same Activity class is
        // rejected; a non-Activity argument fails the cast.
        return activity == this.owner.activity;
    }
}
