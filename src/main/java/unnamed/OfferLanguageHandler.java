/*
 * Single-argument callback with two behaviours chosen by kind. Kind 0 receives the language result
 * and looks for the deep-linked campaign first in the loaded personal offers, then in the national
 * ones. It opens the offer's detail screen in that language, or shows an error if neither list has
 * it. Any other kind calls the source function on the target through callCatching and passes any
 * returned error to the coroutine error handler with context.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.loyalty.OfferType;

import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;

public final class OfferLanguageHandler extends Lambda implements UnaryFunction {
    // 0: open the deep-linked offer once the language is known; otherwise: report an undelivered element
    public final int kind;
    /**
     * Their meaning depends on kind: for 0 they are the offers result, the PaymentMethodsPresenter
     * and the DeepLinkResult; otherwise they are the function, the element and the
     * ExecutionContext.
     */
    public final Object source;
    public final Object target;
    public final Object context;

    public OfferLanguageHandler(int kind, Object source, Object target, Object context) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Result languageResult = (Result) obj;
                Preconditions3.checkNotNullParameter(languageResult, "languageResult");
                // A failed language result returns without navigating or showing an error.
                if (languageResult instanceof Success) {
                    Success offersResult = (Success) (Result) this.source;
                    Iterator<AisOffer> it = ((CategorizedLoyalties) offersResult.data).personalOffers.iterator();
                    DeepLinkResult deepLink = (DeepLinkResult) this.context;
                    AisOffer aisOffer = null;
                    while (it.hasNext()) {
                        AisOffer next = it.next();
                        if (Preconditions3.areEqual(deepLink.campaignId, next.campaignId)) {
                            aisOffer = next;
                            break;
                        }
                    }
                    AisOffer aisOffer2 = aisOffer;
                    // Personal offers take priority; national offers are searched only when no
                    // personal offer matches.
                    if (aisOffer == null) {
                        Object found = null;
                        Iterator<AisOffer> it2 = ((CategorizedLoyalties) offersResult.data).nationalOffers.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                AisOffer next2 = it2.next();
                                if (Preconditions3.areEqual(deepLink.campaignId, next2.campaignId)) {
                                    found = next2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        aisOffer2 = (AisOffer) found;
                    }
                    OfferType offerType = OfferType.NATIONAL;
                    // The type follows where the match was found: PERSONAL only for a personal
                    // match, otherwise NATIONAL.
                    if (aisOffer != null) {
                        offerType = OfferType.PERSONAL;
                    }
                    PaymentMethodsPresenter presenter = (PaymentMethodsPresenter) this.target;
                    Object unit = null;
                    if (aisOffer2 != null) {
                        NavigationRouter navigationRouter = presenter.navigationRouter;
                        Locale locale = (Locale) ((Success) languageResult).data;
                        String language = locale != null ? locale.getLanguage() : null;
                        // A null locale falls back to English.
                        if (language == null) {
                            language = Language.ENGLISH.getLanguage();
                        }
                        navigationRouter.openOfferDetail(IncrementallyDiscoveredLayoutHierarchy.toDetailModel(aisOffer2, language), offerType);
                        unit = UnitValue.INSTANCE;
                    }
                    // When neither list has a match, an error is shown instead.
                    if (unit == null) {
                        presenter.paymentRepository.showError(ErrorType.INSTANCE.create());
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                UndeliveredElementError error = UndeliveredElements.callCatching((UnaryFunction) this.source, this.target, null);
                // The error is passed on only when callCatching returns one.
                if (error != null) {
                    CoroutineErrors.handle((ExecutionContext) this.context, error);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
