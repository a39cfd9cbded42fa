/*
 * One-argument function that showDialogDetails passes to goToScreen. It rejects a null receiver,
 * then wraps the held OfferDetailModel with OfferType.PROMO_CARD and a null third value in a new
 * OfferDetailsParams.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import kotlin.jvm.internal.Lambda;

public final class OfferDetailsPromoCardLambda extends Lambda implements ValueCallback3 {
    public final OfferDetailModel offerDetailModel;

    public OfferDetailsPromoCardLambda(OfferDetailModel offerDetailModel) {
        // Declares arity 1 to Lambda, matching invoke's single argument.
        super(1);
        this.offerDetailModel = offerDetailModel;
    }

    @Override
    public final Object invoke(Object receiver) {
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
        OfferType type = OfferType.PROMO_CARD;
        OfferDetailModel model = offerDetailModel;
        // A new OfferDetailsParams is built on every call.
        return new OfferDetailsParams(model, type, null);
    }
}
