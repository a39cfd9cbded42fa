package unnamed;

import com.telnono.fireblade.presentation.loyalty.LoyaltyEvent;
import com.telnono.fireblade.presentation.loyalty.LoyaltyViewModel;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The loyalty programmes overview's answer to its cards' load (kind 1, the one its view model
 * makes): the cards are split into linked and available ones and published, then a pending event
 * (an unlink's snackbar) is sent. A failed load shows the error snackbar instead (the event named
 * ShowLoadingEvent) and publishes no cards, as LoyaltyResultHandler does with a failed result.
 */
public final class OnBackPressedLambda extends Lambda implements ValueCallback3 {
    public final LoyaltyViewModel viewModel;
    public final int kind;

    public OnBackPressedLambda(LoyaltyViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        LoyaltyViewModel loyaltyViewModel = this.viewModel;
        if (obj instanceof Success) {
            LoyaltyViewModel.splitAndPublish(loyaltyViewModel, (List) ((Success) obj).data);
            if (loyaltyViewModel.pendingEvent != null) {
                loyaltyViewModel.eventChannel.send(loyaltyViewModel.pendingEvent);
            }
        } else {
            loyaltyViewModel.eventChannel.send(LoyaltyEvent.ShowLoadingEvent.instance);
            LoyaltyViewModel.splitAndPublish(loyaltyViewModel, EmptyLists.empty);
        }
        loyaltyViewModel.pendingEvent = null;
        return UnitValue.INSTANCE;
    }
}
