/*
 * Kotlin one-argument callback bound to a home-offers view model and a deep-link result whose
 * selectOfferId names the wanted offer. Any result other than Success, or a Success without a
 * usable match, ends with the not-found message on the view model's messageEvents.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the offers response: looks up the offer whose id matches the requested one and opens it,
 * or reports that it was not found.
 */
public final class OfferSelectionHandler extends Lambda implements ValueCallback3 {

    public final HomeOffersViewModel viewModel;

    public final DeepLinkResult userLoyalty;

    public OfferSelectionHandler(HomeOffersViewModel viewModel, DeepLinkResult userLoyalty) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of invoke.
        super(1);
        this.viewModel = viewModel;
        this.userLoyalty = userLoyalty;
    }

    @Override
    public final Object invoke(Object obj) {
        Result offersResponse = (Result) obj;
        Preconditions3.checkNotNullParameter(offersResponse, "offersResponse");
        if (offersResponse instanceof Success) {
            Iterator it = ((Iterable) ((Success) offersResponse).data).iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                // The first offer whose id equals the requested one wins. Later duplicates are
                // never looked at, and when nothing matches, next stays null.
                if (Preconditions3.areEqual(((Offer) next2).offerId, userLoyalty.selectOfferId)) {
                    next = next2;
                    break;
                }
            }
            Offer offer = (Offer) next;
            // A missing offer and an offer whose type is null both produce a null type here.
            OfferType offerType = offer != null ? offer.type : null;
            // When this combined call yields null, the not-found message is emitted instead.
            if (((UnitValue) BooleanCombiner.ifBothNotNull(offer, offerType, new ShowOfferDetailsAction(viewModel))) == null) {
                String notFoundMessage = EvPaymentUiMapper.INSTANCE.getNotFoundMessage();
                HomeOffersViewModel offersViewModel = viewModel;
                offersViewModel.messageEvents.emit(notFoundMessage);
            }
        } else {
            String notFoundMessage2 = EvPaymentUiMapper.INSTANCE.getNotFoundMessage();
            HomeOffersViewModel offersViewModel2 = viewModel;
            offersViewModel2.messageEvents.emit(notFoundMessage2);
        }
        return UnitValue.INSTANCE;
    }
}
