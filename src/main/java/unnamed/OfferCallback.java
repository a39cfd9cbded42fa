package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's national offers page (the US without prime offers): the page kept and at most cardsPerPage
 * offers as cards, as the prime offers' national section shows them. Declared nowhere: written from the
 * presenter's call and its neighbours (HomeNewsOffersCallback, loadPrimeOffers).
 */
public final class OfferCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public OfferCallback(HomePresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success) {
            ReceiptsPage page = (ReceiptsPage) ((Success) result).data;
            presenter.offersState = page;
            Iterable<Offer> shown = (Iterable<Offer>) CollectionJoiner.take(page.items, presenter.cardsPerPage);
            ArrayList<ModularCardViewModel> cards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(shown));
            for (Offer offer : shown) {
                cards.add(OfferMapperKt.toCardModel(offer, OfferType.NATIONAL));
            }
            if (cards.isEmpty()) {
                presenter.view.showSpinnerDone();
            } else {
                presenter.view.updateCards(page.total, cards, page.total > cards.size());
            }
        } else {
            presenter.view.showSpinnerDone();
        }
        return UnitValue.INSTANCE;
    }
}
