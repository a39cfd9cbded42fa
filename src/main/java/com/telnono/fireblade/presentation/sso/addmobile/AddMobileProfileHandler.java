/*
 * Callback for the add-mobile profile request. It turns the Result into the screen's next step: a
 * notification-permission check, navigation followed by a close, or resetting the submit button.
 */
package com.telnono.fireblade.presentation.sso.addmobile;

import unnamed.EventChannel;
import unnamed.Result;
import unnamed.SsoAddMobileParams;
import unnamed.Success;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class AddMobileProfileHandler extends Lambda implements UnaryFunction {

    public final AddMobileViewModel viewModel;

    public AddMobileProfileHandler(AddMobileViewModel addMobileViewModel) {
        // Arity one for the Kotlin Lambda base, matching the single Result that invoke takes.
        super(1);
        this.viewModel = addMobileViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Result profileResponse = (Result) p1;
        AddMobileViewModel viewModel = this.viewModel;
        if (profileResponse instanceof Success) {
            SsoAddMobileParams navArgs = viewModel.navArgs;
            // Without nav args a success is dropped: no event is sent and the state is left as it
            // is.
            if (navArgs != null) {
                EventChannel events = viewModel.events;
                if (navArgs.startingPoint == SsoAddMobileStartingPoint.LOGIN) {
                    events.send(AddMobileEvent.CheckNotificationPermission.INSTANCE);
                } else {
                    viewModel.handleMobileResult(navArgs.destination, navArgs.isFirstTimeInHome);
                    events.send(AddMobileEvent.CloseScreen.INSTANCE);
                }
            }
        } else {
            // Any result other than Success resets the submit button.
            AddMobileViewModel.resetSubmitButton(viewModel);
        }

        return UnitValue.INSTANCE;
    }
}
