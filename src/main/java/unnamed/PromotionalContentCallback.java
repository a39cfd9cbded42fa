package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The home's answer to its promotional content request: UiActionLambda's case 1, the one case of
 * that lambda the home uses (its other cases serve screens that are not in the build), as its own
 * class. Only a success result hides loading and saves the promo content; any other result leaves
 * the loading state untouched.
 */
public final class PromotionalContentCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentMethodsPresenter receiver;

    public PromotionalContentCallback(PaymentMethodsPresenter receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result instanceof SuccessResult) {
            PaymentMethodsPresenter paymentMethodsPresenter = receiver;
            paymentMethodsPresenter.paymentRepository.hideLoading();
            PromotionalContent promotionalContent = (PromotionalContent) ((SuccessResult) result).data;
            Intrinsics.checkNotNullParameter(promotionalContent, "<this>");
            PromotionalContentData promotionalContentData = new PromotionalContentData(promotionalContent.imageUrl, promotionalContent.title, promotionalContent.body, promotionalContent.buttonText, promotionalContent.buttonActionUrl);
            paymentMethodsPresenter.paymentRepository.save(promotionalContentData);
        }
        return kotlin.Unit.INSTANCE;
    }
}
