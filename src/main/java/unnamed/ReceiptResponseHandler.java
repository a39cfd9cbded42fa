package unnamed;

import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;

import java.util.Arrays;
import java.util.Date;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the program response by setting the presenter's selected offer and showing the matching
 * tracker.
 */
public final class ReceiptResponseHandler extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public ReceiptResponseHandler(HomePresenter homePresenter) {
        super(1);
        this.presenter = homePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.h(result, "response");
        // Only a Success builds an offer (the use case answers no offer as a failure). A failure
        // clears the offer and shows an empty tracker.
        if (result instanceof Success) {
            ContinuityOffer offer = (ContinuityOffer) ((Success) result).data;
            // The reward is scaled by 100 and rounded with no decimals, so 0.25 becomes "25".
            String format = String.format("%.0f", Arrays.copyOf(new Object[]{offer.rewardAmount * 100}, 1));
            Date endDate = offer.endDate;
            // A missing end date falls back to the epoch, Date(0).
            if (endDate == null) {
                endDate = new Date(0L);
            }
            this.presenter.selectedOffer = new ReceiptDetailArgs(offer.balance, format, endDate);
            ShellModularTrackerViewModel tracker = TrackerFactory.INSTANCE.createTracker(offer.balance, format, endDate, false);
            this.presenter.view.trackEvent(tracker);
        } else {
            this.presenter.selectedOffer = null;
            ShellModularTrackerViewModel tracker = TrackerFactory.INSTANCE.emptyTracker();
            this.presenter.view.trackEvent(tracker);
        }
        return UnitValue.INSTANCE;
    }
}
