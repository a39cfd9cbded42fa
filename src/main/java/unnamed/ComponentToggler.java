/*
 * Turns an app component on or off through PackageManager; any exception from the package manager
 * is caught here, so callers never see a failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentToggler {
   public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
      try {
         int flags;
         PackageManager packageManager = context.getPackageManager();
         if (enabled) {
            flags = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
         } else {
            flags = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
         }
         // The final 1 is PackageManager.DONT_KILL_APP, so the app's process keeps running after
         // the component state changes.
         packageManager.setComponentEnabledSetting(new ComponentName(context, cls.getName()), flags, 1);
         Logger.get().getClass();
      } catch (Exception e) {
         Logger.get().getClass();
      }

   }

   static {
      Logger.tag("PackageManagerHelper");
   }
}
