/*
 * Fills the home's news and products carousel from a page result: a successful page is kept in
 * rewardsState, up to cardsPerPage offers become cards, and the view gets the total with a flag
 * for more; an empty page or a failure hides the carousel.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's news and products page: up to cardsPerPage offers in the carousel. The home's case of
 * MultiActionHandler (its default kind), whose other kinds are other screens'.
 */
public final class HomeNewsOffersCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter target;

    public HomeNewsOffersCallback(HomePresenter target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        var result = (Result) p0;
        Preconditions3.checkNotNullParameter(result, "it");
        final boolean isSuccess = result instanceof Success;
        var viewModel = target;
        if (isSuccess) {
            final var page = (ReceiptsPage) ((Success) result).data;
            // Stored even when it yields no cards; a failure keeps the earlier page.
            viewModel.rewardsState = page;

            final int totalCount = page.total;
            final int cardsPerPage = viewModel.cardsPerPage;
            final var offers = (Iterable<Offer>) CollectionJoiner.take(page.items, cardsPerPage);
            final var cards = new ArrayList<ModularCardViewModel>(CollectionUtils.collectionSizeOrDefault(offers));
            for (var offer : offers) {
                cards.add(OfferMapperKt.toCardModel(offer, OfferType.NEWS_AND_PRODUCTS));
            }
            if (cards.isEmpty()) {
                viewModel.view.hideCarousel();
            } else {
                // The flag compares the total with the cards shown: with 3 cards, total 8 gives
                // true, so the view can offer more; total 3 gives false.
                viewModel.view.showList(totalCount, cards, totalCount > cards.size());
            }
        } else {
            viewModel.view.hideCarousel();
        }
        return UnitValue.INSTANCE;
    }
}
