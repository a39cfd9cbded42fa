/*
 * Presenter for a list of loyalty offers. onEnter reads the list parameters from the view and
 * hides the offers when there are none. onViewReady needs those parameters: it shows details for
 * the offer type and then either shows a single page at once or keeps the first page in items and
 * starts the paging use case through invoker. onOfferClick routes to a chosen offer using the
 * stored type and address.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import java.util.List;

public final class LoyaltyOfferPresenter extends BaseRouterFragment<OfferNavigator> {
    public OfferListParams params;
    public final LoyaltyOffersView view;
    public final OfferPagingUseCase flowHandler;
    public final ArrayList items;

    public LoyaltyOfferPresenter(LoyaltyOffersView view, OfferPagingUseCase flowHandler, OfferNavigator navigator, SelectBuilder threadMode) {
        super(navigator, threadMode);
        this.view = view;
        this.flowHandler = flowHandler;
        this.items = new ArrayList<>();
    }

    @Override
    public final void onEnter() {
        LoyaltyOffersView view = this.view;
        OfferListParams it = view.getOffersAdapter();
        // result only marks whether the view supplied parameters: UnitValue if it did, null if
        // not, and only null leads to hideOffers.
        UnitValue result;
        if (it != null) {
            this.params = it;
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            view.hideOffers();
        }
    }

    @Override
    public final void onViewReady() {
        // params is set only in onEnter. Reaching here without it calls
        // throwUninitializedPropertyAccessException, and the throw null after it ends the branch
        // even if that call returns.
        OfferListParams currentParams = this.params;
        if (currentParams == null) {
            Preconditions3.throwUninitializedPropertyAccessException("params");
            throw null;
        }

        OfferType offerType = currentParams.offerType;
        this.view.showOfferDetails(offerType);
        OfferListParams listParams = this.params;
        if (listParams == null) {
            Preconditions3.throwUninitializedPropertyAccessException("params");
            throw null;
        }

        int pageCount = listParams.totalPages;
        List offers = listParams.offers;
        // With more than one page, the first page is kept and the rest is fetched by the paging
        // use case. For example, totalPages 3 takes this branch, while 1 or 0 shows the offers
        // directly.
        if (pageCount > 1) {
            // items receives this first page before the paging flow is started.
            this.items.addAll(offers);
            this.view.hideLoading();
            OfferListParams pagingParams = this.params;
            if (pagingParams == null) {
                Preconditions3.throwUninitializedPropertyAccessException("params");
                throw null;
            }

            OfferConfig config = new OfferConfig(2, pagingParams.categoryId, pagingParams.offerTag, 4);
            this.flowHandler.params = config;
            SelectBuilder offersFlow = invoker;
            OfferPagingUseCase flow = this.flowHandler;
            OfferPagingCallback offersCallback = new OfferPagingCallback(this, 2);
            offersFlow.execute(flow, offersCallback);
        } else {
            // The cast needs offers to be an ArrayList; any other List type throws
            // ClassCastException here.
            this.view.showOffers((ArrayList) offers);
            this.view.showOfferCount(6);
        }

    }

    /** Opens the offer's details, with the list's type and address. */
    public final void onOfferClick(OfferDetailModel offer) {
        router.goToOfferDetails(offer, params.offerType, params.address);
    }
}
