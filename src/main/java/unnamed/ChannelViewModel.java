/*
 * Presenter state for a receipt details screen: it owns a one-slot effect channel exposed as
 * eventFlow and a UI state holder that starts at null and is wrapped as state, and each resume
 * calls showReceipt on the tracker passed in.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class ChannelViewModel extends BasePresenter<EvReceiptDetailsViewState> {
    public final EvAnalyticsTracker parentPresenter;
    public final EventChannel<EvReceiptEffect> events;
    public final Flow<EvReceiptEffect> eventFlow;
    public final MutableUiState<EvReceiptDetailsViewState> mutableState;
    public final UiStateFlow<EvReceiptDetailsViewState> state;

    public ChannelViewModel(EvAnalyticsTracker parentPresenter, ChannelContext router, SelectBuilder analytics) {
        super(router, analytics);
        this.parentPresenter = parentPresenter;
        // DROP_OLDEST makes a send into a full buffer discard the oldest waiting effect rather
        // than suspend the sender.
        EventChannel<EvReceiptEffect> channel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.events = channel;
        this.eventFlow = channel.getFlow();
        MutableUiState<EvReceiptDetailsViewState> mutableStateFlow = StateFlowFactory.create(null);
        this.mutableState = mutableStateFlow;
        this.state = new UiStateFlow<>(mutableStateFlow);
    }

    /**
     * The receipt screen is tracked each time it shows.
     */
    @Override
    public final void onResume() {
        this.parentPresenter.showReceipt();
    }
}
