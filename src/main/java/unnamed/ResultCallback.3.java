/*
 * One-argument callback whose kind selects both the receiver's type and the action: kind 0
 * forwards a view click to the screen's presenter, kind 1 handles a login result, and any other
 * kind handles a payment method result. A receiver of the wrong type for the kind fails with
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements UnaryFunction {
    public final int kind;
    public final Object receiver;

    public ResultCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Preconditions3.checkNotNullParameter(view, "it");
                ((PresenterScreen) this.receiver).getPresenter().onClick();
                return UnitValue.INSTANCE;
            case 1:
                Result result = (Result) obj;
                Preconditions3.checkNotNullParameter(result, "response");
                // loggedIn becomes true only for a Success carrying LoginState.Logged; the view
                // navigates back whatever the result.
                if (!(result instanceof Success) || !(((Success) result).data instanceof LoginState.Logged)) {
                    z = false;
                } else {
                    z = true;
                }
                LoginViewModel loginViewModel = (LoginViewModel) this.receiver;
                loginViewModel.loggedIn = z;
                loginViewModel.navigator.goBack2();
                return UnitValue.INSTANCE;
            default:
                Result result3 = (Result) obj;
                Preconditions3.checkNotNullParameter(result3, "it");
                PaymentMethodPresenter paymentMethodPresenter = (PaymentMethodPresenter) this.receiver;
                // A Success hands its PaymentMethodDto and the form's current selection to the
                // host; anything else shows the unknown_error message.
                if (result3 instanceof Success) {
                    paymentMethodPresenter.host.onPaymentMethodSelected((PaymentMethodDto) ((Success) result3).data, paymentMethodPresenter.form.getSelectedData());
                } else {
                    paymentMethodPresenter.host.showError("unknown_error", false);
                }
                return UnitValue.INSTANCE;
        }
    }
}
