/*
 * Drives the subscription cancellation screen from rating-feedback callbacks. showError puts up a
 * loading state and starts the cancellation; close records the dialog closing and resets the
 * screen state. openLink and showRatingIcon defer to the interface defaults, while setRating and
 * showSuccess do nothing. All state lives in the activity's view model, which both active
 * callbacks fetch again on each call.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CarWashSubscriptionCancellationActivity;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class CarWashCancellationListener implements RatingFeedbackView {
    public final CarWashSubscriptionCancellationActivity activity;
    public CarWashCancellationListener(CarWashSubscriptionCancellationActivity activity){
        this.activity=activity;
    }
    @Override
    public final void openLink(String url) {
        RatingFeedbackView.DefaultImpls.openLink(url);
    }

    @Override
    public final void setRating(int rating, boolean wasSelectedByUser) {
    }

    @Override
    public final void showRatingIcon(RatingIconState ratingIconState) {
        RatingFeedbackView.DefaultImpls.showRatingIcon(ratingIconState);
    }

    @Override
    public final void showError() {

        CancellationScreen.CancellationState cancellationState;
        CancellationViewModel viewModel = this.activity.getViewModel();
        viewModel.tracker.trackCancelDialog(true);
        // A new lazy resolver is built on every call, and both getValue calls below share the
        // single instance it creates.
        LazyValue lazyValue=LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceLookup(viewModel));
        String button_title = ((StringResolver) lazyValue.getValue()).getString( R.string.car_wash_subsctiptions_cancelling_title);
        String description = ((StringResolver) lazyValue.getValue()).getString( R.string.car_wash_subsctiptions_cancelling_body);

        ActionHolder cancelLoading = new ActionHolder(button_title, description, R.raw.ani_sand_watch, null, null);
        // The loading state is published before the request starts. It therefore stays on screen
        // even when the subscription or its subscriber id is missing, and in that case nothing
        // else happens.
        cancellationState = new CancellationScreen.CancellationState(null, null, cancelLoading ,3);
        viewModel.updateState( cancellationState);
        CancellationParams cancelSubscriptionArgs = viewModel.subscription;
        if (cancelSubscriptionArgs != null) {
            String subscriberId = cancelSubscriptionArgs.subscriberId;
            if (subscriberId != null) {
                CancelCarWashSubscriptionParams params = new CancelCarWashSubscriptionParams(subscriberId);
                UseCase tracker = viewModel.cancelSubscriptionUseCase;
                tracker.getClass();
                // The params are written onto the shared use case object just before execute, so
                // on each call they must be set before the use case runs.
                tracker.params=params;
                CancelSubscriptionResponseHandler marketingAndProfileResolver=new CancelSubscriptionResponseHandler(viewModel);
                viewModel.invoker.execute(tracker, marketingAndProfileResolver);
            }
        }

    }

    @Override
    public final void showSuccess() {
    }

    @Override
    public final void close() {
        // Clears the progress flag set in showError, and the kept popup from the screen's state.
        this.activity.getViewModel().tracker.trackCancelDialog(false);
        this.activity.getViewModel().updateState(new CancellationScreen.CancellationState());
    }
}
