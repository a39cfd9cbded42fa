/*
 * Click listener bound to one continuity offer details activity. Any click on the view asks that
 * activity's view model helper to navigate back.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.fuelrewards.home.FuelRewardsContinuityOfferDetailsActivity;

public final class ContinuityOfferClickListener implements View.OnClickListener {

    public final FuelRewardsContinuityOfferDetailsActivity activity;

    public ContinuityOfferClickListener(FuelRewardsContinuityOfferDetailsActivity fuelRewardsContinuityOfferDetailsActivity) {
        this.activity = fuelRewardsContinuityOfferDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        FuelRewardsContinuityOfferDetailsActivity activity = this.activity;
        // The stored activity is checked for null before its view model is reached.
        Preconditions3.checkNotNullParameter(activity, "this$0");
        activity.getViewModel().activityHelper.navigateBack();
    }
}
