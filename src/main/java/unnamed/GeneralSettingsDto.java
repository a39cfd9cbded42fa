package unnamed;

/**
 * The configuration's general settings, under the names ConfigMapper reads them by; it maps them in
 * this order to the domain GeneralSettings (version, eTag, feedback email, phone number, help centre
 * address, soft update).
 */
public final class GeneralSettingsDto {
    public final String id;
    public final String name;
    public final String language;
    public final String country;
    public final String timeZone;
    public final Boolean darkModeEnabled;

    public GeneralSettingsDto(String id, String name, String language, String country, String timeZone, Boolean darkModeEnabled) {
        this.id = id;
        this.name = name;
        this.language = language;
        this.country = country;
        this.timeZone = timeZone;
        this.darkModeEnabled = darkModeEnabled;
    }
}
