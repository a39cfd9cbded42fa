/*
 * Sets whether a JobInfo.Builder's job requires device storage not to be low.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoBuilderHelper {

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean isRequired) {
        builder.setRequiresStorageNotLow(isRequired);
    }
}
