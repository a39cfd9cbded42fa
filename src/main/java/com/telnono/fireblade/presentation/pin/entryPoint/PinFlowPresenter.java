/*
 * Drives a PIN flow as a small state machine over PinFlowNavigationState. Each callback checks the
 * current state, records the change through setState, which keeps the prior value in
 * previousState, and then asks the router either to navigate to a destination or to close the flow
 * with a result. Back presses use previousState to return from the error or lock screens to the
 * step that led there. A flow starts with onPinAction and ends with onPinResult, which resets the
 * state to null.
 */
package com.telnono.fireblade.presentation.pin.entryPoint;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.pin.PinFlowNavigationState;

import unnamed.ChangePinFunction;
import unnamed.ConfigLambda;
import unnamed.IllegalItemException;
import unnamed.PinFlowAction;
import unnamed.PinFlowContract;
import unnamed.PinFlowEvent;
import unnamed.PinLockFunction;
import unnamed.PinRequest;
import unnamed.PinFlowResult;
import unnamed.Preconditions3;
import unnamed.CreatePinFunction;

/**
 * The presenter in charge of mediating PIN states and navigation events.
 */
public final class PinFlowPresenter implements PinFlowContract {

    /**
     * Null means no flow is running; it stays null until the first setState call.
     */
    public PinFlowNavigationState state;
    public PinFlowNavigationState previousState;
    public final PinFlowNavigator router;

    public PinFlowPresenter(PinFlowRouter router) {
        this.router = router;
    }

    @Override
    public final void onPinAction(PinFlowEvent pinFlowEvent) {
        // The step is set on the router first, before the action is even checked.
        router.setStep(pinFlowEvent.step);
        PinFlowAction action = pinFlowEvent.action;
        PinFlowNavigationState state;
        if (action instanceof PinFlowAction.Create) {
            state = PinFlowNavigationState.CREATE_PIN;
        } else if (action instanceof PinFlowAction.Verify) {
            state = PinFlowNavigationState.VERIFY_PIN;
        } else if (action instanceof PinFlowAction.Locked) {
            state = PinFlowNavigationState.PIN_LOCKED_INITIAL;
        } else if (action instanceof PinFlowAction.Change) {
            state = PinFlowNavigationState.CHANGE_PIN;
        } else {
            // An unrecognised action throws here, after the router step is already set but before
            // state or navigation change.
            throw new IllegalItemException();
        }
        setState(state);
        // Every entry action clears the back stack and passes true, unlike the lock and error
        // screens reached mid-flow.
        if (action instanceof PinFlowAction.Verify) {
            router.navigate(PinFlowRouter.Destinations.VALIDATE_PIN, true,
                    BackstackPolicy.CLEAR_BACKSTACK,
                    ConfigLambda.SHOW_SCREEN);
        } else if (action instanceof PinFlowAction.Change) {
            router.navigate(PinFlowRouter.Destinations.CHANGE_PIN, true,
                    BackstackPolicy.CLEAR_BACKSTACK,
                    ChangePinFunction.INSTANCE);
        } else if (action instanceof PinFlowAction.Create) {
            PinRequest pinRequest = ((PinFlowAction.Create) action).pinRequest;
            router.navigate(PinFlowRouter.Destinations.CREATE_PIN, true,
                    BackstackPolicy.CLEAR_BACKSTACK,
                    new CreatePinFunction(pinRequest));
        } else if (action instanceof PinFlowAction.Locked) {
            router.navigate(PinFlowRouter.Destinations.PIN_LOCKED, true,
                    BackstackPolicy.CLEAR_BACKSTACK,
                    PinLockFunction.LOCKED_SCREEN);
        }
    }

    @Override
    public final void onSsoLoginCompleted() {
        // Only acts after showLoginSso; in any other state the call is ignored.
        if (state == PinFlowNavigationState.LOGIN_SSO) {
            setState(PinFlowNavigationState.CREATE_PIN);

            router.navigate(PinFlowRouter.Destinations.CREATE_PIN, true,
                    BackstackPolicy.CLEAR_BACKSTACK,
                    new CreatePinFunction(new PinRequest.CreatePinRequest("sso widget")));
        }
    }

    @Override
    public final void onPinLocked() {
        if (state == PinFlowNavigationState.VERIFY_PIN || state == PinFlowNavigationState.CHANGE_PIN) {
            setState(PinFlowNavigationState.PIN_LOCKED_INTERNAL);
            // Passes false where entry navigation passes true, and leaves previousState as
            // VERIFY_PIN or CHANGE_PIN for back handling.
            router.navigate(PinFlowRouter.Destinations.PIN_LOCKED, false,
                    BackstackPolicy.CLEAR_BACKSTACK,
                    PinLockFunction.LOCKED_SCREEN);
        }
    }

    @Override
    public final void onPinTokenReceived(String pinToken, String originScreen) {
        Preconditions3.checkNotNullParameter(pinToken, "pinToken");
        Preconditions3.checkNotNullParameter(originScreen, "originScreen");
        // The state is not changed here; the token and origin screen travel in a VerifyPinRequest
        // to the create screen.
        router.navigate(PinFlowRouter.Destinations.CREATE_PIN, true,
                BackstackPolicy.CLEAR_BACKSTACK,
                new CreatePinFunction(new PinRequest.VerifyPinRequest(pinToken, originScreen)));
    }

    @Override
    public final void onBackPressed() {
        // No active PIN flow: finish without a result.
        if (state == null) {
            onPinResult(null);
            return;
        }
        switch (state) {
            case PIN_LOCKED_INITIAL:
            case VERIFY_PIN:
            case CHANGE_PIN:
            case CREATE_PIN:
                // Closes with a null result but leaves state as it is, unlike onPinResult.
                router.showResult(null);
                break;
            case PIN_UNKNOWN_ERROR:
                // showUnknownError enters this state only from CREATE_PIN, VERIFY_PIN or
                // CHANGE_PIN, so previousState names the step to return to.
                if (previousState == PinFlowNavigationState.VERIFY_PIN) {
                    setState(PinFlowNavigationState.VERIFY_PIN);
                    router.navigate(PinFlowRouter.Destinations.VALIDATE_PIN, true,
                            BackstackPolicy.CLEAR_BACKSTACK,
                            ConfigLambda.SHOW_SCREEN);
                } else if (previousState == PinFlowNavigationState.CHANGE_PIN) {
                    setState(PinFlowNavigationState.CHANGE_PIN);
                    router.navigate(PinFlowRouter.Destinations.CHANGE_PIN, true,
                            BackstackPolicy.CLEAR_BACKSTACK,
                            ChangePinFunction.INSTANCE);
                } else if (previousState == PinFlowNavigationState.CREATE_PIN) {
                    setState(PinFlowNavigationState.CREATE_PIN);
                    router.navigate(PinFlowRouter.Destinations.CREATE_PIN, true,
                            BackstackPolicy.CLEAR_BACKSTACK,
                            new CreatePinFunction(new PinRequest.SkipPinRequest("")));
                }
                break;
            case PIN_LOCKED_INTERNAL:
                if (previousState == PinFlowNavigationState.VERIFY_PIN
                        || previousState == PinFlowNavigationState.CHANGE_PIN) {
                    // Example: from VERIFY_PIN, onPinLocked gives PIN_LOCKED_INTERNAL with
                    // previousState VERIFY_PIN; back here restores VERIFY_PIN, and previousState
                    // becomes PIN_LOCKED_INTERNAL.
                    setState(previousState);
                    router.showResult(null);
                }
                break;
            case LOGIN_SSO:
                // previousState is the state that showLoginSso replaced; if it was CREATE_PIN or
                // any other state, back does nothing.
                if (previousState == PinFlowNavigationState.CHANGE_PIN
                        || previousState == PinFlowNavigationState.VERIFY_PIN
                        || previousState == PinFlowNavigationState.PIN_LOCKED_INITIAL) {
                    router.showResult(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPinResult(PinFlowResult result) {
        // Clearing state makes a later back press take the null branch in onBackPressed.
        setState(null);
        router.showResult(result);
    }

    @Override
    public final void showLoginSso() {
        setState(PinFlowNavigationState.LOGIN_SSO);
        router.showLoginSso();
    }

    @Override
    public final void showUnknownError() {
        if (state == PinFlowNavigationState.CREATE_PIN || state == PinFlowNavigationState.VERIFY_PIN
                || state == PinFlowNavigationState.CHANGE_PIN) {
            setState(PinFlowNavigationState.PIN_UNKNOWN_ERROR);
            // Unlike the other destinations, the error screen uses BackstackPolicy.REGULAR and
            // passes false.
            router.navigate(PinFlowRouter.Destinations.PIN_UNKNOWN_ERROR, false,
                    BackstackPolicy.REGULAR,
                    UnknownErrorScreen.INSTANCE);
        }
    }

    /**
     * Every state change in this class goes through here, so previousState holds exactly one step
     * of history; setting the same value twice makes both fields equal.
     */
    public final void setState(PinFlowNavigationState state) {
        previousState = this.state;
        this.state = state;
    }
}
