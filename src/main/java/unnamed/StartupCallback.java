package unnamed;

import java.util.concurrent.ExecutorService;

public final class StartupCallback
        implements FeatureFlags.FeaturesListener {

    public final StartupTask task;
    // One serial executor for this callback, so runs for successive changes never overlap.
    public final SerialExecutor serialExecutor = new SerialExecutor();

    public StartupCallback(StartupTask startupTask) {
        this.task = startupTask;
    }

    /**
     * Runs the startup task again on this callback's serial executor each time the feature flags change.
     */
    @Override
    public final void onChanged() {
        StartupTask task = this.task;

        ExecutorService serial = ExecutorHolder3.executor;
        this.serialExecutor.execute(new TaskRunnable2(task));
    }

}
