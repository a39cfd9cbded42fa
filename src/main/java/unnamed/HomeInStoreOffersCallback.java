/*
 * Shows the first page of in-store offers on the home view: a successful page is stored in
 * gamesState, trimmed to cardsPerPage offers and mapped to in-store cards; an empty page or a
 * failure only hides the progress.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's in-store offers page (Canada): the page kept, at most cardsPerPage offers as cards. The
 * home's case of ActionHandler4 (2), whose other cases are other screens'.
 */
public final class HomeInStoreOffersCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter target;

    public HomeInStoreOffersCallback(HomePresenter target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Result it3 = (Result) obj;
        HomePresenter presenter = this.target;
        if (it3 instanceof Success) {
            ReceiptsPage receiptsPage = (ReceiptsPage) ((Success) it3).data;
            // Stored before the empty check, so even an empty page replaces the previous one; a
            // failure leaves it unchanged.
            presenter.gamesState = receiptsPage;
            Iterable take = CollectionJoiner.take(receiptsPage.items, presenter.cardsPerPage);
            ArrayList<ModularCardViewModel> cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(take));
            Iterator it4 = take.iterator();
            while (it4.hasNext()) {
                cards.add(OfferMapperKt.toCardModel((Offer) it4.next(), OfferType.IN_STORE));
            }
            if (cards.isEmpty()) {
                presenter.view.hideProgress();
            } else {
                int total = receiptsPage.total;
                // The flag tells whether more offers exist than are shown: total 12 with 5 cards
                // gives true, total 5 with 5 cards gives false.
                presenter.view.showCards(total, cards, total > cards.size());
            }
        } else {
            presenter.view.hideProgress();
        }
        return UnitValue.INSTANCE;
    }
}
