/*
 * Returns the device's Android release string from Build.VERSION.RELEASE, checked for null first.
 */
package unnamed;

import android.os.Build;

public final class ReleaseVersionProvider implements ReleaseProvider {
    @Override
    public final String getRelease() {
        String release = Build.VERSION.RELEASE;
        Preconditions3.checkNotNullExpressionValue(release, "RELEASE");
        return release;
    }
}
