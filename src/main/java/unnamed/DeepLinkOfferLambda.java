/*
 * Two-argument callback that checks the deep-link offer and its type are non-null, maps the offer
 * with that type to a rich model, and has the presenter's view show it alongside the type.
 */
package unnamed;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import kotlin.jvm.internal.Lambda;

public final class DeepLinkOfferLambda extends Lambda implements BinaryFunction {
    public final PaymentMethodsPresenter handler;

    public DeepLinkOfferLambda(PaymentMethodsPresenter presenter) {
        // Arity 2 for the Kotlin lambda base, matching invoke's two arguments.
        super(2);
        this.handler = presenter;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Offer deepLinkOffer = (Offer) obj;
        final OfferType deepLinkOfferType = (OfferType) obj2;
        Preconditions3.checkNotNullParameter(deepLinkOffer, "deepLinkOffer");
        Preconditions3.checkNotNullParameter(deepLinkOfferType, "deepLinkOfferType");
        this.handler.view.showOffer(OfferMapperKt.toRichModel(deepLinkOffer, deepLinkOfferType), deepLinkOfferType);
        return UnitValue.INSTANCE;
    }
}
