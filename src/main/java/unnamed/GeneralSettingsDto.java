/*
 * Immutable holder of the configuration's general settings. Every field is set once by the
 * constructor, and since the types are objects, any of them may be null.
 */
package unnamed;

/**
 * The configuration's general settings; ConfigMapper maps them to the domain GeneralSettings.
 */
public final class GeneralSettingsDto {
    public final String version;
    public final String eTag;
    public final String applicationFeedbackEmail;
    public final String phoneNumber;
    public final String helpCenterUrl;
    /**
     * A boxed Boolean, so an absent value stays null instead of becoming false, and readers must
     * handle three states.
     */
    public final Boolean softUpdate;

    public GeneralSettingsDto(String version, String eTag, String applicationFeedbackEmail, String phoneNumber, String helpCenterUrl, Boolean softUpdate) {
        this.version = version;
        this.eTag = eTag;
        this.applicationFeedbackEmail = applicationFeedbackEmail;
        this.phoneNumber = phoneNumber;
        this.helpCenterUrl = helpCenterUrl;
        this.softUpdate = softUpdate;
    }
}
