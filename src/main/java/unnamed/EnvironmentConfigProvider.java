package unnamed;

import android.content.SharedPreferences;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.Locale;

/**
 * The build settings read from the build's ShellBuildConfigContract, each wrapped in a local Success.
 * The build type is the device's identity (BuildEnvironmentProvider.getConfig, whose deviceId is the P97 device id),
 * as its readers take it: the payments headers, the payment source removal, the status fetch and the sign-in.
 */
public final class EnvironmentConfigProvider implements BuildConfigProvider {
    private final ShellBuildConfigContract buildConfig;
    private final BuildEnvironmentProvider deviceProvider;
    private final SharedPreferences prefs;

    public EnvironmentConfigProvider(ShellBuildConfigContract buildConfig, BuildEnvironmentProvider deviceProvider, SharedPreferences prefs) {
        this.buildConfig = buildConfig;
        this.deviceProvider = deviceProvider;
        this.prefs = prefs;
    }

    @Override
    public Success<ShellBuildConfigContract.Environment> getEnvironment() {
        return new Success<>(buildConfig.getEnvironment(), DataStatus.LOCAL);
    }

    @Override
    public Success<String> getVersionName() {
        return new Success<>("7.10.0", DataStatus.LOCAL);
    }

    @Override
    public Success getBuildType() {
        return new Success<>(deviceProvider.getConfig(), DataStatus.LOCAL);
    }

    /**
     * The locale selection (LanguageMarketTag reads it; its factory hands this provider the session's
     * stored market): the market's locale, which BuildEnvironmentProvider.getLocale picks from the device's languages;
     * the device's own before a market is stored. The market is read where the session stores it: the session's
     * getName also reloads the market's Koin module, and the locale is read on every back-end call.
     */
    @Override
    public Success<Locale> getLocale() {
        String market = prefs.getString("market", null);
        return new Success<>(market != null ? deviceProvider.getLocale(market.toLowerCase(Locale.ROOT)) : Locale.getDefault(), DataStatus.LOCAL);
    }
}
