/*
 * Drives the tutorial video player screen. It builds an HTML page that embeds the YouTube player
 * for the video id in its arguments, and publishes that page as the player state. It forwards the
 * screen's dismiss, retry and back requests as one-shot events on actionChannel, which observers
 * read through actionFlow. The constructor sets an initial state, and onStart replaces it only
 * when a video id is present.
 */
package com.telnono.fireblade.presentation.tutorialvideos.detail;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.DetailNavigator;
import unnamed.DetailViewCallbacks;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.MutableUiState;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.TextConcat;
import unnamed.TutorialVideoDetailParams;
import unnamed.TutorialVideoDetailRouter;
import unnamed.TutorialVideosDetailViewState;
import unnamed.TutorialVideosDetailWebViewConfig;
import unnamed.UiStateFlow;

public final class TutorialVideoDetailViewModel extends BaseRouterFragment<DetailNavigator> implements DetailViewCallbacks {

    public final TutorialVideoDetailParams videoArgs;
    public final TutorialVideoDetailRouter navigator;
    public final MutableUiState playerState;
    public final UiStateFlow<TutorialVideosDetailViewState> playerUiState;
    public final EventChannel actionChannel;
    public final EventFlow actionFlow;

    {
        // Runs after the super constructor and before the constructor body; with DROP_OLDEST, a
        // newer event replaces one still waiting instead of the send suspending.
        actionChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        actionFlow = FlowConverter.toFlow(actionChannel);
    }
    public TutorialVideoDetailViewModel(
            TutorialVideoDetailParams videoArgs,
            TutorialVideoDetailRouter navigator,
            DetailNavigator router,
            SelectBuilder selectBuilder
    ) {
        super(router, selectBuilder);
        this.videoArgs = videoArgs;
        this.navigator = navigator;
        // The starting player state, holding no page; it stays in place until onStart finds a
        // video id.
        playerState = StateFlowFactory.create(new TutorialVideosDetailViewState(null, null, 7));
        // playerUiState wraps this same state for observers.
        playerUiState = new UiStateFlow(playerState);
    }

    @Override
    public final void onEnter() {
        // Entering only notifies the router; the state is left unchanged.
        navigator.onFinished();
    }


    @Override
    public final void onStart() {
        // Null arguments or a null id leave the initial state in place.
        if (this.videoArgs != null && this.videoArgs.tutorialVideoId != null) {
            MutableUiState viewState;
            Object currentState;
            // The id is passed between a prefix ending in the embed URL and a suffix starting with
            // ?fs=0, so for id abc the iframe source reads the embed URL followed by abc?fs=0.
            String format = TextConcat.concat("<html>" +
                    "<body style=\"margin:0\">" +
                    "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/", videoArgs.tutorialVideoId, "?fs=0\"" +
                    " title=\"YouTube video player\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\"" +
                    " allowfullscreen=\"0\"></iframe>" +
                    "</body></html>");
            // Retry until the new state replaces the one that was read
            do {
                // The new state does not depend on the value read, so the loop only makes the
                // whole replacement land atomically, overwriting whatever was there.
                viewState = playerState;
                currentState = viewState.getValue();
            } while (!viewState.compareAndSet(currentState,
                    new TutorialVideosDetailViewState(format, new TutorialVideosDetailWebViewConfig(0), 2)));

        }
    }

    @Override
    public final void onDismiss() {
        // Dismiss and retry carry no data; the screen reacts to the event kind alone.
        actionChannel.send(TutorialVideoDetailEvent.Dismiss.INSTANCE);
    }
    @Override
    public final void onRetry() {
        actionChannel.send(TutorialVideoDetailEvent.Retry.INSTANCE);
    }

    /**
     * A URL the video page requested. Only the exit URL has a job, and the screen turns that one
     * into NavigateToIntro itself.
     */
    public final void sendUrl(String url) {
    }

    /** Back to the overview: the screen closes on BackPressed. */
    public final void triggerAction(TutorialVideoDetailAction action) {
        // Identity check against the singleton; every other action is ignored.
        if (action == TutorialVideoDetailAction.NavigateToIntro.INSTANCE) {
            actionChannel.send(TutorialVideoDetailEvent.BackPressed.INSTANCE);
        }
    }
}
