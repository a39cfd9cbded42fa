/*
 * Base for main-thread dispatchers: limiting parallelism hands back the dispatcher itself, delayed
 * resumes go to a shared main dispatcher, and toString names the instance after the registered
 * main dispatcher or its immediate form, else by class and hex address.
 */
package unnamed;

/**
 * The main dispatcher of the application.
 */
public abstract class MainDispatcher extends DispatcherBase implements DelaySupport {
    public abstract MainDispatcher getImmediate();

    @Override
    public DispatcherBase limitedParallelism(int parallelism) {
        Constants2.checkParallelism(1);
        return this;
    }

    @Override
    public Disposable scheduleResumeAfterDelay(long timeMillis, Runnable block, DispatchContext context) {
        return MainDispatcherHolder.mainDispatcher.scheduleResumeAfterDelay(timeMillis, block, context);
    }

    @Override
    public String toString() {
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        MainDispatcher mainDispatcher = MainDispatcherSource.main;
        MainDispatcher dispatcher;
        String label;

        if (this == mainDispatcher) {
            label = "Dispatchers.Main";
        } else {
            // getImmediate may throw UnsupportedOperationException; that is treated as having no
            // immediate form, so the name falls back to the generic one.
            try {
                dispatcher = mainDispatcher.getImmediate();
            } catch (UnsupportedOperationException exception) {
                dispatcher = null;
            }

            label = this == dispatcher ? "Dispatchers.Main.immediate" : null;
        }

        if (label == null) {
            label = this.getClass().getSimpleName() + "@" + ProgressionUtils.hexAddress(this);
        }

        return label;
    }
}
