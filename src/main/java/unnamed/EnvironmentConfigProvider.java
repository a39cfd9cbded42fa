package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.Locale;

/**
 * The build settings read from the build's ShellBuildConfigContract, each wrapped in a local Success.
 * The build type is the environment the build targets.
 */
public final class EnvironmentConfigProvider implements BuildConfigProvider {
    private final ShellBuildConfigContract buildConfig;

    public EnvironmentConfigProvider(ShellBuildConfigContract buildConfig) {
        this.buildConfig = buildConfig;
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
        return new Success<>(buildConfig.getEnvironment(), DataStatus.LOCAL);
    }

    @Override
    public Success<Locale> getLocale() {
        return new Success<>(Locale.getDefault(), DataStatus.LOCAL);
    }
}
