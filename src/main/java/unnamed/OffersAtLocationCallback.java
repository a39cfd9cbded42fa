/*
 * Two-argument callback that, given a long value and a local offers category, shows the
 * presenter's loading state and runs its rewards use case for the captured latitude and longitude,
 * delivering the result to a ResultLambda of kind 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class OffersAtLocationCallback extends Lambda implements BinaryFunction {
    public final HomePresenter presenter;
    public final double $latitude;
    public final double $longitude;

    public OffersAtLocationCallback(HomePresenter homePresenter, double d, double d2) {
        super(2);
        this.presenter = homePresenter;
        this.$latitude = d;
        this.$longitude = d2;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        Preconditions3.checkNotNullParameter(str, "localOffersCategory");
        HomePresenter homePresenter = this.presenter;
        homePresenter.view.showLoading();
        FuelRewardsGetOffersAtLocationParams params = new FuelRewardsGetOffersAtLocationParams(this.$latitude, this.$longitude, str, longValue);
        UseCase useCase = homePresenter.rewardsSource;
        // getClass() throws if the use case is null; params must be set before execute so the run
        // uses this call's values.
        useCase.getClass();
        useCase.params = params;
        ResultLambda resultLambda = new ResultLambda(homePresenter, 1);
        homePresenter.executor.execute(useCase, resultLambda);
        return UnitValue.INSTANCE;
    }
}
