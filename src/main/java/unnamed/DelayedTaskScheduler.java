package unnamed;

/**
 * Scheduler for runnables with lifecycle control, listener registration and display metadata.
 */
public interface DelayedTaskScheduler {
    public void cancel(Runnable runnable);

    public void clear();

    public String getLabel();

    public String getSubtitle();

    public String getTag();

    public String getTitle();

    public String getUrl();

    public TaskHandle getHandle();

    public void pause();

    public void post(Runnable runnable);

    public void postDelayed(Runnable runnable, long delayMillis);

    public void release();

    public void removeListener(TaskListener listener);

    public void reset();

    public void resume();

    public void setListener(TaskListener listener);

    public void setSubtitle(String subtitle);

    public void setTitle(String title);

    public void setUrl(String url);

    public void start();

    public void stop();
}
