/*
 * Function that, given a non-null receiver, builds OfferListParams from the captured spacings,
 * offer type and tags, always with the EV tag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.model.loyalty.OfferTag;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfferTagFilter extends Lambda implements Function1 {
    public final int $topSpacing;
    public final OfferType $offerType;
    public final int $bottomSpacing;
    public final List<OfferDetailModel> $tags;

    public OfferTagFilter(int i, OfferType offerType, int i2, ArrayList arrayList) {
        super(1);
        this.$topSpacing = i;
        this.$offerType = offerType;
        this.$bottomSpacing = i2;
        this.$tags = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is only checked for null and is otherwise unused; a null argument throws.
        Intrinsics.checkNotNullParameter(obj, "$this$goToScreen");
        // The cast holds because the constructor only accepts an ArrayList for the tags.
        return new OfferListParams(this.$topSpacing, this.$offerType, OfferTag.EV, this.$bottomSpacing, (ArrayList) this.$tags, null);
    }
}
