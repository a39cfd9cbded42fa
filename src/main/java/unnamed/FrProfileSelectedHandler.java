/*
 * Two-argument callback for a home presenter: given a Fuel Rewards profile and a details state,
 * both checked non-null, it opens that profile through the presenter's navigator and returns Unit;
 * the details state is otherwise unused.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FrProfileSelectedHandler extends Lambda implements BinaryFunction {
    public final HomePresenter target;

    public FrProfileSelectedHandler(HomePresenter homePresenter) {
        super(2);
        this.target = homePresenter;
    }

    @Override
    public final Object invoke(Object profile, Object detailsState) {
        FuelRewardsProfileViewModel frProfile = (FuelRewardsProfileViewModel) profile;
        FuelRewardsDetailsState frDetailsState = (FuelRewardsDetailsState) detailsState;
        Preconditions3.checkParameter(frProfile, "frProfile");
        Preconditions3.checkParameter(frDetailsState, "<anonymous parameter 1>");
        this.target.navigator.openFuelRewardsProfile(frProfile);
        return UnitValue.INSTANCE;
    }
}
