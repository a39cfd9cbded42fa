/*
 * Finds the activity that Up navigation should return to and builds an Intent for it.
 * getParentIntent asks the platform first, then falls back to findParentActivityName, which reads
 * the manifest's parentActivityName and otherwise the PARENT_ACTIVITY meta-data entry. Both intent
 * builders look one level further up: a parent with no parent of its own is started as a main
 * activity, and any other parent by its component alone.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

public final class ActivityUpNavigation {

    public static Intent getParentIntent(Activity activity) {
        Intent intent = activity.getParentActivityIntent();
        if (intent != null) {
            return intent;
        }

        String parentActivity;
        try {
            parentActivity = findParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException nnfe) {
            // The activity's own component must be known to the package manager, so a failed
            // lookup here is treated as a caller error and rethrown unchecked.
            throw new IllegalArgumentException(nnfe);
        }
        if (parentActivity == null) {
            return null;
        }
        ComponentName target = new ComponentName(activity, parentActivity);
        try {
            return findParentActivityName(activity, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException nnfe) {
            // Only the parent's lookup can fail at this point, so an unknown parent yields null
            // instead of an exception.
            return null;
        }
    }

    public static Intent resolveParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivity = findParentActivityName(context, componentName);
        if (parentActivity == null) {
            return null;
        }
        // The parent is resolved in the given component's package, whereas getParentIntent builds
        // it against the activity itself as context.
        ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
        return findParentActivityName(context, target) == null ? Intent.makeMainActivity(target) : new Intent().setComponent(target);
    }

    public static String findParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // Both flag sets include GET_META_DATA so that metaData is filled in
        int flags = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;

        android.content.pm.ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, flags);

        String parentActivityName = activityInfo.parentActivityName;
        // The manifest attribute takes precedence, and meta-data is read only when it is absent.
        if (parentActivityName != null) {
            return parentActivityName;
        }

        BaseBundle metadata = activityInfo.metaData;
        if (metadata == null) {
            return null;
        }

        String parentActivity = metadata.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }
        // A name that starts with a dot is relative, so the context's package is prepended: in
        // package com.example, ".Home" becomes "com.example.Home".
        if (parentActivity.charAt(0) == '.') {
            parentActivity = context.getPackageName() + parentActivity;
        }
        return parentActivity;
    }

}
