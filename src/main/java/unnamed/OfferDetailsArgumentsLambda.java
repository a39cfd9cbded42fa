package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the offer details screen arguments from the captured offer data.
 */
public final class OfferDetailsArgumentsLambda extends Lambda implements SingleArgFunction {
    /**
     * Captured when the lambda is built and read only when the screen arguments are made.
     */
    public final OfferDetailModel offer;
    public final OfferType offerType;
    public final Address itemInfo;

    public OfferDetailsArgumentsLambda(OfferDetailModel offer, OfferType offerType, Address itemInfo) {
        super(1);
        this.offer = offer;
        this.offerType = offerType;
        this.itemInfo = itemInfo;
    }

    /**
     * Makes a new OfferDetailsParams on each call; the receiver must be non-null but is not
     * otherwise used.
     */
    @Override
    public final Object invoke(Object $this$goToScreen) {
        Intrinsics.checkParameterIsNotNull($this$goToScreen, "$this$goToScreen");
        return new OfferDetailsParams(offer, offerType, itemInfo);
    }
}
