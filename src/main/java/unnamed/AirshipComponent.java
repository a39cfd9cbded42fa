package unnamed;

import android.content.Context;
import android.net.Uri;

import com.urbanairship.UAirship;
import com.urbanairship.job.JobResult;

import java.util.concurrent.ExecutorService;

/**
 * Base component class.
 */
public abstract class AirshipComponent {

    public final Context appContext;
    public final SerialExecutor jobs;
    public final PreferenceStore preferences;
    public final String enableKey;

    /**
     * @param context The context.
     * @param preferences Preferences data store.
     */
    public AirshipComponent(Context context, PreferenceStore preferences) {
        // Component base. Subclasses override the no-op or default hooks below.
        ExecutorService executor = ExecutorHolder3.executor;
        this.jobs = new SerialExecutor();
        // The application context is kept, so no activity context outlives the component.
        this.appContext = context.getApplicationContext();
        this.preferences = preferences;
        // One key per concrete class, for example "airshipComponent.enable_" followed by the
        // subclass's fully qualified name, so each subclass has its own enable flag.
        this.enableKey = "airshipComponent.enable_" + getClass().getName();
    }

    /**
     * Base init method.
     *
     * @param airship The airship instance.
     */
    public void init(UAirship airship) {
    }

    /**
     * Checks if the Uri is supported by the component.
     *
     * @param uri The Uri.
     * @return {@code true} if the Uri is supported, otherwise {@code false}.
     */
    public boolean acceptsUri(Uri uri) {
        return false;
    }

    /**
     * Base job handler.
     *
     * @param airship The airship instance.
     * @param job The job from the job dispatcher.
     * @return The job result.
     */
    public JobResult performJob(UAirship airship, zw0 job) {
        // By default every job succeeds.
        return JobResult.SUCCESS;
    }

    /**
     * Returns the component priority.
     */
    public int getPriority() {
        return -1;
    }

    /**
     * Called when component is enabled or disabled.
     *
     * @param enabled {@code true} to enable the component.
     */
    public void onEnableChanged(boolean enabled) {
    }

    /**
     * Returns {@code true} if the component is enabled, otherwise {@code false}.
     *
     * @return {@code true} if the component is enabled, otherwise {@code false}.
     */
    public final boolean isEnabled() {
        // A component with no stored value counts as enabled.
        return this.preferences.getBoolean(this.enableKey, true);
    }

    /**
     * Registers a preference listener that reports changes of the enable key.
     */
    public void registerPreferenceListener() {
        PreferenceStore preferences = this.preferences;
        PreferenceStore.Listener listener = new PreferenceStore.Listener() {
            @Override
            public final void onPreferenceChange(String key) {
                AirshipComponent airshipComponent = AirshipComponent.this;
                // Only changes to this component's enable key are reported, with the value read
                // back from the store.
                if (key.equals(airshipComponent.enableKey)) {
                    airshipComponent.onEnableChanged(airshipComponent.isEnabled());
                }
            }
        };
        // The same listener list is used as the lock, so this add cannot race with other code
        // locking it.
        synchronized (preferences.listeners) {
            preferences.listeners.add(listener);
        }
    }
}
