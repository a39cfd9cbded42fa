/*
 * Decides whether the consent prompt should be shown: it reads the login flag, then the stored
 * prompt record, from ApiService and emits one ConsentStatus marked LOCAL, or the first failed
 * read mapped through ResultMapper.map.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class ConsentStatusCollector extends UseCase {
    public final ApiService apiService;

    public ConsentStatusCollector(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        ApiService apiService = this.apiService;
        Result<BooleanResult> consentFuture = apiService.getLoginFlag();
        if (consentFuture instanceof Success) {
            // Reached only after the flag read succeeded; if this read fails, its own result is
            // mapped and emitted.
            Result<FuelRewardsPrompt> accessTokenResult = apiService.getAccessToken();
            if (accessTokenResult instanceof Success) {
                FuelRewardsPrompt accessToken = (FuelRewardsPrompt) ((Success) accessTokenResult).data;
                if (accessToken != null) {
                    // No prompt when the flag is true or the prompt was already shown; otherwise a
                    // record built with true is saved before emitting true, so later runs see a
                    // stored record.
                    if (((BooleanResult) ((Success) consentFuture).data).value || accessToken.wasPromptAlreadyDisplayed) {
                        UseCase.emit(collector, new Success(new ConsentStatus(false), DataStatus.LOCAL));
                    } else {
                        apiService.saveToken(new FuelRewardsPrompt(true));
                        UseCase.emit(collector, new Success(new ConsentStatus(true), DataStatus.LOCAL));
                    }
                }
                // With no stored record yet, a record built with false is saved and false is
                // emitted; later runs then go through the branch above.
                if (accessToken == null) {
                    apiService.saveToken(new FuelRewardsPrompt(false));
                    UseCase.emit(collector, new Success(new ConsentStatus(false), DataStatus.LOCAL));
                }
            } else {
                UseCase.emit(collector, ResultMapper.map(accessTokenResult, null));
            }
        } else {
            UseCase.emit(collector, ResultMapper.map(consentFuture, null));
        }
        return UnitValue.INSTANCE;
    }
}
