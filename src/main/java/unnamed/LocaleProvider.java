package unnamed;

import java.util.Locale;

/**
 * Provides the country code, the location and the locale tag of the device.
 */
public final class LocaleProvider implements DeviceInfoSource {
    public final BuildConfigProvider configProvider;
    public final LocationSource locationSource;


    public LocaleProvider(BuildConfigProvider config, LocationSource locationSource) {
        super();
        this.configProvider = config;
        this.locationSource = locationSource;
    }

    /**
     * Returns the country code of the build info.
     */
    @Override
    public final String getLabel() {
        final BuildInfo info = (BuildInfo) this.configProvider.getBuildType().data;
        return info.countryCode;
    }

    /**
     * Returns the fetched location, or null when the fetch fails.
     */
    @Override
    public final DeviceLocation getPayload() {
        // The fetch is limited to 5000 with a value of 100 as its second argument.
        final Integer maxValue = 100;
        final Result result = this.locationSource.fetch(5000, maxValue);
        DeviceLocation location;
        if (result instanceof Success) {
            // Any non-success result, including an error, yields null rather than throwing.
            location = (DeviceLocation) ((Success) result).data;
        } else {
            location = null;
        }

        return location;
    }

    /**
     * Returns the language and country of the current locale joined by a dash.
     */
    @Override
    public final String getId() {
        final Locale locale = (Locale) this.configProvider.getLocale().data;
        // For example language en and country US give en-US; an empty country still leaves the
        // dash.
        return TextJoiner.join(locale.getLanguage(), "-", locale.getCountry());
    }
}
