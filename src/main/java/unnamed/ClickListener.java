/*
 * One click listener class serves three screens, and the kind picks which one. With kind 0, the
 * car wash balance fragment goes back through its view model's navigator. With kind 1, the EV
 * filters activity applies its current filters. Any other kind makes the gameplay zone activity
 * send a GoBack event.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.loyalty.gameplayzone.GameplayZoneEvent;
import com.telnono.fireblade.presentation.loyalty.gameplayzone.GameplayZoneViewModel;
import com.telnono.fireblade.presentation.loyalty.gameplayzone.LoyaltyGamePlayZoneActivity;
import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFiltersActivity;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Must match the runtime type of target: 0 needs a CarWashBalanceFragment, 1 needs an
     * EvStationLocatorFiltersActivity, and anything else needs a LoyaltyGamePlayZoneActivity.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick, so a target that doesn't fit the kind fails with
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(View view) {
        // The cases return on their own, so the default branch is reached only when kind is
        // neither 0 nor 1, for example 2 or -1.
        switch(kind) {
            case 0:
                CarWashBalanceFragment fragment = (CarWashBalanceFragment) target;
                Preconditions3.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().navigator.onBackPressed();
                return;
            case 1:
                int index2 = EvStationLocatorFiltersActivity.DEFAULT_INDEX;
                EvStationLocatorFiltersActivity filtersActivity = (EvStationLocatorFiltersActivity) target;
                Preconditions3.checkNotNullParameter(filtersActivity, "this$0");
                EvFiltersViewModel filtersViewModel = (EvFiltersViewModel) filtersActivity.viewModel.getValue();
                // Hands the view model's own filter set to its listener, so only the filters
                // already held there are applied.
                filtersViewModel.filterListener.onFiltersApplied(filtersViewModel.filters);
                return;
            default:
                int initialIndex = LoyaltyGamePlayZoneActivity.INITIAL_INDEX;
                LoyaltyGamePlayZoneActivity gameActivity = (LoyaltyGamePlayZoneActivity) target;
                Preconditions3.checkNotNullParameter(gameActivity, "this$0");
                ((GameplayZoneViewModel) gameActivity.viewModel.getValue()).eventChannel.send(GameplayZoneEvent.GoBack.instance);
        }
    }
}
