/*
 * Backs the tutorial videos list screen. The constructor seeds the UI state with the resolved
 * title and body texts, and onStart hands the tracking use case, with a callback bound to this
 * view model, to the inherited invoker. playVideo turns a card tap into a tracked id and a
 * playback request through the router. It looks the video up in videosByType by category and
 * position, and uses currentTitle to pick a per-language YouTube id. Both fields start null, so an
 * online tap does nothing until videosByType is filled.
 */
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
import unnamed.ServiceLookupProvider;
import unnamed.SelectBuilder;
import unnamed.StateFlowFactory;
import unnamed.StateValue;
import unnamed.StringResolver;
import unnamed.TutorialTracker;
import unnamed.TutorialVideosLanguageLambda;
import unnamed.TutorialVideosRouter;
import unnamed.LocaleUseCase;
import unnamed.TutorialVideosUIState;
import unnamed.UiStateFlow;

public final class TutorialVideosViewModel extends BaseRouterFragment<TutorialVideosRouter> {

    public final TutorialTracker tracker;
    public final LocaleUseCase tracking;
    public final TutorialVideosRouter router;
    public final MutableUiState contentState;
    public final UiStateFlow<TutorialVideosUIState> uiState;

    /**
     * Null until set from outside this class; playVideo treats a null map, or a category with no
     * entry, as nothing to play.
     */
    public Map<TutorialVideosTypeViewModel, ? extends List<TutorialVideos>> videosByType;
    /**
     * Matched against each language entry's country code to choose a localized video id.
     */
    public String currentTitle;

    public TutorialVideosViewModel(
            TutorialTracker tracker,
            LocaleUseCase tracking,
            TutorialVideosRouter router,
            TutorialVideosRouter navigator,
            SelectBuilder selectBuilder
    ) {
        super(navigator, selectBuilder);
        this.tracker = tracker;
        this.tracking = tracking;
        this.router = router;
        // The resolver is obtained through this lazy holder and cast to StringResolver at each use
        // below; both texts are resolved once, while the view model is built.
        LazyValue resources = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceLookupProvider(0));

        StateValue content = new StateValue(
                ((StringResolver) resources.getValue()).resolve(R.string.tutorial_videos_main_title),
                ((StringResolver) resources.getValue()).resolve(R.string.app_tours_main_body)

        );

        // contentState is the writable state; uiState wraps that same state for the screen to
        // observe.
        contentState = StateFlowFactory.create(new TutorialVideosUIState(content, 2));
        uiState = new UiStateFlow(contentState);
    }
    public final EventChannel eventChannel;
    public final EventFlow eventFlow;

    {
        // Instance initializers run right after the super constructor and before the constructor
        // body, so the channel exists before any other field is assigned. With DROP_OLDEST, a send
        // into a full buffer drops the oldest unread event instead of suspending.
        eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        eventFlow = FlowConverter.toFlow(eventChannel);
    }
    @Override
    public final void onStart() {
        // The callback holds this view model, so whatever the invoker delivers for the tracking
        // use case reaches it.
        final TutorialVideosLanguageLambda languageLambda = new TutorialVideosLanguageLambda(this);
        invoker.addSelectClause(tracking, languageLambda);
    }

    public final void onClose() {
        router.dismiss();
    }

    /**
     * A card pressed (ResponseHandler kind 1): the category's video at that position plays (its id tracked), under
     * the YouTube id of the user's language, else its default id; offline, the empty state shows.
     */
    public final void playVideo(TutorialVideosTypeViewModel category, int position) {
        // getActiveNetworkInfo returns null when no network is active; either that or a network
        // that is not connected shows the empty state and returns before any lookup or tracking.
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) router.getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            router.showEmptyState();
            return;
        }
        // position must be a valid index into the category's list, or List.get throws.
        List<TutorialVideos> videos = videosByType != null ? videosByType.get(category) : null;
        if (videos == null) {
            return;
        }
        TutorialVideos video = videos.get(position);
        String videoId = null;
        // The first matching entry wins because of the break. For example, with entries (US, a)
        // and (MX, b) and currentTitle MX the id is b; with no match the video's default YouTube
        // id is used.
        for (com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language language : video.getYoutubeIdByLanguage()) {
            if (language.getCountryCode().equals(currentTitle)) {
                videoId = language.getText();
                break;
            }
        }
        videoId = videoId != null ? videoId : video.getYoutubeId();
        // The tracker receives the same id that is then played.
        tracker.showMessage(videoId);
        router.playVideo(videoId);
    }
}
