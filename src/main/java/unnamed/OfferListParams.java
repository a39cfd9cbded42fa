/*
 * Serializable value holder for a page of offers together with their type, tag, category, address
 * and total page count. Equality and hashing use all six fields, and toString prints each of them.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferTag;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OfferListParams
implements Serializable {
    public final List<OfferDetailModel> offers;
    public final OfferTag offerTag;
    public final OfferType offerType;
    public final int categoryId;
    public final Address address;
    public final int totalPages;

    /**
     * Only offerType and offerTag are checked for null; offers and address may be null, and the
     * offers list reference is stored as passed.
     */
    public OfferListParams(int totalPages, OfferType offerType, OfferTag offerTag, int categoryId, ArrayList<OfferDetailModel> offers, Address address) {
        Preconditions3.checkNotNullParameter(offerType, "offerType");
        Preconditions3.checkNotNullParameter(offerTag, "offerTag");
        this.totalPages = totalPages;
        this.offerType = offerType;
        this.offerTag = offerTag;
        this.categoryId = categoryId;
        this.offers = offers;
        this.address = address;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OfferListParams)) {
            return false;
        }
        object = (OfferListParams)object;
        if (this.totalPages != ((OfferListParams)object).totalPages) {
            return false;
        }
        // Type and tag are compared by identity rather than through equals.
        if (this.offerType != ((OfferListParams)object).offerType) {
            return false;
        }
        if (this.offerTag != ((OfferListParams)object).offerTag) {
            return false;
        }
        if (this.categoryId != ((OfferListParams)object).categoryId) {
            return false;
        }
        if (!Preconditions3.areEqual(this.offers, ((OfferListParams)object).offers)) {
            return false;
        }
        return Preconditions3.areEqual(this.address, ((OfferListParams)object).address);
    }

    @Override
    public final int hashCode() {
        // Each field folds in as the running hash plus that field's hash, times 31; for example
        // totalPages 2 starts the hash at 62 before the type hash is added.
        int hash = Integer.hashCode(this.totalPages) * 31;
        int withType = (this.offerType.hashCode() + hash) * 31;
        int withTag = (this.offerTag.hashCode() + withType) * 31;
        int withCategory = HashUtils.combineHash(this.categoryId, withTag, 31);
        int withOffers = HashListHelper.combineHash(this.offers, withCategory, 31);
        // The address hash is added last without a further multiply, and a null address
        // contributes 0.
        return withOffers + (this.address == null ? 0 : this.address.hashCode());
    }

    @Override
    public final String toString() {
        return "OfferListParams(totalPages=" + this.totalPages + ", offerType=" + this.offerType + ", offerTag=" + this.offerTag + ", categoryId=" + this.categoryId + ", offers=" + this.offers + ", address=" + this.address + ")";
    }
}
