package unnamed;

/**
 * The lookup of one EV station by its ids, as StationUseCase gives them (StationParams' primary
 * and secondary ids). Written from its caller.
 */
public final class StationIdRequest {
    public final String primaryId;
    public final String secondaryId;

    public StationIdRequest(String primaryId, String secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
