package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import java.util.List;

/** The offers of one type (the home tab's prime offers, split into its sections). Declared nowhere: written from its caller. */
public final class OfferFilter {
    public static ArrayList filter(List<Offer> offers, OfferType type) {
        ArrayList<Offer> filtered = new ArrayList<>();
        for (Offer offer : offers) {
            if (offer.type == type) {
                filtered.add(offer);
            }
        }
        return filtered;
    }
}
