package unnamed;

import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import kotlin.jvm.internal.Lambda;

/**
 * The home's answer to the SMS two-factor check (written from PaymentMethodsPresenter, its caller,
 * as the EV home's SessionEventHandler answers the same check): a Success holding true means the
 * prompt has to be shown (NEED_TO_SHOW), anything else dismisses it.
 */
public final class SmsCheckLambda extends Lambda implements UnaryFunction {
    public final PaymentMethodsPresenter presenter;

    public SmsCheckLambda(PaymentMethodsPresenter presenter, int arity) {
        super(arity);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        Result result = (Result) value;
        boolean show = result instanceof Success && Boolean.TRUE.equals(((Success) result).data);
        this.presenter.smsPromptState = show ? PromptSms2faState.NEED_TO_SHOW : PromptSms2faState.DISMISSED;
        return UnitValue.INSTANCE;
    }
}
