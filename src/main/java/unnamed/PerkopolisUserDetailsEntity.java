package unnamed;

/**
 * The Perkopolis user id embedded in the AIS user row.
 */
public final class PerkopolisUserDetailsEntity {
    public final String memberId;

    public PerkopolisUserDetailsEntity(String perkopolisUserId) {
        this.memberId = perkopolisUserId;
    }
}
