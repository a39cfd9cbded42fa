/*
 * Click listener whose action is picked by an integer code: code 0 closes the EV station manual
 * filter screen, and any other code closes the loyalty game web view screen. The activity given at
 * construction must be of the screen type its code expects.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationManualFilterViewModel;
import com.telnono.fireblade.presentation.stationlocatorev.manualfilter.ManualFilterEvent;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final BaseActivity activity;

    public ClickActionListener(BaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        // Only 0 is matched explicitly, so every other value, negative ones included, takes the
        // loyalty game branch.
        switch (this.actionType) {
            case 0: {
                int i = EvStationLocatorManualFilterActivity.DEFAULT_ID;
                // An activity of the wrong type fails here with a ClassCastException.
                EvStationLocatorManualFilterActivity filterActivity = (EvStationLocatorManualFilterActivity) activity;
                Preconditions3.checkNotNull(filterActivity, "");
                EvStationManualFilterViewModel viewModel = filterActivity.getViewModel();
                viewModel.filterStore.setActive(false);
                viewModel.events.emit(ManualFilterEvent.Dismiss.INSTANCE);
                return;
            }
            default: {
                int i2 = LoyaltyGameWebViewActivity.DEFAULT_INDEX;
                LoyaltyGameWebViewActivity gameActivity = (LoyaltyGameWebViewActivity) activity;
                Preconditions3.checkNotNull(gameActivity, "");
                LoyaltyGameWebViewModel viewModel = gameActivity.getViewModel();
                // Tracks the view model's screen name with no extra data before asking the
                // navigator to close the screen.
                viewModel.tracker.track(viewModel.screenName, null);
                viewModel.navigator.close();
                return;
            }
        }
    }
}
