/*
 * Single-argument callback that reacts to a Result and always returns unwrappedType.INSTANCE. Each
 * case casts fragmentTarget to a different type: 0 is CarWashProductListPresenter, 1 is
 * HomePresenter, 2 is GamesViewModel, 3 is ProfileHelpPresenter, and any other value is
 * USPaymentsAttachBimPaymentViewModel. Pairing an index with the wrong target fails with
 * ClassCastException. A Success carries its payload in data, which each case casts to its expected
 * type.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel;
import com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsAttachBimPaymentViewModelType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

// Result callback shared by several screens; caseIndex selects which handler runs.
public final class ResultLambda extends Lambda implements ValueCallback3 {

    public final int caseIndex;

    public final BaseRouterFragment fragmentTarget;

    public ResultLambda(BaseRouterFragment fragment, int caseValue) {
        super(1);
        this.caseIndex = caseValue;
        this.fragmentTarget = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        switch (caseIndex) {
            case 0: {
                Result statusResult = (Result) result;
                Preconditions3.checkNotNullParameter(statusResult, "result");

                // Only a Success with at least one item changes chips, setting it to the first
                // item. A failure or an empty list leaves the previous value.
                if (statusResult instanceof Success) {
                    TransactionStatus status = (TransactionStatus) ((Success) statusResult).data;
                    if (!status.items.isEmpty()) {
                        PaymentMethodDto payment = (PaymentMethodDto) CollectionJoiner.first(status.items);
                        ((CarWashProductListPresenter) fragmentTarget).chips = payment;
                    }
                }
                return unwrappedType.INSTANCE;
            }

            case 1: {
                Result offersResult = (Result) result;
                Preconditions3.checkNotNullParameter(offersResult, "locationResult");

                HomePresenter homePresenter = (HomePresenter) fragmentTarget;
                if (offersResult instanceof Success) {
                    FuelRewardsOffersWrapper offersWrapper = (FuelRewardsOffersWrapper) ((Success) offersResult).data;
                    // Both a failed result and a Success with no offers end in showEmpty.
                    boolean hasOffers = !offersWrapper.fuelRewardsOffers.offers.isEmpty();

                    if (hasOffers) {
                        List<FuelRewardsOfferDetails> offers = offersWrapper.fuelRewardsOffers.offers;

                        // The full offer list replaces pendingCallbacks, and the location id is
                        // kept in pendingDialog. Only the first cardsPerPage offers become cards:
                        // for example, 7 offers with cardsPerPage 3 give three card models, a
                        // totalCount of 7 and hasNextPage true.
                        homePresenter.pendingCallbacks.clear();
                        homePresenter.pendingCallbacks.addAll(offers);
                        homePresenter.pendingDialog = offersWrapper.location.id;

                        int totalCount = homePresenter.pendingCallbacks.size();
                        Iterable pendingSlice = CollectionJoiner.take(homePresenter.pendingCallbacks, homePresenter.cardsPerPage);
                        List<ModularCardViewModel> models = new ArrayList(CollectionUtils.collectionSizeOrDefault(pendingSlice));

                        for (FuelRewardsOfferDetails offer : (Iterable<FuelRewardsOfferDetails>) pendingSlice) {
                            Preconditions3.checkNotNullParameter(offer, "<this>");
                            // Only description and longDescription come from the offer; every
                            // other argument is fixed.
                            ModularCardViewModel cardModel = new ModularCardViewModel(null, null, null, offer.description, offer.longDescription, null, null, null, null, null, false, false, false, null, -289);
                            models.add(cardModel);
                        }

                        boolean hasNextPage = homePresenter.pendingCallbacks.size() > homePresenter.cardsPerPage;
                        homePresenter.view.showCards(totalCount, models, hasNextPage);
                    } else {
                        homePresenter.view.showEmpty();
                    }
                } else {
                    homePresenter.view.showEmpty();
                }

                return unwrappedType.INSTANCE;
            }

            case 2: {
                Result gamesResult = (Result) result;
                Preconditions3.checkNotNullParameter(gamesResult, "gamesUseCase");

                GamesViewModel gamesViewModel = (GamesViewModel) fragmentTarget;
                // A failure posts a ConfigState built from the general error strings to
                // gamesRouter. A success instead registers a select clause on gamesScope that
                // pairs gamesNavigator with a ResultHandler13 holding this result.
                if (!(gamesResult instanceof Success)) {
                    ConfigState errorState = new ConfigState(false, com.shell.sitibv.motorist.america.R.string.general_error_title, com.shell.sitibv.motorist.america.R.string.general_error_body, com.shell.sitibv.motorist.america.R.string.general_error_button, 8);
                    gamesViewModel.gamesRouter.post(errorState);
                } else {
                    SelectBuilder selectBuilder = gamesViewModel.gamesScope;
                    selectBuilder.addSelectClause(gamesViewModel.gamesNavigator, new ResultHandler13(gamesViewModel, gamesResult, 1));
                }

                return unwrappedType.INSTANCE;
            }

            case 3:
                // The result is only null-checked; any outcome navigates back.
                Preconditions3.checkNotNullParameter((Result) result, "it");
                ((ProfileHelpPresenter) fragmentTarget).router.goBack();
                return unwrappedType.INSTANCE;

            default: {
                Result enrollResult = (Result) result;
                Preconditions3.checkNotNullParameter(enrollResult, "result");

                USPaymentsAttachBimPaymentViewModel paymentViewModel = (USPaymentsAttachBimPaymentViewModel) fragmentTarget;
                AttachBimPaymentWebViewUiState uiState;

                // On success, the router is told enrollment started and bimEnrollUrl is kept in
                // requestUrl before the web page state is built. On failure, the state carries the
                // error that PaymentErrorStateFactory creates for ERROR_RETRIEVE_ENROLLMENT_URL.
                if (enrollResult instanceof Success) {
                    paymentViewModel.router.onEnrollmentStarted();
                    BimEnrollRequest enrollRequest = (BimEnrollRequest) ((Success) enrollResult).data;
                    String enrollUrl = enrollRequest.bimEnrollUrl;
                    paymentViewModel.requestUrl = enrollUrl;

                    AttachBimPaymentWebPage webViewModel = new AttachBimPaymentWebPage(enrollUrl);
                    uiState = new AttachBimPaymentWebViewUiState(false, null, webViewModel, 3);
                } else {
                    uiState = new AttachBimPaymentWebViewUiState(false, PaymentErrorStateFactory.INSTANCE.createRequestUrlErrorState(USPaymentsAttachBimPaymentViewModelType.ERROR_RETRIEVE_ENROLLMENT_URL), null, 5);
                }

                // Compare-and-set loop. The new state does not depend on the current one, so the
                // loop repeats only when another writer changed uiState between the read and the
                // set, and then it replaces the value.
                while (true) {
                    Object currentState = paymentViewModel.uiState.getValue();
                    AttachBimPaymentWebViewUiState state = (AttachBimPaymentWebViewUiState) currentState;
                    if (paymentViewModel.uiState.compareAndSet(currentState, uiState)) {
                        return unwrappedType.INSTANCE;
                    }
                }
            }
        }
    }
}
