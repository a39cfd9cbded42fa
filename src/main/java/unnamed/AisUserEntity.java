package unnamed;

/**
 * Row of AisUserDatabaseEntity: the AIS loyalty user, consents stored as 1/0 (null when unknown),
 * and the partner programmes' ids embedded.
 */
public final class AisUserEntity {
    public final long id;
    public final String userId;
    public final String externalId;
    public final String language;
    public final Integer shellAppNotifications;
    public final Integer shellMarketingConsent;
    public final Integer shellAppInboxMessage;
    public final Integer evShellAppNotifications;
    public final Integer evShellMarketingConsent;
    public final Integer evShellAppInboxMessage;
    public final AirmilesUserProfileDetailsEntity profileDetails;
    public final CaaUserDetailsEntity caaDetails;
    public final PerkopolisUserDetailsEntity perkopolisDetails;

    public AisUserEntity(long id, String userId, String externalId, String language, Integer shellAppNotifications,
            Integer shellMarketingConsent, Integer shellAppInboxMessage, Integer evShellAppNotifications,
            Integer evShellMarketingConsent, Integer evShellAppInboxMessage, AirmilesUserProfileDetailsEntity profileDetails,
            CaaUserDetailsEntity caaDetails, PerkopolisUserDetailsEntity perkopolisDetails) {
        this.id = id;
        this.userId = userId;
        this.externalId = externalId;
        this.language = language;
        this.shellAppNotifications = shellAppNotifications;
        this.shellMarketingConsent = shellMarketingConsent;
        this.shellAppInboxMessage = shellAppInboxMessage;
        this.evShellAppNotifications = evShellAppNotifications;
        this.evShellMarketingConsent = evShellMarketingConsent;
        this.evShellAppInboxMessage = evShellAppInboxMessage;
        this.profileDetails = profileDetails;
        this.caaDetails = caaDetails;
        this.perkopolisDetails = perkopolisDetails;
    }
}
