/*
 * Gets an ID token by calling forceRefreshToken with false, sends it with getParams() to
 * syncProfile, and emits the sync result to the collector. If the token result is not a Success,
 * no sync happens and a failure from ResultMapper is emitted instead.
 */
package unnamed;

public final class FetchTask extends UseCase<String, UnitValue> {
    public final ContactRepository source;
    public final ItemRepository service;
    public final PreferenceStore analytics;

    public FetchTask(ContactRepository source, ItemRepository service, PreferenceStore analytics) {
        this.source = source;
        this.service = service;
        this.analytics = analytics;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        Result<IdTokenHolder> tokenResult = this.source.forceRefreshToken(false);
        if (tokenResult instanceof Success) {
            String idToken = ((IdTokenHolder) ((Success) tokenResult).data).idToken;
            String params = getParams();
            Result<?> submitResult = service.syncProfile(idToken, params);
            if (submitResult instanceof Success) {
                // The preference store is written only after a successful sync; the result is
                // emitted either way.
                analytics.storePin("", "");
            }
            UseCase.emit(collector, submitResult);
        } else {
            UseCase.emit(collector, ResultMapper.mapFailure(tokenResult, null));
        }
        return UnitValue.INSTANCE;
    }
}
