package unnamed;

import java.util.concurrent.ExecutorService;

public final class StartupCallback
        implements FeatureFlags.FeaturesListener {

    public final StartupTask task;

    public StartupCallback(StartupTask startupTask) {
        this.task = startupTask;
    }

    /**
     * Runs the startup task again on a SerialExecutor each time the feature flags change.
     */
    @Override
    public final void onChanged() {
        StartupTask task = this.task;

        ExecutorService serial = ExecutorHolder3.executor;
        new SerialExecutor().execute(new TaskRunnable2(task));
    }

}
