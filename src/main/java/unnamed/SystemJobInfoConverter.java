/*
 * Keeps a ComponentName for WorkManager's SystemJobService, and creates a logger tag when the
 * class loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

@SuppressLint("ClassVerificationFailure")
public final class SystemJobInfoConverter {
    public final ComponentName jobComponent;

    static {
        Logger2.createTag("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context) {
        // The component is built from the application context rather than the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.jobComponent = new ComponentName(applicationContext, SystemJobService.class);
    }
}
