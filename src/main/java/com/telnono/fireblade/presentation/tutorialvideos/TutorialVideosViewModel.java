package com.telnono.fireblade.presentation.tutorialvideos;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;
import com.telnono.fireblade.presentation.tutorialvideos.model.TutorialVideosTypeViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.ResolverLambda;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.StateValue;
import unnamed.StringResolver;
import unnamed.Tracker;
import unnamed.TutorialVideosLanguageLambda;
import unnamed.TutorialVideosRouter;
import unnamed.TutorialVideosTracking;
import unnamed.TutorialVideosUIState;
import unnamed.TutorialVideosViewState;
import unnamed.UiStateFlow;
import unnamed.ViewNavigator;

/**
 * Screen model for the tutorial video list; exposes UI state as a flow and one-shot events on a
 * separate channel.
 */
public final class TutorialVideosViewModel extends BaseRouterFragment<TutorialVideosViewState> {

    public final Tracker tracker;
    public final TutorialVideosTracking tracking;
    public final TutorialVideosRouter router;
    public final MutableUiState contentState;
    public final UiStateFlow uiState;

    public Map<TutorialVideosTypeViewModel, ? extends List<TutorialVideos>> videosByType;
    public String currentTitle;

    public TutorialVideosViewModel(
            Tracker tracker,
            TutorialVideosTracking tracking,
            TutorialVideosRouter router,
            ViewNavigator navigator,
            SelectBuilder selectBuilder
    ) {
        super(navigator, selectBuilder);
        this.tracker = tracker;
        this.tracking = tracking;
        this.router = router;
        // Resolver is created lazily and synchronized, so both title and body resolutions below
        // share one instance.
        LazyValue resources = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new ResolverLambda(3));

        // Initial content is the tutorial title paired with the app tours body string.
        StateValue content = new StateValue(
                ((StringResolver) resources.getValue()).resolve(R.string.tutorial_videos_main_title),
                ((StringResolver) resources.getValue()).resolve(R.string.app_tours_main_body)

        );

        contentState = StateFlowFactory.create(new TutorialVideosUIState(content, 2));
        uiState = new UiStateFlow(contentState);
    }
    public final EventChannel eventChannel;
    public final EventFlow eventFlow;

    {
        // Capacity 1 with DROP_OLDEST means a send never suspends; if the collector lags, only the
        // newest event survives.
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        eventFlow = FlowConverter.toFlow(eventChannel);
    }
    @Override
    public final void onStart() {
        // The lambda holds this view model so the loader can write results back to it.
        final TutorialVideosLanguageLambda languageLambda = new TutorialVideosLanguageLambda(this);
        TutorialVideosLoader.load(tracking, languageLambda);
    }

    /**
     * Closing only dismisses through the router; no state is reset.
     */
    @Override
    public final void onClose() {
        router.dismiss();
    }
}
