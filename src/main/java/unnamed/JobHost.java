package unnamed;

import java.util.List;

/**
 * A job that can be identified, tagged, paused, and told where to send its result.
 */
public interface JobHost<JobHostParametersType> {

    /**
     * Acquire the job id
     */
    String getId();

    /**
     * Acquire the job tag list
     */
    List<String> getTags();

    /**
     * Check if job is running
     */
    boolean isRunning();

    /**
     * The listener to receive a callback from the job
     */
    void setListener(JobHostRequest<JobHostParametersType> listener);

    /**
     * Pause the work
     */
    void setPaused(boolean isPause);
}
