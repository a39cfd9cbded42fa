/*
 * Argument lambda for goToScreen: each invoke null-checks its receiver and builds a new
 * OfferDetailsParams from the stored offer and offer type, with null as the third value, so
 * repeated calls never share one params object.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferDetailsArgs extends Lambda implements ValueCallback3 {
    public final OfferDetailModel offer;
    public final OfferType offerType;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
        return new OfferDetailsParams(this.offer, this.offerType, null);
    }

    public OfferDetailsArgs(OfferDetailModel offerDetailModel, OfferType offerType) {
        super(1);
        this.offer = offerDetailModel;
        this.offerType = offerType;
    }
}
