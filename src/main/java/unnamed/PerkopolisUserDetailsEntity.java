package unnamed;

/**
 * The Perkopolis user id embedded in the AIS user row.
 */
public final class PerkopolisUserDetailsEntity {
    public final String userId;

    public PerkopolisUserDetailsEntity(String perkopolisUserId) {
        this.userId = perkopolisUserId;
    }
}
