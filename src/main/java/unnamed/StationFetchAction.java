/*
 * Use case that forces a token refresh, then calls changePin on the item repository with the fresh
 * id token and the two keys from the params, and emits that result. If the refresh fails, that
 * failure is emitted instead and changePin is skipped.
 */
package unnamed;

public final class StationFetchAction extends UseCase<StationRefreshParams, UnitValue> {

    public final ContactRepository stationRepository;
    public final ItemRepository stationService;
    public final PreferenceStore analytics;

    public StationFetchAction(ContactRepository stationRepository, ItemRepository stationService, PreferenceStore analytics) {
        this.stationRepository = stationRepository;
        this.stationService = stationService;
        this.analytics = analytics;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result<IdTokenHolder> idtokenResult = stationRepository.forceRefreshToken(false);
        if ( !(idtokenResult instanceof Success) ) {
            UseCase.emit( collector, ResultMapper.mapResult(idtokenResult, null) );
        } else {
            String idToken = ((IdTokenHolder)((Success)idtokenResult).data).idToken;
            StationRefreshParams params = getParams();
            StationRefreshParams secondParams = getParams();
            String siteId = params.firstKey;
            String userId = secondParams.secondKey;
            Result<?> stationsResult = stationService.changePin(idToken, siteId, userId);
            // storePin runs only after a successful changePin; on failure the preference store is
            // not touched.
            if (stationsResult instanceof Success) {
                analytics.storePin("", "");
            }
            UseCase.emit( collector, stationsResult );
        }
        // Results reach callers only through the collector.
        return UnitValue.INSTANCE;
    }
}
