/*
 * One callback class serves two callers, and variant picks the branch. Variant 0 takes an offers
 * lookup result and opens the offer named by a deep link. Any other variant passes a selected list
 * item's id to the list's listener. The two Object fields change type with the variant, so each
 * branch casts them to the types it expects, and a mismatched variant fails the cast.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

/**
 * Callback shared by the offer lookup and the item selection; the variant picks the behavior
 */
public final class OfferResultHandler extends Lambda implements OneArgFunction {

    /**
     * Which behavior this callback runs
     */
    public final int variant;

    /**
     * The model
     */
    public final Object bankOwner;

    /**
     * The source type
     */
    public final Object offerCode;

    /**
     * Default constructor
     *
     * @param variant   Which behavior this callback runs
     * @param bankOwner The model
     * @param offerCode The value the result is matched against
     */
    public OfferResultHandler(final int variant, final Object bankOwner, final Object offerCode) {
        super(1);
        this.variant = variant;
        this.bankOwner = bankOwner;
        this.offerCode = offerCode;
    }

    /** {@inheritDoc} */
    @Override
    public final Object invoke(Object param2) {
        switch (variant) {
            case 0: {
                Result result = (Result) param2;
                Preconditions3.checkParameterNotNull(result, "offersBankResult");
                ErrorStateFactory errors = ErrorStateFactory.INSTANCE;
                OffersBankPresenter owner = (OffersBankPresenter) bankOwner;
                if (result instanceof Success) {
                    // Linear search for the first offer whose id equals the deep link's offer id.
                    // For offers with ids [a, b] and a link to b, the loop stops at b.
                    Iterator<Offer> iterator = ((ReceiptsPage) ((Success) result).data).offers.iterator();
                    Offer match = null;
                    while (iterator.hasNext()) {
                        Offer next = iterator.next();
                        if (Preconditions3.areEqual(next.offerId, ((DeepLinkResult) offerCode).offerId)) {
                            match = next;
                            break;
                        }
                    }
                    // A match is always shown as a news-and-products offer. No match, or a null
                    // mapping, leads to the generic error, as does a failed lookup below.
                    OfferDetailModel detail = match != null ? OfferMapper.toOfferDetail(match, OfferType.NEWS_AND_PRODUCTS) : null;
                    if (detail != null) {
                        owner.router.openOfferDetail(detail, OfferType.NEWS_AND_PRODUCTS);
                    } else {
                        owner.paymentRepository.showError(errors.createGenericError());
                    }
                } else {
                    owner.paymentRepository.showError(errors.createGenericError());
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ((Boolean) param2).booleanValue();
                // The listener may be unset, and then the selection is dropped.
                OneArgFunction<String, UnitValue> onSelected = ((SelectableListAdapter) bankOwner).onSelected;
                if (onSelected != null) {
                    onSelected.invoke(((SelectableItem) offerCode).itemId);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
