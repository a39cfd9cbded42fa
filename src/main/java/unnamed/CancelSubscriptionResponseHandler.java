/*
 * Turns the result of a subscription cancellation into the CancellationViewModel's final screen.
 * On Success it marks the view model inactive, tracks the confirmation and shows a tick animation.
 * That screen has a body with the formatted end of the billing period and a button wired to
 * ConfirmCancellationAction. On any other result it tracks an error and shows a cone animation
 * with error text and a button wired to DismissCancellationAction. Both branches build the state
 * the same way and finish with updateState.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.ConfirmCancellationAction;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.DismissCancellationAction;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class CancelSubscriptionResponseHandler extends Lambda implements ValueCallback3 {
    public final CancellationViewModel presenter;

    public CancelSubscriptionResponseHandler(CancellationViewModel cancellationViewModel) {
        super(1);
        this.presenter = cancellationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        boolean isSuccess = result instanceof Success;
        CancellationViewModel cancellationViewModel = this.presenter;
        if (isSuccess) {
            // Set only on success; the failure branch leaves isActive unchanged.
            cancellationViewModel.isActive = false;
            cancellationViewModel.tracker.trackCancellationConfirmed();
            CancellationParams cancellationParams2 = cancellationViewModel.subscription;
            // With no subscription or no end period the number is null, and null rather than a
            // date string is passed to the body format.
            Number number = cancellationParams2 != null ? cancellationParams2.endBillingPeriod : null;
            ConfirmCancellationAction confirmCancellationAction = new ConfirmCancellationAction(cancellationViewModel);
            // This one resolver is shared by all three string lookups in this branch.
            LazyValue lazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceLookup(cancellationViewModel));
            // The pattern gives a three-letter month, a two-digit day and a four-digit year with
            // Canadian locale month names; the number is read as milliseconds since the epoch in
            // the device's default time zone.
            Format format = new SimpleDateFormat("MMM dd, yyyy", Locale.CANADA);
            String title = ((StringResolver) lazy.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subsctiptions_cancel_confirmation_title);
            // Arrays.copyOf wraps the single value in a one-element varargs array for the body's
            // placeholder.
            String body = String.format(((StringResolver) lazy.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subsctiptions_cancel_confirmation_body), Arrays.copyOf(new Object[]{number != null ? format.format(Long.valueOf(number.longValue())) : null}, 1));
            StickyButtonsViewModel stickyButtonsViewModel = new StickyButtonsViewModel(((StringResolver) lazy.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_delete_account_success_button), null, false, false, null, null, null, false, 494);
            // Only the action holder argument is supplied; the holder bundles title, body,
            // animation resource, button and the action object.
            CancellationScreen.CancellationState cancellationState = new CancellationScreen.CancellationState(null, null, new ActionHolder(title, body, com.shell.sitibv.motorist.america.R.raw.ani_tick, stickyButtonsViewModel, confirmCancellationAction), 3);
            cancellationViewModel.updateState(cancellationState);
        } else {
            // Tracking happens before the state update, as on the success path.
            cancellationViewModel.tracker.trackCancellationError();
            DismissCancellationAction dismissCancellationAction = new DismissCancellationAction(cancellationViewModel);
            LazyValue lazy2 = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceLookup(cancellationViewModel));
            String string = ((StringResolver) lazy2.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_buy_confirmation_error_title);
            String string2 = ((StringResolver) lazy2.getValue()).getString(com.shell.sitibv.motorist.america.R.string.car_wash_subsctiptions_cancel_confirmation_error_body);
            StickyButtonsViewModel stickyButtonsViewModel2 = new StickyButtonsViewModel(((StringResolver) lazy2.getValue()).getString(com.shell.sitibv.motorist.america.R.string.home_go_plus_next_level_ok_button), null, false, false, null, null, null, false, 494);
            CancellationScreen.CancellationState cancellationState2 = new CancellationScreen.CancellationState(null, null, new ActionHolder(string, string2, com.shell.sitibv.motorist.america.R.raw.ani_cone, stickyButtonsViewModel2, dismissCancellationAction), 3);
            cancellationViewModel.updateState(cancellationState2);
        }
        return UnitValue.INSTANCE;
    }
}
