package unnamed;

/**
 * The CAA collector id embedded in the AIS user row.
 */
public final class CaaUserDetailsEntity {
    public final String memberId;

    public CaaUserDetailsEntity(String caaCollectorId) {
        this.memberId = caaCollectorId;
    }
}
