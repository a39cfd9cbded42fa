/*
 * Reports whether at least one of the given package names resolves through the PackageManager, and
 * returns false when the context is null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class PackageUtils {

    public static boolean isAnyPackageInstalled(Context context, ArrayList<String> packageNames) {
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            boolean isInstalled = false;
            Iterator<String> it = packageNames.iterator();
            while (it.hasNext()) {
                String packageName = it.next();
                try {
                    // A name that does not resolve throws NameNotFoundException, which is
                    // swallowed so the loop moves on. The loop keeps going after a hit, so the
                    // result is true if any lookup succeeded, and false for an empty list.
                    packageManager.getPackageInfo(packageName, 0);
                    isInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            return isInstalled;
        }
        return false;
    }
}
