package unnamed;

import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;
import kotlin.jvm.internal.Lambda;

/**
 * The payment sheet's answer to the SMS two-factor check: a Success holding true means the prompt
 * has to be shown (NEED_TO_SHOW), anything else dismisses it, as the profile screens do.
 */
public final class SessionEventHandler extends Lambda implements UnaryFunction {
    public final PaymentSheetPresenter presenter;

    public SessionEventHandler(PaymentSheetPresenter presenter, int arity) {
        super(arity);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        Result result = (Result) value;
        boolean show = result instanceof Success && Boolean.TRUE.equals(((Success) result).data);
        this.presenter.smsCheckState = show ? PromptSms2faState.NEED_TO_SHOW : PromptSms2faState.DISMISSED;
        return UnitValue.INSTANCE;
    }
}
