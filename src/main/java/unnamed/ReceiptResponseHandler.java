package unnamed;

import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Handles the program response by setting the presenter's selected offer and showing the matching
 * tracker.
 */
public final class ReceiptResponseHandler extends LambdaBase implements ValueCallback3 {
    public final HomePresenter presenter;

    public ReceiptResponseHandler(HomePresenter homePresenter) {
        super(1);
        this.presenter = homePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.h(result, "response");
        Program program;
        // Only a Success with at least one entry builds an offer. A failure or an empty list
        // clears the offer and shows an empty tracker.
        if ((result instanceof Success) && !(program = (Program) ((Success) result).data).offers.isEmpty()) {
            List<FuelRewardsOfferDetails2> entries = program.offers;
            // Only the first entry is used. The reward is scaled by 100 and rounded with no
            // decimals, so 0.25 becomes "25".
            String format = String.format("%.0f", Arrays.copyOf(new Object[]{entries.get(0).rewardAmount * 100}, 1));
            Date endDate = entries.get(0).endDate;
            // A missing end date falls back to the epoch, Date(0).
            if (endDate == null) {
                endDate = new Date(0L);
            }
            this.presenter.selectedOffer = new ReceiptDetailArgs(0, format, endDate);
            ShellModularTrackerViewModel tracker = TrackerFactory.INSTANCE.createTracker(0, format, endDate, false);
            this.presenter.view.trackEvent(tracker);
        } else {
            this.presenter.selectedOffer = null;
            ShellModularTrackerViewModel tracker = TrackerFactory.INSTANCE.emptyTracker();
            this.presenter.view.trackEvent(tracker);
        }
        return UnitValue.INSTANCE;
    }
}
