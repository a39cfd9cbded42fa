/*
 * Supplies configuration for remote requests by combining locally loaded Airship options with a
 * remote config kept in preferences. The remote config is read from the preference store and held
 * in a cache guarded by a lock. The request URL comes from the remote section's url when present,
 * otherwise from the local options when push is enabled. Options and the version code are fetched
 * from their providers on each call.
 */
package unnamed;

import android.os.Build;

import com.urbanairship.AirshipConfigOptions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigManager {
    public final CancelOnCompleteListener cache;
    public final RequestSession configSource;
    public final CopyOnWriteArrayList<RemoteConfigListener> listeners;
    public final Provider<AirshipConfigOptions> optionsProvider;
    public final boolean pushEnabled;
    public final Provider<Integer> versionProvider;

    public interface RemoteConfigListener {
        void onChange();
    }

    public RemoteConfigManager(OptionsHolder optionsLoader, DefaultRequestSession remoteConfigSource, PreferenceStore dataStore, VersionProvider versionManager) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.optionsProvider = optionsLoader;
        this.configSource = remoteConfigSource;
        this.versionProvider = versionManager;
        // A copy-on-write list lets listeners register or unregister while another thread iterates
        // over it.
        this.listeners = new CopyOnWriteArrayList<>();
        this.cache = new CancelOnCompleteListener(dataStore);
        AirshipConfigOptions options = optionsLoader.state.configOptions;
        // Computed once. It is false on devices whose manufacturer is huawei in any letter case,
        // when options.A is set, or when options.C is non-null.
        this.pushEnabled = !"huawei".equalsIgnoreCase(Build.MANUFACTURER) && !options.A && options.C == null;
    }

    /**
     * Prefers str when it is non-empty; str2 is used only when z is true and str2 is non-empty.
     * For example, ("", "b", true) returns "b", ("", "b", false) returns null and ("a", "b", true)
     * returns "a".
     */
    public static String firstNonEmpty(String str, String str2, boolean z) {
        boolean z2 = false;
        String str3 = (str == null || str.length() == 0) ? null : str;
        if (str3 == null) {
            if (z && str2 != null && str2.length() != 0) {
                z2 = true;
            }
            if (!z2) {
                return null;
            }
            str3 = str2;
        }
        return str3;
    }

    public final AirshipConfigOptions getOptions() {
        return this.optionsProvider.get();
    }

    public final UriPathBuilder buildConfig() {
        RemoteConfigSection remoteConfigSection = getRemoteConfig().section;
        // A missing remote section counts as no url, so the local options value decides.
        return new UriPathBuilder(firstNonEmpty(remoteConfigSection != null ? remoteConfigSection.url : null, getOptions().c, this.pushEnabled));
    }

    public final int getVersionCode() {
        return this.versionProvider.get().intValue();
    }

    public final RemoteConfig getRemoteConfig() {
        RemoteConfig remoteConfig;
        CancelOnCompleteListener cancelOnCompleteListener = this.cache;
        // Checking and filling the cache under one lock means concurrent first callers read the
        // preference only once.
        synchronized (cancelOnCompleteListener.lock) {
            remoteConfig = (RemoteConfig) cancelOnCompleteListener.timeoutFuture;
            if (remoteConfig == null) {
                Set<String> set = RemoteConfig.keys;
                JsonValue jsonValue = ((PreferenceStore) cancelOnCompleteListener.preferences).getJsonValue("com.urbanairship.config.REMOTE_CONFIG_KEY");
                Intrinsics.checkNotNullExpressionValue(jsonValue, "preferences.getJsonValue(REMOTE_CONFIG_KEY)");
                JsonMap optMap = jsonValue.optMap();
                Intrinsics.checkNotNullExpressionValue(optMap, "json.optMap()");
                remoteConfig = ((RemoteConfig.Factory) null).create(optMap);
                cancelOnCompleteListener.timeoutFuture = remoteConfig;
            }
        }
        return remoteConfig;
    }
}
