/*
 * Packs three unrelated one-argument callbacks into one callable object, picked by the kind value
 * fixed at construction. Kind 0 turns a location autocomplete result into a station search view
 * update, kind 1 plays a tutorial video picked by list position, and any other kind writes fetched
 * balances into the payment method list. The receiver and argument fields hold different types for
 * each kind and are cast inside the matching branch, so the constructor caller must pair them with
 * the right kind.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;
import com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchResultEnum;
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosActivity;
import com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosViewModel;
import com.telnono.fireblade.presentation.tutorialvideos.model.TutorialVideosTypeViewModel;
import com.telnono.fireblade.presentation.uspayments.model.ItemViewType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler extends Lambda implements ValueCallback3 {
    public final Object receiver;
    /**
     * 0 and 1 pick their own branches; every other value falls to the payment balance branch.
     */
    public final int kind;
    public final Object argument;

    /**
     * Whatever types are passed here are cast only when invoke runs; a mismatch with kind shows up
     * then as a ClassCastException.
     */
    public ResponseHandler(int i, Object itemView, Object tutorialVideosTypeViewModel) {
        // Arity 1 for the Lambda base, matching the single argument of invoke.
        super(1);
        this.kind = i;
        this.receiver = itemView;
        this.argument = tutorialVideosTypeViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Result result = (Result) it;
                Preconditions3.checkNotNullParameter(result, "it");
                boolean isSuccess = result instanceof Success;
                // For this kind the argument is the query text the user typed, and it is echoed
                // back when no suggestion is found.
                String query = (String) this.argument;
                StationLocatorSearchPresenter stationLocatorSearchPresenter = (StationLocatorSearchPresenter) this.receiver;
                if (isSuccess) {
                    List<LocationSuggestion> list = (List) ((Success) result).data;
                    // On success with suggestions, the first suggestion's description is shown
                    // with RESULT_OK; an empty list is shown as no results with the original
                    // query.
                    if (!list.isEmpty()) {
                        LocationSuggestion locationSuggestion = (LocationSuggestion) CollectionJoiner.first(list);
                        // The discarded getClass call only fails fast with a NullPointerException
                        // if the presenter is null.
                        stationLocatorSearchPresenter.getClass();
                        StationLocatorSearchResultEnum searchResultEnum = StationLocatorSearchResultEnum.RESULT_OK;
                        SearchLocationState searchLocationState = new SearchLocationState(stationLocatorSearchPresenter.userLocationName, locationSuggestion.description);
                        stationLocatorSearchPresenter.view.showSearchResult(searchResultEnum, searchLocationState);
                    } else {
                        StationLocatorSearchResultEnum resultEnum = StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS;
                        SearchLocationState emptySearchState = new SearchLocationState(stationLocatorSearchPresenter.userLocationName, query);
                        stationLocatorSearchPresenter.view.showSearchResult(resultEnum, emptySearchState);
                    }
                } else {
                    stationLocatorSearchPresenter.getClass();
                    boolean isAutocompleteError = result instanceof AutocompleteErrorResult;
                    StationLocatorSearchView stationLocatorSearchView = stationLocatorSearchPresenter.view;
                    if (isAutocompleteError) {
                        // A zero-results error is shown like an empty success, with the query
                        // kept; any other reason shows the error result with no search state.
                        switch (((AutocompleteErrorResult) result).reason) {
                            case ZERO_RESULTS:
                                StationLocatorSearchResultEnum noResultsEnum = StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_NO_RESULTS;
                                SearchLocationState noResultsState = new SearchLocationState(stationLocatorSearchPresenter.userLocationName, query);
                                stationLocatorSearchView.showSearchResult(noResultsEnum, noResultsState);
                                break;
                            default:
                                StationLocatorSearchResultEnum errorEnum = StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR;
                                stationLocatorSearchView.showSearchResult(errorEnum, null);
                                break;
                        }
                    } else {
                        // Any failure that is not an autocomplete error is shown the same way as
                        // an unknown autocomplete error.
                        StationLocatorSearchResultEnum otherErrorEnum = StationLocatorSearchResultEnum.RESULT_AUTOCOMPLETE_ERROR;
                        stationLocatorSearchView.showSearchResult(otherErrorEnum, null);
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                // For this kind the input is the position of the tapped video within the
                // category's list.
                int intValue = ((Number) it).intValue();
                TutorialVideosViewModel value = (TutorialVideosViewModel) ((TutorialVideosActivity) this.receiver).viewModel.getValue();
                TutorialVideosTypeViewModel tutorialVideosTypeViewModel = (TutorialVideosTypeViewModel) this.argument;
                value.getClass();
                Preconditions3.checkNotNullParameter(tutorialVideosTypeViewModel, "category");
                // When offline the view shows its empty state and neither the title nor the player
                // is touched.
                if (value.networkChecker.isOnline()) {
                    Map<TutorialVideosTypeViewModel, List<TutorialVideos>> map = value.videosByType;
                    if (map == null) {
                        Preconditions3.throwUninitializedProperty("tutorialVideosCache");
                        // Reached only when the video cache map was never set; execution cannot
                        // continue past this line, because throw null itself raises a
                        // NullPointerException.
                        throw null;
                    }
                    List<TutorialVideos> videoList = map.get(tutorialVideosTypeViewModel);
                    if (videoList != null) {
                        // List.get throws IndexOutOfBoundsException if the position is outside the
                        // category's list; a category missing from the map is simply ignored.
                        TutorialVideos tutorialVideos = (TutorialVideos) videoList.get(intValue);
                        if (tutorialVideos != null) {
                            String countryCode = value.countryCode;
                            Language match = null;
                            // Linear search for the first language entry whose country code equals
                            // the view model's country code; later matches are ignored.
                            Iterator<Language> languageIterator = tutorialVideos.getYoutubeIdByLanguage().iterator();
                            while (true) {
                                if (!languageIterator.hasNext()) {
                                    break;
                                }
                                Language next = languageIterator.next();
                                if (Preconditions3.areEqual(next.getCountryCode(), countryCode)) {
                                    match = next;
                                    break;
                                }
                            }
                            Language language = match;
                            // Falls back to the video's default id when no entry matches or the
                            // match has no text; for example entries for codes A and B with
                            // country code C give getYoutubeId().
                            String text = language != null ? language.getText() : null;
                            if (text == null) {
                                text = tutorialVideos.getYoutubeId();
                            }
                            // The same chosen text is given to the title router and to playVideo.
                            value.titleRouter.updateTitle(text);
                            ((TutorialVideosView) value.router).playVideo(text);
                        }
                    }
                } else {
                    ((TutorialVideosView) value.router).showEmptyState();
                }
                return UnitValue.INSTANCE;
            default:
                // For this kind the receiver is the list of balance use cases and the argument is
                // the payment methods presenter.
                Result multipleResponse = (Result) it;
                Preconditions3.checkNotNullParameter(multipleResponse, "multipleResponse");
                Iterator iterator = ((List) this.receiver).iterator();
                UsPaymentMethodsPresenter usPaymentMethodsPresenter;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The cast sits inside the loop, so the presenter is still assigned when the
                    // use case list is empty and the setItems call below still runs.
                    usPaymentMethodsPresenter = (UsPaymentMethodsPresenter) this.argument;
                    if (!hasNext) {
                        break;
                    }
                    UseCase useCase = (UseCase) iterator.next();
                    Success success;
                    // A multiple response is looked up per use case by its invoker; a single
                    // Success applies to every use case; any other result gives no balance.
                    if (multipleResponse instanceof MultipleResponse) {
                        Object response = ResultExtensions.asMap(multipleResponse).get(useCase.invoker);
                        success = response instanceof Success ? (Success) response : null;
                    } else if (multipleResponse instanceof Success) {
                        success = (Success) multipleResponse;
                    } else {
                        success = null;
                    }
                    // Without a success both amount and state stay null, and the item is still
                    // rebuilt with those nulls.
                    BalanceData balanceData = success != null ? (BalanceData) ResultExtensions.unpack(success) : null;
                    Double d = balanceData != null ? balanceData.amount : null;
                    USPaymentsBalanceState uSPaymentsBalanceState = balanceData != null ? balanceData.state : null;
                    Object found = null;
                    // Finds the first list item whose payment method id equals the use case's
                    // payment method source id.
                    Iterator itemIterator = usPaymentMethodsPresenter.listItems.iterator();
                    while (true) {
                        if (itemIterator.hasNext()) {
                            Object item = itemIterator.next();
                            if (Preconditions3.areEqual(((USPaymentMethodItem) item).paymentMethodViewModel.id, ((GetBalanceParams) useCase.getParams()).paymentMethodSourceId)) {
                                found = item;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    USPaymentMethodItem uSPaymentMethodItem = (USPaymentMethodItem) found;
                    // A use case whose payment method is not in the list changes nothing.
                    if (uSPaymentMethodItem != null) {
                        int indexOf = usPaymentMethodsPresenter.listItems.indexOf(uSPaymentMethodItem);
                        // The item is replaced at its own index by a SELECT_PAYMENTS item rebuilt
                        // from the payment method plus the fetched amount and state, so list order
                        // is unchanged.
                        usPaymentMethodsPresenter.listItems.set(indexOf, PaymentViewStateMapper.buildBanner$default(PaymentViewStateMapper.withBalance(uSPaymentMethodItem.paymentMethodViewModel, d, uSPaymentsBalanceState), ItemViewType.SELECT_PAYMENTS, null, null, 6));
                    }
                }
                // The view gets the items once, after every use case has been applied, passed
                // through CollectionJoiner.toList.
                usPaymentMethodsPresenter.view.setItems(CollectionJoiner.toList(usPaymentMethodsPresenter.listItems));
                return UnitValue.INSTANCE;
        }
    }
}
