/*
 * Holds one stored user row in memory: two required identity strings, a language, six nullable
 * Integer settings and up to three loyalty profiles, all final once built. equals compares every
 * field. hashCode folds each field in with a multiplier of 31 and reduces each profile to its id
 * string. AisUserInsertAdapter reads these fields to write the row and stores only the id of each
 * profile.
 */
package unnamed;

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
    public final AirmilesUserProfileDetailsEntity airmilesProfile;
    public final CaaUserDetailsEntity caaProfile;
    public final PerkopolisUserDetailsEntity perkopolisProfile;

    /**
     * userId and externalId are checked before any field is set. They are the two text fields the
     * insert adapter binds without a null check. No other argument is checked here.
     */
    public AisUserEntity(long id, String userId, String externalId, String language, Integer shellAppNotifications, Integer shellMarketingConsent, Integer shellAppInboxMessage, Integer evShellAppNotifications, Integer evShellMarketingConsent, Integer evShellAppInboxMessage, AirmilesUserProfileDetailsEntity airmilesProfile, CaaUserDetailsEntity caaProfile, PerkopolisUserDetailsEntity perkopolisProfile) {
        Preconditions3.checkNotNull(userId, "userId");
        Preconditions3.checkNotNull(externalId, "externalId");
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
        this.airmilesProfile = airmilesProfile;
        this.caaProfile = caaProfile;
        this.perkopolisProfile = perkopolisProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing fields. Because the class is final, the
        // instanceof test lets only another AisUserEntity match, and null never does.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AisUserEntity)) {
            return false;
        }
        AisUserEntity userEntity = (AisUserEntity) obj;
        // id is compared as a primitive. The other twelve fields go through
        // Preconditions3.areEqual, and the three profiles are compared as whole objects here,
        // while hashCode uses only their ids.
        return this.id == userEntity.id && Preconditions3.areEqual(this.userId, userEntity.userId) && Preconditions3.areEqual(this.externalId, userEntity.externalId) && Preconditions3.areEqual(this.language, userEntity.language) && Preconditions3.areEqual(this.shellAppNotifications, userEntity.shellAppNotifications) && Preconditions3.areEqual(this.shellMarketingConsent, userEntity.shellMarketingConsent) && Preconditions3.areEqual(this.shellAppInboxMessage, userEntity.shellAppInboxMessage) && Preconditions3.areEqual(this.evShellAppNotifications, userEntity.evShellAppNotifications) && Preconditions3.areEqual(this.evShellMarketingConsent, userEntity.evShellMarketingConsent) && Preconditions3.areEqual(this.evShellAppInboxMessage, userEntity.evShellAppInboxMessage) && Preconditions3.areEqual(this.airmilesProfile, userEntity.airmilesProfile) && Preconditions3.areEqual(this.caaProfile, userEntity.caaProfile) && Preconditions3.areEqual(this.perkopolisProfile, userEntity.perkopolisProfile);
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, then mixes in userId and externalId through
        // HashCodeHelper.mix with the same multiplier.
        int hash = HashCodeHelper.mix(HashCodeHelper.mix(Long.hashCode(this.id) * 31, 31, this.userId), 31, this.externalId);
        String language = this.language;
        // From here each field adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next field; int overflow wraps around. For example, if language and every
        // later field are null, the result is the mixed value times 31 to the ninth power, wrapped
        // to an int.
        int iHashCode = (hash + (language == null ? 0 : language.hashCode())) * 31;
        Integer shellAppNotifications = this.shellAppNotifications;
        int iHashCode2 = (iHashCode + (shellAppNotifications == null ? 0 : shellAppNotifications.hashCode())) * 31;
        Integer shellMarketingConsent = this.shellMarketingConsent;
        int iHashCode3 = (iHashCode2 + (shellMarketingConsent == null ? 0 : shellMarketingConsent.hashCode())) * 31;
        Integer shellAppInboxMessage = this.shellAppInboxMessage;
        int iHashCode4 = (iHashCode3 + (shellAppInboxMessage == null ? 0 : shellAppInboxMessage.hashCode())) * 31;
        Integer evShellAppNotifications = this.evShellAppNotifications;
        int iHashCode5 = (iHashCode4 + (evShellAppNotifications == null ? 0 : evShellAppNotifications.hashCode())) * 31;
        Integer evShellMarketingConsent = this.evShellMarketingConsent;
        int iHashCode6 = (iHashCode5 + (evShellMarketingConsent == null ? 0 : evShellMarketingConsent.hashCode())) * 31;
        Integer evShellAppInboxMessage = this.evShellAppInboxMessage;
        int iHashCode7 = (iHashCode6 + (evShellAppInboxMessage == null ? 0 : evShellAppInboxMessage.hashCode())) * 31;
        AirmilesUserProfileDetailsEntity airmilesUserProfileDetailsEntity = this.airmilesProfile;
        // A profile contributes only its id's hash: collectorId for Airmiles, and memberId for CAA
        // and Perkopolis. The hashCode of that id is called directly whenever the profile is
        // present.
        int iHashCode8 = (iHashCode7 + (airmilesUserProfileDetailsEntity == null ? 0 : airmilesUserProfileDetailsEntity.collectorId.hashCode())) * 31;
        CaaUserDetailsEntity caa = this.caaProfile;
        int iHashCode9 = (iHashCode8 + (caa == null ? 0 : caa.memberId.hashCode())) * 31;
        PerkopolisUserDetailsEntity perkopolis = this.perkopolisProfile;
        // The last field is added without a final multiplication.
        return iHashCode9 + (perkopolis != null ? perkopolis.memberId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text names the entity AisUserDatabaseEntity, the table name rather than the class
        // name, and prints each profile through its own toString.
        return "AisUserDatabaseEntity(id=" + this.id + ", userId=" + this.userId + ", externalId=" + this.externalId + ", language=" + this.language + ", shellAppNotifications=" + this.shellAppNotifications + ", shellMarketingConsent=" + this.shellMarketingConsent + ", shellAppInboxMessage=" + this.shellAppInboxMessage + ", evShellAppNotifications=" + this.evShellAppNotifications + ", evShellMarketingConsent=" + this.evShellMarketingConsent + ", evShellAppInboxMessage=" + this.evShellAppInboxMessage + ", airmilesProfile=" + this.airmilesProfile + ", caaProfile=" + this.caaProfile + ", perkopolisProfile=" + this.perkopolisProfile + ")";
    }
}
