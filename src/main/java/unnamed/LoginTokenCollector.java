/*
 * Gets an ID token from sessionStore and, on success, sends it with the emailMarketing flag from
 * getParams to authApi.setPaymentDefault, emitting that call's result to the collector. Each
 * execute emits exactly one value, either the mapped non-success result or the API result, and
 * returns UnitValue.INSTANCE directly.
 */
package unnamed;

public final class LoginTokenCollector extends UseCase<MarketingPreferenceParams, UnitValue> {
    public final ContactRepository sessionStore;
    public final ItemRepository authApi;

    public LoginTokenCollector(ContactRepository authRepository, ItemRepository authApi) {
        this.sessionStore = authRepository;
        this.authApi = authApi;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Passing false to forceRefreshToken; any non-Success result is mapped and emitted without
        // calling the API.
        Result<IdTokenHolder> idTokenResult = this.sessionStore.forceRefreshToken(false);
        if (!(idTokenResult instanceof Success)) {
            UseCase.emit(collector, ResultMapper.fromResult(idTokenResult, null));
        } else {
            // The Success data is cast to IdTokenHolder, so a Success holding another type throws
            // ClassCastException here.
            String idToken = ((IdTokenHolder) ((Success) idTokenResult).data).idToken;
            MarketingPreferenceParams params = getParams();
            UseCase.emit(collector, this.authApi.setPaymentDefault(idToken, params.emailMarketing));
        }
        return UnitValue.INSTANCE;
    }
}
