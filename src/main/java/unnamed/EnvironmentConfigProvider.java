package unnamed;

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

    public EnvironmentConfigProvider(ShellBuildConfigContract buildConfig, BuildEnvironmentProvider deviceProvider) {
        this.buildConfig = buildConfig;
        this.deviceProvider = deviceProvider;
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

    @Override
    public Success<Locale> getLocale() {
        return new Success<>(Locale.getDefault(), DataStatus.LOCAL);
    }
}
