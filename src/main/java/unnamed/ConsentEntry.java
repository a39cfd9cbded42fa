package unnamed;

/**
 * One of the user's Prime (Epsilon) subscription consents: its id ("EMEV", "SMEV", "EMFUEL",
 * "SMFUEL" ...), whether the user is subscribed, and when it was last changed.
 */
public final class ConsentEntry {
    public final String id;
    public final boolean subscribed;
    public final Long timestamp;

    public ConsentEntry(String id, boolean subscribed, Long timestamp) {
        this.id = id;
        this.subscribed = subscribed;
        this.timestamp = timestamp;
    }
}
