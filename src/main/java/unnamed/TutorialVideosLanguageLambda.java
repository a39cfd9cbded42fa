/*
 * Rebuilds the tutorial videos screen once a language result arrives. On success it records the
 * language code on the view model, reads the tutorial video list from dynamic configuration
 * through Koin, groups the videos by category, sorts each group and stores the sorted map on the
 * view model. It then turns each group into a section with a localized divider title and one card
 * per video. It publishes the sections into the view model's content state and keeps the existing
 * header. Any other result leaves the view model untouched.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosViewModel;
import com.telnono.fireblade.presentation.tutorialvideos.model.TutorialVideosTypeViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin lambda, as super(1) sets its arity, that holds the view model it updates.
 */
public final class TutorialVideosLanguageLambda extends Lambda implements ValueCallback3 {
    public final TutorialVideosViewModel viewModel;

    public TutorialVideosLanguageLambda(TutorialVideosViewModel tutorialVideosViewModel) {
        super(1);
        this.viewModel = tutorialVideosViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "languageResult");
        // Only Success triggers the rebuild; any other Result falls through and returns Unit.
        boolean isSuccess = result instanceof Success;
        Unit unit = Unit.INSTANCE;
        if (isSuccess) {
            Locale locale = (Locale) ((Success) result).data;
            // A null locale yields a null language, which later matches only titles whose country
            // code is also null.
            String language = locale != null ? locale.getLanguage() : null;
            TutorialVideosViewModel tutorialVideosViewModel = this.viewModel;
            tutorialVideosViewModel.currentTitle = language;
            // Use the view model's own scope when it has one, otherwise the global root scope
            Scope koinScope = (Object) tutorialVideosViewModel instanceof ScopedComponent
                    ? ((ScopedComponent) (Object) tutorialVideosViewModel).getScope()
                    : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
            Iterable tutorialVideos = ((DynamicConfigurationContract) koinScope.get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class),
                    null, null))
                    .getTutorialVideos();
            // A missing list from the configuration is treated as empty, which produces no
            // sections.
            if (tutorialVideos == null) {
                tutorialVideos = EmptyLists.INSTANCE;
            }
            LinkedHashMap groupedVideos = new LinkedHashMap();
            for (Object next : tutorialVideos) {
                TutorialVideos video = (TutorialVideos) next;
                TutorialVideosTypeViewModel.Companion companion = TutorialVideosTypeViewModel.Companion;
                String category = video.getCategory();
                companion.getClass();
                Preconditions3.checkNotNullParameter(category, "category");
                // Maps the raw category to a type; any other string, such as "news", maps to null
                // and those videos share a null-keyed group, while a null category throws in the
                // check above.
                TutorialVideosTypeViewModel tutorialVideosTypeViewModel = category.equals("loyalty") ? TutorialVideosTypeViewModel.Loyalty : category.equals("carwash") ? TutorialVideosTypeViewModel.CarWash : category.equals("appoverview") ? TutorialVideosTypeViewModel.AppOverView : category.equals("payments") ? TutorialVideosTypeViewModel.Payments : null;
                // LinkedHashMap keeps categories in first-seen order: categories payments,
                // loyalty, payments give a Payments group with two videos, then a Loyalty group
                // with one.
                Object group = groupedVideos.get(tutorialVideosTypeViewModel);
                if (group == null) {
                    group = new ArrayList();
                    groupedVideos.put(tutorialVideosTypeViewModel, group);
                }
                ((List) group).add(next);
            }
            Map sortedVideos = new LinkedHashMap(groupedVideos.size());
            for (Map.Entry entry : (Set<Map.Entry>) groupedVideos.entrySet()) {
                // Each group is sorted with TutorialVideosComparator, and the map keeps the
                // grouping order.
                sortedVideos.put(entry.getKey(), CollectionJoiner.sortedWith((Iterable) entry.getValue(), new TutorialVideosComparator<>()));
            }
            tutorialVideosViewModel.videosByType = sortedVideos;
            Map sections = new LinkedHashMap();
            Map videosCache = tutorialVideosViewModel.videosByType;
            if (videosCache == null) {
                Preconditions3.throwUninitializedPropertyAccessException("tutorialVideosCache");
                throw null;
            }
            for (Map.Entry entry : (Set<Map.Entry>) videosCache.entrySet()) {
                Object key = entry.getKey();
                Iterable videos = (Iterable) entry.getValue();
                ArrayList cards = new ArrayList(CollectionUtils.sizeOf(videos));
                for (TutorialVideos video : (Iterable<TutorialVideos>) videos) {
                    String imageURL = video.getImageURL();
                    // Picks the first title whose country code equals the locale's language: with
                    // locale "en" and titles in "es" then "en", the "en" text is used; with no
                    // match the card title is null.
                    Iterator<Language> titles = video.getTitle().iterator();
                    Object match;
                    do {
                        if (!titles.hasNext()) {
                            match = null;
                            break;
                        }
                        match = titles.next();
                    } while (!Preconditions3.areEqual(((Language) match).getCountryCode(), locale != null ? locale.getLanguage() : null));
                    Language title = (Language) match;
                    String titleText = title != null ? title.getText() : null;
                    // Only the image URL and the title text come from the video; the remaining
                    // arguments are fixed.
                    cards.add(new ModularCardViewModel(imageURL, null, null, titleText, null, null, null, null,
                            null, null, false, true, false, null, -2097186));
                }
                TutorialVideosTypeViewModel type = (TutorialVideosTypeViewModel) entry.getKey();
                // The string resolver is looked up lazily, so it is only fetched when a known type
                // needs a divider.
                LazyValue lazyResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookupProvider(0));
                int mapping;
                // A null type, from an unknown category, gets mapping -1 and therefore a null
                // divider.
                if (type == null) {
                    mapping = -1;
                } else {
                    mapping = TutorialVideosDividers.WhenMappings.$SwitchMap$com$telnono$fireblade$presentation$tutorialvideos$model$TutorialVideosTypeViewModel[type.ordinal()];
                }
                // The divider title is only resolved for known video types
                String divider = mapping != 1
                        ? mapping != 2
                        ? mapping != 3
                        ? mapping != 4 ? null
                        : ((StringResolver) lazyResolver.getValue())
                        .resolve(R.string.tutorial_videos_divider_carwash)
                        : ((StringResolver) lazyResolver.getValue())
                        .resolve(R.string.tutorial_videos_divider_payments)
                        : ((StringResolver) lazyResolver.getValue())
                        .resolve(R.string.tutorial_videos_divider_loyalty)
                        : ((StringResolver) lazyResolver.getValue())
                        .resolve(R.string.tutorial_videos_divider_appoverview);
                // Sections keep the same keys and order as the sorted groups.
                sections.put(key, new TutorialVideosSectionViewModel(divider, cards));
            }
            // Retries until compareAndSet succeeds, rereading the current state each time, so a
            // concurrent change to the header is kept and not overwritten.
            while (true) {
                MutableUiState mutableUiState = tutorialVideosViewModel.contentState;
                Object current = mutableUiState.getValue();
                StateValue state = ((TutorialVideosUIState) current).headerViewModel;
                if (mutableUiState.compareAndSet(current, new TutorialVideosUIState(state, sections))) {
                    break;
                }
            }
        }
        return unit;
    }
}
