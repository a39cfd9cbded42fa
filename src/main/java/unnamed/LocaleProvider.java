package unnamed;

import java.util.Locale;

/**
 * Provides the country code, the location and the locale tag of the device.
 */
public final class LocaleProvider implements DeviceSessionSource {
    public final BuildConfigProvider configProvider;
    public final DeviceLocationRepository locationSource;


    public LocaleProvider(BuildConfigProvider config, DeviceLocationRepository locationSource) {
        super();
        this.configProvider = config;
        this.locationSource = locationSource;
    }

    /**
     * Returns the device id of the device info (the payments headers' device id).
     */
    @Override
    public final String getLabel() {
        final DeviceInfo info = (DeviceInfo) this.configProvider.getBuildType().data;
        return info.deviceId;
    }

    /**
     * Returns the fetched location, or null when the fetch fails.
     */
    @Override
    public final Location2 getPayload() {
        // The fetch is limited to 5000 with a value of 100 as its second argument.
        final Integer maxValue = 100;
        final Result result = this.locationSource.getLocalLocation(5000, maxValue);
        Location2 location;
        if (result instanceof Success) {
            // Any non-success result, including an error, yields null rather than throwing.
            location = (Location2) ((Success) result).data;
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
        final Locale locale = this.configProvider.getLocale().data;
        // For example language en and country US give en-US; an empty country still leaves the
        // dash.
        return TextJoiner.join(locale.getLanguage(), "-", locale.getCountry());
    }
}
