package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelViewModel extends BasePresenter<ChannelUiState> {
    public final ParentPresenter parentPresenter;
    public final EventChannel events;
    public final CheckboxFlowSource eventFlow;
    public final MutableUiState mutableState;
    public final UiStateFlow state;

    public ChannelViewModel(ParentPresenter parentPresenter, ChannelRouter router, ErrorReporter analytics) {
        super(router, analytics);
        this.parentPresenter = parentPresenter;
        // Capacity 1 with DROP_OLDEST means sending never suspends and only the newest pending
        // event is kept.
        EventChannel channel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.events = channel;
        this.eventFlow = HtmlUtils.toSharedFlow(channel);
        // State starts as null until a UI state is published.
        MutableUiState mutableStateFlow = StateFlowFactory.create(null);
        this.mutableState = mutableStateFlow;
        this.state = new UiStateFlow<>(mutableStateFlow);
    }

    /**
     * Dismissal is passed to the parent presenter.
     */
    @Override
    public final void onDismiss() {
        this.parentPresenter.onChildDismissed();
    }
}
