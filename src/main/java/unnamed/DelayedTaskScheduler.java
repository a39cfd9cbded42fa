/*
 * Mixes several roles in one contract. It schedules Runnables now or after a delay and cancels
 * them. It has lifecycle calls such as start, stop, pause, resume, reset and release. It also gets
 * and sets URL, subtitle, label and session values, and sets or removes listeners.
 */
package unnamed;

public interface DelayedTaskScheduler {
    public void cancel(Runnable runnable);

    public void clear();

    public String getLabel();

    public PaymentMeta getSession();

    public void handleConfirmation();

    public String getScreenName();

    public String getSubtitle();

    public String getPinCode();

    public String getSessionId();

    public String getUrl();

    public androidx.activity.FullyDrawnReporter getHandle();

    public void pause();

    public void post(Runnable runnable);

    public void postDelayed(Runnable runnable, long delayMillis);

    public void release();

    public void removeListener(BannerItem banner);

    public void reset();

    public void resume();

    public void setListener(Listener listener);

    public void setSubtitle(String subtitle);

    public void setStac(String stac);

    public void setUrl(String url);

    public void start();

    public void stop();
}
