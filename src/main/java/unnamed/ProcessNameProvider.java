/*
 * Returns the current process name from the Android application API and fails if the platform
 * reports none.
 */
package unnamed;

import android.app.Application;

public final class ProcessNameProvider {
    public static final ProcessNameProvider INSTANCE = new ProcessNameProvider();

    public final String getProcessName() {
        String processName = Application.getProcessName();
        Preconditions3.checkValueNotNull(processName, "getProcessName()");
        return processName;
    }
}
