/*
 * Value holder for an offer-details screen: a required offer and offer type, plus an optional
 * station address. equals, hashCode and toString cover all three.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import kotlin.jvm.internal.Intrinsics;

public final class OfferDetailsParams extends SsoWidgetState {

    public final OfferDetailModel offer;
    public final OfferType offerType;
    /**
     * May be null. equals and hashCode both allow for that.
     */
    public final Address stationAddress;

    public OfferDetailsParams(OfferDetailModel offer, OfferType offerType, Address stationAddress) {
        Intrinsics.checkNotNullParameter(offer, "offer");
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        this.offer = offer;
        this.offerType = offerType;
        this.stationAddress = stationAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferDetailsParams)) {
            return false;
        }
        OfferDetailsParams that = (OfferDetailsParams) obj;
        if (!Intrinsics.areEqual(this.offer, that.offer)) {
            return false;
        }
        // The offer type is compared by identity, since enum constants are singletons.
        if (this.offerType != that.offerType) {
            return false;
        }
        return Intrinsics.areEqual(this.stationAddress, that.stationAddress);
    }

    @Override
    public final int hashCode() {
        // Folds the offer, then the type, with multiplier 31, then adds the address hash, or 0
        // when the address is absent.
        int hashCode = (this.offerType.hashCode() + (this.offer.hashCode() * 31)) * 31;
        Address address = this.stationAddress;
        return hashCode + (address == null ? 0 : address.hashCode());
    }

    @Override
    public final String toString() {
        return "OfferDetailsParams(offer=" + this.offer + ", offerType=" + this.offerType + ", stationAddress=" + this.stationAddress + ")";
    }
}
