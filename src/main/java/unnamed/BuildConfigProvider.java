/*
 * Declares read access to build settings (environment, version name, build type and locale), each
 * wrapped in a Success.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import java.util.Locale;

public interface BuildConfigProvider {
    Success<ShellBuildConfigContract.Environment> getEnvironment();

    Success<String> getVersionName();

    Success getBuildType();

    Success<Locale> getLocale();
}
