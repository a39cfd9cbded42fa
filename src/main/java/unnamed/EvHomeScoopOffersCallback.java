package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The EV home tab's offers page (the scoop, or the Prime offers), moved from
 * EvChargingUpdateHandler's kind 0, whose other kinds are other screens': at most ten cards in the
 * third carousel under the scoop title with the server's total count.
 */
public final class EvHomeScoopOffersCallback extends Lambda implements ValueCallback3 {
    public final EvStationViewModel owner;

    public EvHomeScoopOffersCallback(EvStationViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        var result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        boolean isSuccess = result instanceof Success;
        EvStationViewModel view = owner;

        if (isSuccess) {
            final var page = (ReceiptsPage) ((Success) result).data;

            // An empty page or a failed result both fall back to the empty state, which on this
            // screen is the carousel's placeholders taken away (its showEmptyState hides the
            // charging card).
            if (!page.items.isEmpty()) {
                view.listState = page;
                final var discountTitle = MarketingConsentsScreen.INSTANCE.getScoopTitle(page.total);
                final List<Offer> offers = page.items;
                // Cards are capped at ten, while the title is built from the server's
                // total count.
                final var mappedItems = (Iterable<Offer>) CollectionJoiner.take(offers, 10);
                var destination = new ArrayList<ModularCardViewModel>(
                        CollectionUtils.collectionSizeOrDefault(mappedItems));
                for (var item : mappedItems) {
                    var cardItem = OfferMapperKt.toCardModel(item, OfferType.EV_SCOOP);
                    destination.add(cardItem);
                }
                // More offers exist than the ten shown
                final boolean hasMore = offers.size() > 10;
                view.view.showCards(discountTitle, destination, hasMore);
            } else {
                view.view.hideProgress();
            }
        } else {
            view.view.hideProgress();
        }
        return UnitValue.INSTANCE;
    }
}
