/*
 * Handles the boot event by loading cached rules and then a configuration, using the first
 * configuration source that yields text. It reads the last rules URL from the data store and, when
 * that URL and platform services `g` are both present, builds a `RulesRemoteDownloader` and hands
 * its result to `extension.o`. It then tries the cached configuration for the app id from
 * `extension.n()`, and falls back to the bundled `ADBMobileConfig.json` asset read through the
 * system info service. When neither source yields text and `extension.m.a` is non-empty, it calls
 * `extension.h` instead.
 */
package com.adobe.marketing.mobile;

import java.io.InputStream;

public class ConfigurationListenerBootEvent extends ModuleEventListener<ConfigurationExtension> {

    public ConfigurationListenerBootEvent(final ConfigurationExtension extension, final EventType type,
                                          final EventSource source) {
        super(extension, type, source);
    }

    @Override
    public void b(final Event event) {
        final ConfigurationExtension extension = a;
        final LocalStorageService.DataStore dataStore = extension.l();
        String lastLaunchRulesUrl = null;
        if (dataStore != null) {
            // The default is null, so a missing key leaves the URL null and the cached-rules step
            // below is skipped.
            lastLaunchRulesUrl = dataStore.j("config.last.rules.url", null);
            Log.c("ConfigurationExtension",
                    "Last known rules URL loaded from persistence - %s", lastLaunchRulesUrl);

        } else {
            Log.a("ConfigurationExtension",
                    "%s (Storage Service), unable to load the last known rules URL from persistence",
                    "Unexpected Null Value");
        }

        // load cached rules file if exists
        if (!StringUtils.a(lastLaunchRulesUrl) && extension.g != null) {
            try {
                // The downloader is built from three services of `g`, the stored URL and the
                // "configRules" label; a `MissingPlatformServicesException` is only logged, and
                // boot continues with the configuration steps.
                RemoteDownloader rulesDownloader = new RulesRemoteDownloader(extension.g.a(),
                        extension.g.c(), extension.g.f(), lastLaunchRulesUrl,
                        "configRules");
                extension.o(rulesDownloader.a.e(rulesDownloader.c, rulesDownloader.d, false));
            } catch (MissingPlatformServicesException psEx) {
                Log.a("ConfigurationExtension",
                        "Unable to read cached remote rules. Exception: (%s)", psEx);
            }
        }

        // load cached configuration if it exists, otherwise the bundled configuration
        Log.c("ConfigurationExtension", "Processing boot configuration event");

        extension.q();
        boolean isLoaded = false;

        String configFromAppId = extension.n();

        if (!StringUtils.a(configFromAppId)) {
            extension.h.a(configFromAppId);
            ConfigurationDownloader configDownloader = extension.k(configFromAppId);

            // `k` may return null, in which case the cached step is skipped and `isLoaded` stays
            // false, so the bundled fallback runs.
            if (null != configDownloader) {
                String cachedConfig = configDownloader.i();

                if (!StringUtils.a(cachedConfig)) {
                    Log.a("ConfigurationExtension", "Cached configuration loaded. \n %s",
                            cachedConfig);
                    // The third argument is false here and true on the bundled path; setting
                    // `isLoaded` makes the method return right after this block.
                    extension.i(cachedConfig, event, false);
                    isLoaded = true;
                } else {
                    Log.c("ConfigurationExtension", "Nothing is loaded from cached file");
                }
            }
        }

        // The bundled fallback runs only when no cached configuration was applied; otherwise the
        // else branch returns and skips the final check.
        if (!isLoaded) {
            String bundledConfig = null;

            if (null == extension.g) {
                Log.a("ConfigurationExtension", "%s (Platform services)",
                        "Unexpected Null Value");
            } else {
                SystemInfoService systemInfoService = extension.g.c();

                if (null == systemInfoService) {
                    Log.a("ConfigurationExtension",
                            "%s (System info services), unable to read bundled configuration",
                            "Unexpected Null Value");
                } else {
                    InputStream bundledConfigInputStream =
                            systemInfoService.k("ADBMobileConfig.json");

                    if (null != bundledConfigInputStream) {
                        // The asset is read only when opening it returned a stream, so a missing
                        // asset leaves `bundledConfig` null.
                        bundledConfig = StringUtils.b(bundledConfigInputStream);
                    }
                }
            }

            if (null == bundledConfig) {
                Log.c("ConfigurationExtension", "%s (Bundled config file content",
                        "Unexpected Null Value");
            } else {
                Log.a("ConfigurationExtension", "Bundled configuration loaded. \n %s",
                        bundledConfig);
                extension.i(bundledConfig, event, true);
                isLoaded = true;
            }
        } else {
            return;
        }

        // This is reached only after the cached step failed, and `h` is called only when the
        // bundled file also yielded nothing.
        if (!isLoaded && !extension.m.a.isEmpty()) {
            extension.h(event, extension.m, true);
        }
    }
}
