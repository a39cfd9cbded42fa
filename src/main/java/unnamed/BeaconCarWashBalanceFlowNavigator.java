/*
 * Drives the car wash balance flow's steps as a state machine. Each event method checks
 * currentState, moves it to the next state and asks the host, through
 * BeaconCarWashHost.Companion.navigate, to show that step's fragment by name; other events call
 * the host directly for a message, a receipt or closing. An event that arrives in a state it does
 * not expect changes nothing, and reversed transitions mark going back. For example, RELOAD_PASS
 * goes by onProductSelected to CONFIRMATION_FROM_RELOAD, by onAuthorizationStarted to
 * AUTHORIZING_FROM_RELOAD, by onAuthorizingP97Error to AUTHORIZING_FROM_RELOAD_P97_ERROR, and by
 * onErrorRetry back to CONFIRMATION_FROM_RELOAD.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;

import java.io.Serializable;

public final class BeaconCarWashBalanceFlowNavigator {
    /**
     * The step shown now. It stays null until onStateChanged or another event sets it, and the
     * switch-based handlers return early while it is null.
     */
    public BeaconCarWashNavigationState currentState;
    public final BeaconCarWashHost host;
    /**
     * Set only by enableFinishOnBack and never cleared. Once on, back or cancel from confirmation
     * ends the flow or reports an error instead of returning to product selection.
     */
    public boolean finishOnBack;
    /**
     * Written only by onStateChanged, so it holds the state the flow was last placed in from
     * outside, not the latest transition; onBackPressed compares against it.
     */
    public BeaconCarWashNavigationState lastState;

    /**
     * Starts true. onCameraPermissionRequested clears it, onCameraPermissionGranted sets it again,
     * and back from manual entry uses it to choose between the scan step and the balance type
     * step.
     */
    public boolean cameraAllowed;

    public BeaconCarWashBalanceFlowNavigator(BeaconCarWashHost host) {
        this.host = host;
        this.finishOnBack = false;
        this.cameraAllowed = true;
    }

    /**
     * With finishOnBack on, cancelling the direct confirmation shows the confirmation error
     * message instead of going back. A reload confirmation always returns to the reload product
     * step, and any other state is ignored.
     */
    public final void onConfirmationCancelled() {
        if (this.currentState == BeaconCarWashNavigationState.CONFIRMATION) {
            if (this.finishOnBack) {
                showMessage(Boolean.TRUE, "BEACON_CAR_WASH_CONFIRMATION_ERROR");
            } else {
                this.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectProductFragment", TransitionAnimationType.REVERSED, false, 26);
            }
        } else if (this.currentState == BeaconCarWashNavigationState.CONFIRMATION_FROM_RELOAD) {
            this.currentState = BeaconCarWashNavigationState.RELOAD_PASS;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectReloadProductFragment", TransitionAnimationType.REVERSED, false, 26);
        }
    }

    /**
     * Both states are set before the switch, so a state that has no fragment case is still
     * recorded. The switch goes by the enum's ordinal, so reordering the enum changes which
     * fragment each state opens.
     */
    public final void onStateChanged(BeaconCarWashNavigationState state) {
        this.currentState = state;
        this.lastState = state;
        switch (state.ordinal()) {
            case 0:
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", null, false, 30);
                return;
            case 8:
            case 9:
            case 10:
            case 24:
            case 28:
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
                return;
            case 19:
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashCheckBalanceFragment", null, false, 30);
                return;
            case 22:
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashHistoryFragment", null, false, 30);
                return;
            case 34:
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", null, false, 30);
                return;
            // Unlisted ordinals open no fragment, but the state set above remains.
            default:
                return;
        }
    }

    /**
     * Only the two authorizing states move on, each to its own error state, so a later retry
     * returns to the matching direct or reload confirmation.
     */
    public final void onAuthorizingP97Error() {
        if (this.currentState == BeaconCarWashNavigationState.AUTHORIZING) {
            this.currentState = BeaconCarWashNavigationState.AUTHORIZING_P97_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
            return;
        }
        if (this.currentState == BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD) {
            this.currentState = BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD_P97_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * The purchase message is sent only while the completion step shows.
     */
    public final void onPassPurchased() {
        if (this.currentState == BeaconCarWashNavigationState.COMPLETION) {
            showMessage(Boolean.TRUE, "BEACON_CAR_WASH_PASS_PURCHASED");
        }
    }

    /**
     * Choosing a pass to reload leads to product selection from reload; back from there returns to
     * RELOAD_PASS.
     */
    public final void onReloadPassSelected() {
        if (this.currentState == BeaconCarWashNavigationState.RELOAD_PASS) {
            this.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT_FROM_RELOAD;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectProductFragment", null, false, 30);
        }
    }

    public final void onAuthorizingError() {
        if (this.currentState == BeaconCarWashNavigationState.AUTHORIZING) {
            this.currentState = BeaconCarWashNavigationState.AUTHORIZING_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
            return;
        }
        if (this.currentState == BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD) {
            this.currentState = BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * The receipt goes to the host only during COMPLETION and is dropped in any other state.
     */
    public final void onCompletionResult(Receipt receipt) {
        if (this.currentState == BeaconCarWashNavigationState.COMPLETION) {
            this.host.showReceipt(receipt);
        }
    }

    public final void finishFlow() {
        this.host.closeFlow();
    }

    /**
     * Reload is offered only from the balance type step; back from RELOAD_PASS returns there.
     */
    public final void onAddBalanceReload() {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.RELOAD_PASS;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectReloadProductFragment", null, false, 30);
        }
    }

    /**
     * Retry from an error step: the error state recorded earlier decides where the flow resumes.
     * For example, AUTHORIZING_P97_ERROR and CONFIRMATION_PIN_ERROR both resume at CONFIRMATION,
     * while AUTHORIZING_ERROR only shows the generic authorization message and keeps its error
     * state.
     */
    public final void onErrorRetry() {
        if (this.currentState == null) {
            return;
        }

        switch (this.currentState) {
            case BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION:
                showMessage(Boolean.TRUE, "BEACON_CAR_WASH_NEAREST_STATION_ERROR");
                return;
            case NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR:
                this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", null, false, 30);
                return;
            case CAR_WASH_AUTHENTICATION_ERROR:
                showMessage(Boolean.TRUE, "BEACON_CAR_WASH_AUTHENTICATION_ERROR");
                return;
            case SCAN_PASS_ERROR:
                this.currentState = BeaconCarWashNavigationState.SCAN_PASS;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashScanPassFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case ENTER_PASS_MANUALLY_ERROR:
                this.currentState = BeaconCarWashNavigationState.ENTER_PASS_MANUALLY;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashEnterPassManuallyFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            // A failed balance check is not retried here; the flow closes instead.
            case CHECK_BALANCE_ERROR:
                finishFlow();
                return;
            case DETERMINE_TAX_RATE_ERROR:
            case RELOAD_PASS_ERROR:
                this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case BUY_IN_APP_NEAREST_STATION_ERROR:
                this.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectProductFragment", null, false, 30);
                return;
            case BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING:
                this.currentState = BeaconCarWashNavigationState.RELOAD_PASS;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectReloadProductFragment", null, false, 30);
                return;
            case AUTHORIZING_P97_ERROR:
            case CONFIRMATION_PIN_ERROR:
                this.currentState = BeaconCarWashNavigationState.CONFIRMATION;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case AUTHORIZING_FROM_RELOAD_P97_ERROR:
                this.currentState = BeaconCarWashNavigationState.CONFIRMATION_FROM_RELOAD;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case AUTHORIZING_ERROR:
            case AUTHORIZING_FROM_RELOAD_ERROR:
                showMessage(Boolean.TRUE, "BEACON_CAR_WASH_GENERIC_AUTHORIZATION_ERROR");
                return;
            // Any state not listed, including the non-error ones, is ignored.
            default:
                return;
        }
    }

    /**
     * Unlike most events, this one applies in every state.
     */
    public final void onNoStationFound() {
        this.currentState = BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR;
        BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
    }

    /**
     * Messages go to the host with a payload and a key; most callers pass Boolean.TRUE as the
     * payload.
     */
    public final void showMessage(Serializable payload, String messageKey) {
        this.host.showMessage(payload, messageKey);
    }

    /**
     * Marks the camera as not allowed. If the check started from the balance type step is pending,
     * it continues with manual pass entry instead of scanning.
     */
    public final void onCameraPermissionRequested() {
        this.cameraAllowed = false;
        if (this.currentState == BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.ENTER_PASS_MANUALLY;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashEnterPassManuallyFragment", null, false, 30);
        }
    }

    /**
     * A scanned pass and a typed one produce the same message, and the state stays as it is.
     */
    public final void onPassScanned() {
        if (this.currentState == BeaconCarWashNavigationState.SCAN_PASS || this.currentState == BeaconCarWashNavigationState.ENTER_PASS_MANUALLY) {
            showMessage(Boolean.TRUE, "BEACON_CAR_WASH_PASS_SCANNED");
        }
    }

    /**
     * Scanning and manual entry each have their own error state, so retry, dismiss and back return
     * to the step the user came from.
     */
    public final void onPassScanError() {
        if (this.currentState == BeaconCarWashNavigationState.SCAN_PASS) {
            this.currentState = BeaconCarWashNavigationState.SCAN_PASS_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
            return;
        }
        if (this.currentState == BeaconCarWashNavigationState.ENTER_PASS_MANUALLY) {
            this.currentState = BeaconCarWashNavigationState.ENTER_PASS_MANUALLY_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * The flow finishes with a result (null, null) only from the no-valid-balance and
     * nearest-station error states; elsewhere nothing happens.
     */
    public final void onNoValidBalance() {
        if (this.currentState == BeaconCarWashNavigationState.NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR ||
                this.currentState == BeaconCarWashNavigationState.NO_VALID_BALANCE_NON_PARTICIPATING_STATION_ERROR ||
                this.currentState == BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION ||
                this.currentState == BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR ||
                this.currentState == BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING) {
            finishWithResult();
        }
    }

    /**
     * This is the only navigation here that passes true as the fourth argument; back from the
     * detail returns to CAR_WASH_HISTORY.
     */
    public final void onHistoryItemSelected() {
        if (this.currentState == BeaconCarWashNavigationState.CAR_WASH_HISTORY) {
            this.currentState = BeaconCarWashNavigationState.CAR_WASH_HISTORY_DETAIL;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashHistoryDetailFragment", null, true, 22);
        }
    }

    /**
     * Finishes with a result only while the no-station error shows.
     */
    public final void onNoStationError() {
        if (this.currentState == BeaconCarWashNavigationState.NO_STATION_FOUND_ERROR) {
            finishWithResult();
        }
    }

    /**
     * Both in-app nearest-station errors return to the balance type step with the NONE transition.
     */
    public final void onBuyInAppRetry() {
        if (this.currentState == BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR || this.currentState == BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING) {
            this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", TransitionAnimationType.NONE, false, 26);
        }
    }

    /**
     * Dismissing an error mostly mirrors retry, with some differences. The no-station,
     * no-valid-balance and subscription nearest-station errors close the flow.
     * BUY_IN_APP_NEAREST_STATION_ERROR returns to the balance type step rather than product
     * selection.
     */
    public final void onErrorDismissed() {
        if (this.currentState == null) {
            return;
        }

        switch (this.currentState) {
            case NO_STATION_FOUND_ERROR:
            case NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR:
            case NO_VALID_BALANCE_NON_PARTICIPATING_STATION_ERROR:
            case BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION:
                finishFlow();
                return;
            case CAR_WASH_AUTHENTICATION_ERROR:
                showMessage(Boolean.TRUE, "BEACON_CAR_WASH_AUTHENTICATION_ERROR");
                return;
            case SCAN_PASS_ERROR:
                this.currentState = BeaconCarWashNavigationState.SCAN_PASS;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashScanPassFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case ENTER_PASS_MANUALLY_ERROR:
                this.currentState = BeaconCarWashNavigationState.ENTER_PASS_MANUALLY;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashEnterPassManuallyFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case CHECK_BALANCE_ERROR:
                finishFlow();
                return;
            case DETERMINE_TAX_RATE_ERROR:
            case RELOAD_PASS_ERROR:
            case BUY_IN_APP_NEAREST_STATION_ERROR:
                this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING:
                this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case CONFIRMATION_PIN_ERROR:
                this.currentState = BeaconCarWashNavigationState.CONFIRMATION;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            // These cases, and any state not listed, leave the flow as it is.
            case CHECK_BALANCE:
            case AUTHORIZING_P97_ERROR:
            case AUTHORIZING_FROM_RELOAD_P97_ERROR:
            case AUTHORIZING_ERROR:
        }
    }

    /**
     * Back from the detail returns to CHECK_BALANCE.
     */
    public final void onCheckBalanceDetail() {
        if (this.currentState == BeaconCarWashNavigationState.CHECK_BALANCE) {
            this.currentState = BeaconCarWashNavigationState.CHECK_BALANCE_DETAIL;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashBalanceDetailFragment", null, false, 30);
        }
    }

    /**
     * A PIN error is taken only on the direct confirmation; retry, dismiss and back all return to
     * CONFIRMATION.
     */
    public final void onConfirmationPinError() {
        if (this.currentState == BeaconCarWashNavigationState.CONFIRMATION) {
            this.currentState = BeaconCarWashNavigationState.CONFIRMATION_PIN_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * Direct and reload authorization both end in the same COMPLETION state, so the reload origin
     * is not kept past this point.
     */
    public final void onAuthorizationComplete() {
        if (this.currentState == BeaconCarWashNavigationState.AUTHORIZING || this.currentState == BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD) {
            this.currentState = BeaconCarWashNavigationState.COMPLETION;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashCompletionFragment", null, false, 30);
        }
    }

    /**
     * Sets the camera as allowed again and, if the check from the balance type step is pending,
     * opens the scanner.
     */
    public final void onCameraPermissionGranted() {
        this.cameraAllowed = true;
        if (this.currentState == BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.SCAN_PASS;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashScanPassFragment", null, false, 30);
        }
    }

    /**
     * Ends the flow through the host with no data, whereas finishFlow asks the host to close it.
     */
    public final void finishWithResult() {
        this.host.finishWithResult(null, null);
    }

    /**
     * Cancelling the dialog returns to the balance type step and lets the host react;
     * cameraAllowed keeps its value.
     */
    public final void onCameraPermissionCanceled() {
        if (this.currentState == BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
            this.host.onCameraPermissionDenied();
        }
    }

    /**
     * A balance type choice leads to direct product selection, and back from there returns to the
     * balance type step.
     */
    public final void onBalanceTypeSelected() {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectProductFragment", null, false, 30);
        }
    }

    public final void enableFinishOnBack() {
        this.finishOnBack = true;
    }

    /**
     * A tax rate error is taken only on the balance type step; retry and dismiss both return
     * there.
     */
    public final void onTaxRateError() {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.DETERMINE_TAX_RATE_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * The confirmation state picks the authorizing state, so later errors and completion know
     * whether a reload was under way.
     */
    public final void onAuthorizationStarted() {
        if (this.currentState == BeaconCarWashNavigationState.CONFIRMATION) {
            this.currentState = BeaconCarWashNavigationState.AUTHORIZING;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashAuthorizationFragment", null, false, 30);
        } else if (this.currentState == BeaconCarWashNavigationState.CONFIRMATION_FROM_RELOAD) {
            this.currentState = BeaconCarWashNavigationState.AUTHORIZING_FROM_RELOAD;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashAuthorizationFragment", null, false, 30);
        }
    }

    /**
     * Only marks the check as pending and opens no fragment; the granted, requested or canceled
     * event then decides the next step.
     */
    public final void onCameraPermissionChecking() {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE) {
            this.currentState = BeaconCarWashNavigationState.CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE;
        }
    }

    /**
     * The flag picks the error state that records whether a reload was under way. Retry later uses
     * it to reopen either product selection or the reload products.
     */
    public final void onNearestStationError(boolean isReloading) {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE) {
            this.currentState = isReloading ? BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING : BeaconCarWashNavigationState.BUY_IN_APP_NEAREST_STATION_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * Back is decided per state. For example, from SELECT_ADD_BALANCE_TYPE the flow closes if
     * onStateChanged last set that very state, and otherwise goes to CHECK_BALANCE. From
     * ENTER_PASS_MANUALLY it goes to scanning only while cameraAllowed holds.
     */
    public final void onBackPressed() {
        if (this.currentState == null) {
            return;
        }

        switch (this.currentState) {
            case SELECT_ADD_BALANCE_TYPE:
                if (this.lastState == BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE) {
                    finishFlow();
                    return;
                } else {
                    this.currentState = BeaconCarWashNavigationState.CHECK_BALANCE;
                    BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashCheckBalanceFragment", TransitionAnimationType.REVERSED, false, 26);
                    return;
                }
            case CONFIRMATION:
            case PRODUCT_DETAILS:
                if (this.finishOnBack) {
                    finishFlow();
                    return;
                } else {
                    this.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT;
                    BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectProductFragment", TransitionAnimationType.REVERSED, false, 26);
                    return;
                }
            case NO_STATION_FOUND_ERROR:
            case BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION:
            case NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR:
            case NO_VALID_BALANCE_NON_PARTICIPATING_STATION_ERROR:
            case CAR_WASH_HISTORY:
            case CHECK_BALANCE:
                finishFlow();
                return;
            case CAR_WASH_AUTHENTICATION_ERROR:
                // This case passes the reversed transition type as the message payload.
                showMessage(TransitionAnimationType.REVERSED, "BEACON_CAR_WASH_AUTHENTICATION_ERROR");
                return;
            case SCAN_PASS:
            case DETERMINE_TAX_RATE_ERROR:
            case RELOAD_PASS_ERROR:
            case BUY_IN_APP_NEAREST_STATION_ERROR:
            case BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING:
            case SELECT_CAR_WASH_PRODUCT:
            case RELOAD_PASS:
                this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case ENTER_PASS_MANUALLY:
                if (this.cameraAllowed) {
                    this.currentState = BeaconCarWashNavigationState.SCAN_PASS;
                    BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashScanPassFragment", TransitionAnimationType.REVERSED, false, 26);
                    return;
                } else {
                    this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
                    BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", TransitionAnimationType.REVERSED, false, 26);
                    return;
                }
            case SCAN_PASS_ERROR:
                this.currentState = BeaconCarWashNavigationState.SCAN_PASS;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashScanPassFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case ENTER_PASS_MANUALLY_ERROR:
                this.currentState = BeaconCarWashNavigationState.ENTER_PASS_MANUALLY;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashEnterPassManuallyFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case CONFIRMATION_PIN_ERROR:
                this.currentState = BeaconCarWashNavigationState.CONFIRMATION;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case CHECK_BALANCE_DETAIL:
                this.currentState = BeaconCarWashNavigationState.CHECK_BALANCE;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashCheckBalanceFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case CAR_WASH_HISTORY_DETAIL:
                this.currentState = BeaconCarWashNavigationState.CAR_WASH_HISTORY;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashHistoryFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            case PRODUCT_DETAILS_FROM_RELOAD:
                this.currentState = BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT_FROM_RELOAD;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectProductFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
            // Both reload sub-steps go back to the reload product list.
            case SELECT_CAR_WASH_PRODUCT_FROM_RELOAD:
            case CONFIRMATION_FROM_RELOAD:
                this.currentState = BeaconCarWashNavigationState.RELOAD_PASS;
                BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectReloadProductFragment", TransitionAnimationType.REVERSED, false, 26);
                return;
        }
    }

    /**
     * Manual entry is reachable only from scanning.
     */
    public final void onManualEntryRequested() {
        if (this.currentState == BeaconCarWashNavigationState.SCAN_PASS) {
            this.currentState = BeaconCarWashNavigationState.ENTER_PASS_MANUALLY;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashEnterPassManuallyFragment", null, false, 30);
        }
    }

    /**
     * Forwarded to the host whatever the current state.
     */
    public final void onStationSelected(Station station, BeaconCarWashPurchasedProductViewModel rewardsItem) {
        this.host.selectStation(station, rewardsItem);
    }

    /**
     * Adding funds from the balance check opens the balance type step.
     */
    public final void onCheckBalanceAddFunds() {
        if (this.currentState == BeaconCarWashNavigationState.CHECK_BALANCE) {
            this.currentState = BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashSelectBalanceTypeFragment", null, false, 30);
        }
    }

    /**
     * A balance check error closes the flow on both retry and dismiss.
     */
    public final void onCheckBalanceError() {
        if (this.currentState == BeaconCarWashNavigationState.CHECK_BALANCE) {
            this.currentState = BeaconCarWashNavigationState.CHECK_BALANCE_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }

    /**
     * Cancelling either product selection closes the whole flow.
     */
    public final void onProductSelectionCancelled() {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT || this.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT_FROM_RELOAD) {
            finishFlow();
        }
    }

    /**
     * A selection made in SELECT_CAR_WASH_PRODUCT_FROM_RELOAD leads to plain CONFIRMATION, while
     * one made in RELOAD_PASS leads to CONFIRMATION_FROM_RELOAD. The confirmation state chosen
     * here decides where back, cancel and retry return later.
     */
    public final void onProductSelected() {
        if (this.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT || this.currentState == BeaconCarWashNavigationState.SELECT_CAR_WASH_PRODUCT_FROM_RELOAD) {
            this.currentState = BeaconCarWashNavigationState.CONFIRMATION;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", null, false, 30);
        } else if (this.currentState == BeaconCarWashNavigationState.RELOAD_PASS) {
            this.currentState = BeaconCarWashNavigationState.CONFIRMATION_FROM_RELOAD;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashConfirmationFragment", null, false, 30);
        }
    }

    /**
     * Reload errors are taken only on RELOAD_PASS; retry and dismiss both return to the balance
     * type step.
     */
    public final void onReloadPassError(BeaconCarWashError beaconCarWashError) {
        if (this.currentState == BeaconCarWashNavigationState.RELOAD_PASS) {
            this.currentState = BeaconCarWashNavigationState.RELOAD_PASS_ERROR;
            BeaconCarWashHost.Companion.navigate(this.host, "BeaconCarWashErrorFragment", null, false, 30);
        }
    }
}
