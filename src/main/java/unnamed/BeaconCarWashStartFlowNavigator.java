/*
 * A state machine for the car wash start flow. The state field names the step on screen, and each
 * callback moves on only from the states it checks; from any other state it does nothing. A move
 * sets the state through setState and then asks the CarWashRouter to open the next fragment by
 * name, finish the activity, or return a result. setState also keeps previousState, which back
 * from the start screen uses to choose between ending the flow and returning to product selection.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;

public final class BeaconCarWashStartFlowNavigator implements BeaconCarWashNavigator, KoinComponent {
    /**
     * This is null until navigateTo sets it. onBackPressed ignores back while it is null, and no
     * other callback matches a null state.
     */
    public BeaconCarWashNavigationState state;
    /**
     * setState copies only CHECK_BALANCE_DETAIL or SELECT_PURCHASED_CAR_WASH_PRODUCT into this
     * field, so it holds one of those two or null.
     */
    public BeaconCarWashNavigationState previousState;
    public final CarWashRouter router;

    public BeaconCarWashStartFlowNavigator(CarWashRouter carWashRouter) {
        this.router = carWashRouter;
    }

    /**
     * Keeps the step the start screen was reached from (balance detail or product selection): the
     * start screen's own error, code and info screens lead back to it and don't replace it, as the
     * START_CAR_WASH back handling depends on it.
     */
    public void setState(BeaconCarWashNavigationState beaconCarWashNavigationState) {
        // For example, navigateTo(CHECK_BALANCE_DETAIL) copies nothing because state is still
        // null. onResume's setState(START_CAR_WASH) then copies CHECK_BALANCE_DETAIL. Error and
        // code steps after that leave previousState alone, so back from the start screen still
        // finishes the activity.
        if (this.state == BeaconCarWashNavigationState.CHECK_BALANCE_DETAIL || this.state == BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT) {
            this.previousState = this.state;
        }
        this.state = beaconCarWashNavigationState;
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onCreate() {
        // This makes the same move as onDestroy: from any of the three error states back to the
        // start screen.
        onDestroy();
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onDestroy() {
        BeaconCarWashNavigationState beaconCarWashNavigationState = this.state;
        // Moves back to the start screen with the router arguments (true, 10) that the back
        // handling uses, unlike the forward moves, which pass (false, 14).
        if (beaconCarWashNavigationState == BeaconCarWashNavigationState.START_CAR_WASH_ERROR || beaconCarWashNavigationState == BeaconCarWashNavigationState.REPLACEMENT_CODE_ERROR || beaconCarWashNavigationState == BeaconCarWashNavigationState.START_CAR_WASH_ERROR_WITH_MANUAL_CODE) {
            setState(BeaconCarWashNavigationState.START_CAR_WASH);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconStartCarWashFragment", true, 10);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onPause() {
        if (this.state == BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT) {
            // Moves from product selection to the location based replacement code screen; setState
            // records product selection as previousState.
            setState(BeaconCarWashNavigationState.REPLACEMENT_LOCATION_BASED_CODE);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashReplacementCodeFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onResume() {
        BeaconCarWashNavigationState beaconCarWashNavigationState = this.state;
        // Moves from product selection or balance detail to the start screen, and setState records
        // which of the two it came from.
        if (beaconCarWashNavigationState == BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT || beaconCarWashNavigationState == BeaconCarWashNavigationState.CHECK_BALANCE_DETAIL) {
            setState(BeaconCarWashNavigationState.START_CAR_WASH);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconStartCarWashFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onStart() {
        BeaconCarWashNavigationState beaconCarWashNavigationState = this.state;
        // This is the same error-to-start move as onDestroy and onCreate.
        if (beaconCarWashNavigationState == BeaconCarWashNavigationState.START_CAR_WASH_ERROR || beaconCarWashNavigationState == BeaconCarWashNavigationState.REPLACEMENT_CODE_ERROR || beaconCarWashNavigationState == BeaconCarWashNavigationState.START_CAR_WASH_ERROR_WITH_MANUAL_CODE) {
            setState(BeaconCarWashNavigationState.START_CAR_WASH);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconStartCarWashFragment", true, 10);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onStop() {
        // Only the manual code error leads on to the replacement code screen.
        if (this.state == BeaconCarWashNavigationState.START_CAR_WASH_ERROR_WITH_MANUAL_CODE) {
            setState(BeaconCarWashNavigationState.REPLACEMENT_CODE);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashReplacementCodeFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void onBackPressed() {
        BeaconCarWashNavigationState beaconCarWashNavigationState = this.state;
        if (beaconCarWashNavigationState == null) {
            return;
        }
        switch (beaconCarWashNavigationState) {
            case SELECT_PURCHASED_CAR_WASH_PRODUCT:
                this.router.finishActivity();
                return;
            case START_CAR_WASH:
                // If the start screen was reached from balance detail, back ends the flow;
                // otherwise it returns to product selection.
                if (this.previousState == BeaconCarWashNavigationState.CHECK_BALANCE_DETAIL) {
                    this.router.finishActivity();
                    return;
                } else {
                    setState(BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT);
                    CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashSelectPurchasedProductFragment", true, 10);
                    return;
                }
            case REPLACEMENT_LOCATION_BASED_CODE:
                setState(BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT);
                CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashSelectPurchasedProductFragment", true, 10);
                return;
            // Each of these screens is opened from the start screen, by showError, hideLoading,
            // clearState, dismissDialog or onStop, so back returns there. setState keeps
            // previousState unchanged on the way.
            case START_CAR_WASH_ERROR:
            case REPLACEMENT_CODE:
            case REPLACEMENT_CODE_ERROR:
            case START_CAR_WASH_ERROR_WITH_MANUAL_CODE:
            case START_CAR_WASH_PRODUCT_INFO:
                setState(BeaconCarWashNavigationState.START_CAR_WASH);
                CarWashRouter.Companion.navigate$default(this.router, "BeaconStartCarWashFragment", true, 10);
                return;
            // Back while a wash is running ends the activity instead of returning to the start
            // screen.
            case CAR_WASH_IN_PROGRESS:
                this.router.finishActivity();
                return;
            // Any other state, such as CHECK_BALANCE_DETAIL, ignores back.
            default:
                return;
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void clearState() {
        // Moves from the replacement code screen only, to its error step on the shared error
        // fragment.
        if (this.state == BeaconCarWashNavigationState.REPLACEMENT_CODE) {
            setState(BeaconCarWashNavigationState.REPLACEMENT_CODE_ERROR);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashErrorFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void refreshData() {
        // The wash has started: this moves from the start screen to the in-progress screen, where
        // back ends the activity.
        if (this.state == BeaconCarWashNavigationState.START_CAR_WASH) {
            setState(BeaconCarWashNavigationState.CAR_WASH_IN_PROGRESS);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashInProgressFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void navigateTo(BeaconCarWashNavigationState beaconCarWashNavigationState) {
        Preconditions3.checkNotNullParameter(beaconCarWashNavigationState, "state");
        setState(beaconCarWashNavigationState);
        // Balance detail opens no screen of its own here. onResume moves straight on to the start
        // screen and records CHECK_BALANCE_DETAIL as previousState. Any state other than these two
        // is only stored, and no screen opens.
        if (beaconCarWashNavigationState == BeaconCarWashNavigationState.CHECK_BALANCE_DETAIL) {
            onResume();
        } else if (beaconCarWashNavigationState == BeaconCarWashNavigationState.SELECT_PURCHASED_CAR_WASH_PRODUCT) {
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashSelectPurchasedProductFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void showEmptyState() {
        // For the location based code only, this hands Boolean.TRUE back through the router under
        // BEACON_CAR_WASH_MARK_AS_USED_SUCCESSFULLY instead of opening a screen, and the state
        // stays as it is.
        if (this.state == BeaconCarWashNavigationState.REPLACEMENT_LOCATION_BASED_CODE) {
            this.router.returnMarkedAsUsed(Boolean.TRUE, "BEACON_CAR_WASH_MARK_AS_USED_SUCCESSFULLY");
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void showError() {
        // A failure on the start screen opens the error fragment in START_CAR_WASH_ERROR, and back
        // from there returns to the start screen.
        if (this.state == BeaconCarWashNavigationState.START_CAR_WASH) {
            setState(BeaconCarWashNavigationState.START_CAR_WASH_ERROR);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashErrorFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void showLoading() {
        BeaconCarWashNavigationState beaconCarWashNavigationState = this.state;
        // Ends the flow only while a replacement code screen is showing.
        if (beaconCarWashNavigationState == BeaconCarWashNavigationState.REPLACEMENT_CODE || beaconCarWashNavigationState == BeaconCarWashNavigationState.REPLACEMENT_LOCATION_BASED_CODE) {
            this.router.finishActivity();
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void hideLoading() {
        // Moves from the start screen to the replacement code screen in REPLACEMENT_CODE, a state
        // that clearState can later turn into REPLACEMENT_CODE_ERROR.
        if (this.state == BeaconCarWashNavigationState.START_CAR_WASH) {
            setState(BeaconCarWashNavigationState.REPLACEMENT_CODE);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashReplacementCodeFragment", false, 14);
        }
    }

    @Override // unnamed.BeaconCarWashNavigator
    public void dismissDialog() {
        // Opens the same error fragment as showError, but in
        // START_CAR_WASH_ERROR_WITH_MANUAL_CODE, from which onStop can lead on to the replacement
        // code screen.
        if (this.state == BeaconCarWashNavigationState.START_CAR_WASH) {
            setState(BeaconCarWashNavigationState.START_CAR_WASH_ERROR_WITH_MANUAL_CODE);
            CarWashRouter.Companion.navigate$default(this.router, "BeaconCarWashErrorFragment", false, 14);
        }
    }

    /**
     * Koin's GlobalContext.get throws unless Koin has been started before this is called.
     */
    @Override // unnamed.KoinComponent
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
