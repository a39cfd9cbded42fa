/*
 * Contract that supplies build-level values: the app name, the device config, the base URL, the
 * build environment and a Locale for a given string.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import java.util.Locale;

public interface BuildEnvironmentProvider {
    String getAppName();

    DeviceInfo getConfig();

    String getBaseUrl();

    ShellBuildConfigContract.Environment getEnvironment();

    Locale getLocale(String str);
}
