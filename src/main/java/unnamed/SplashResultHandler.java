/*
 * Receives the splash scenario result and, on success only, routes to the next screen that matches
 * the scenario type. Most scenarios call the view model's navigator directly. Retry and market
 * selection go through navigateWith. A signed-in scenario first runs use cases, whose callback
 * carries on from there.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class SplashResultHandler extends Lambda implements ValueCallback3 {
    /**
     * Used only to build the retry action.
     */
    public final boolean $forceRefresh;
    public final SplashViewModel this$0;

    public SplashResultHandler(SplashViewModel viewModel, boolean forceRefresh) {
        super(1);
        this.this$0 = viewModel;
        this.$forceRefresh = forceRefresh;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // A null result throws before any routing.
        Preconditions3.checkNotNullParameter(result, "splashScenarioResult");
        if (result instanceof Success) {
            SplashScenario data = (SplashScenario) ((Success) result).data;
            // A scenario that leaves the splash at once stops its timer, which would otherwise open the error
            // screen over the next one; a retry and market selection stop it through navigateWith, a signed-in
            // user's use cases once they answer.
            if (!(data instanceof RetryScenario || data instanceof LoggedInScenario || data instanceof MarketSelectionScenario)) {
                this.this$0.getView().hideSplash();
            }
            // Only the first matching type acts; an unlisted scenario type only hides the splash
            // and navigates nowhere.
            if (data instanceof NavigateHomeScenario) {
                this.this$0.navigator.openHome();
            } else if (data instanceof DefaultScenario) {
                this.this$0.navigator.openDefault();
            } else if (data instanceof ForceUpdateScenario) {
                this.this$0.navigator.goToForceUpdate(((ForceUpdateScenario) data).minOsSupportedVersion);
            } else if (data instanceof WelcomeScreenScenario) {
                this.this$0.navigator.openWelcome(((WelcomeScreenScenario) data).termsAndPrivacy, this.this$0.getPendingLink());
            } else if (data instanceof DeepLinkScenario) {
                this.this$0.navigator.openDeepLink(((DeepLinkScenario) data).deepLink);
            } else if (data instanceof ReacceptTermsScenario) {
                this.this$0.navigator.openReacceptTerms(((ReacceptTermsScenario) data).termsAndPrivacy);
            } else if (data instanceof RetryScenario) {
                SplashViewModel.navigateWith(this.this$0, false, new SplashRetryAction(this.this$0, data, this.$forceRefresh));
            } else if (data instanceof LoggedInScenario) {
                SplashViewModel providerState = this.this$0;
                // The scenario is saved on the view model and also handed to the use-case
                // callback.
                LoggedInScenario loggedInScenario = providerState.loggedInScenario = (LoggedInScenario) data;
                // The primary use case always runs. The fuel rewards one is added only when the
                // static loyalty scheme is FUEL_REWARDS, and missing loyalty config counts as no
                // scheme.
                ArrayList listOf = CollectionUtils.toArrayList(new UseCase2[]{providerState.primaryUseCase});
                Loyalty loyalty = this.this$0.staticConfig.getValue().getLoyalty();
                if ((loyalty != null ? loyalty.getScheme() : null) == ConfigLoyaltyScheme.FUEL_REWARDS) {
                    listOf.add(this.this$0.fuelRewardsUseCase);
                }
                UseCase2[] useCase2Arr = (UseCase2[]) listOf.toArray(new UseCase2[0]);
                // The invoker receives a separate array of the same length as the list.
                UseCase2[] useCases = Arrays.copyOf(useCase2Arr, useCase2Arr.length);
                LoggedInUseCasesCallback callback = new LoggedInUseCasesCallback(this.this$0, loggedInScenario);
                this.this$0.invoker.invoke(useCases, callback);
            } else if (data instanceof MarketSelectionScenario) {
                // The SIM card state goes to the tracker before navigation starts.
                this.this$0.tracker.showSimState(((MarketSelectionScenario) data).simCardState);
                SplashViewModel.navigateWith(this.this$0, false, new IndexedCallback(this.this$0, 1));
            }
        }
        // Returns Unit for every result, including non-success ones.
        return UnitValue.INSTANCE;
    }
}
