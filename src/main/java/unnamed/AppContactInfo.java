package unnamed;

/**
 * The general settings embedded in the dynamic configuration row: version, contact addresses, help
 * centre and the soft-update switch.
 */
public final class AppContactInfo {
    public final String version;
    public final String eTag;
    public final String applicationFeedbackEmail;
    public final String phoneNumber;
    public final String helpCenterUrl;
    public final Boolean softUpdate;

    public AppContactInfo(String version, String eTag, String applicationFeedbackEmail, String phoneNumber, String helpCenterUrl, Boolean softUpdate) {
        this.version = version;
        this.eTag = eTag;
        this.applicationFeedbackEmail = applicationFeedbackEmail;
        this.phoneNumber = phoneNumber;
        this.helpCenterUrl = helpCenterUrl;
        this.softUpdate = softUpdate;
    }
}
