package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * Emits one result per collection: a consent status built from the stored consent flag and access
 * token, or the mapped failure of whichever lookup failed first.
 */
public final class ConsentStatusCollector extends UseCase {
    public final ApiService apiService;

    public ConsentStatusCollector(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        ApiService apiService = this.apiService;
        Result<BooleanResult> consentFuture = apiService.getConsentStatus();
        if (consentFuture instanceof Success) {
            Result<AccessToken> accessTokenResult = apiService.getAccessToken();
            if (accessTokenResult instanceof Success) {
                AccessToken accessToken = (AccessToken) ((Success) accessTokenResult).data;
                if (accessToken != null) {
                    // If either flag is already true the status comes out false; only when both
                    // are false is the token saved as true and the status reported true.
                    if (((BooleanResult) ((Success) consentFuture).data).value || accessToken.value) {
                        UseCase.emit(collector, new Success(new ConsentStatus(false), DataStatus.LOCAL));
                    } else {
                        apiService.saveAccessToken(new AccessToken(true));
                        UseCase.emit(collector, new Success(new ConsentStatus(true), DataStatus.LOCAL));
                    }
                }
                // A missing token is saved as false, so the next collection takes the branch above
                // instead.
                if (accessToken == null) {
                    apiService.saveAccessToken(new AccessToken(false));
                    UseCase.emit(collector, new Success(new ConsentStatus(false), DataStatus.LOCAL));
                }
            } else {
                // The consent result is ignored here; only the token failure is passed on.
                UseCase.emit(collector, ResultMapper.map(accessTokenResult, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.map(consentFuture, null));
        }
        return UnitValue.INSTANCE;
    }
}
