package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.presentation.uspayments.customviews.ShellPumpCodeView;

/** View binding of R.layout.fragment_us_payments_start_fueling: the views the code binds. */
public final class PaymentsStartFuelingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellLottieView usPaymentsStartFuelingAnimation;
    public final ShellSecondaryButton usPaymentsStartFuelingBackToHomeButton;
    public final ShellPumpCodeView usPaymentsStartFuelingPumpCode;
    public final ShellTextView usPaymentsStartFuelingSubtitle;

    public PaymentsStartFuelingBinding(ConstraintLayout rootView, ShellLottieView usPaymentsStartFuelingAnimation, ShellSecondaryButton usPaymentsStartFuelingBackToHomeButton, ShellPumpCodeView usPaymentsStartFuelingPumpCode, ShellTextView usPaymentsStartFuelingSubtitle) {
        this.rootView = rootView;
        this.usPaymentsStartFuelingAnimation = usPaymentsStartFuelingAnimation;
        this.usPaymentsStartFuelingBackToHomeButton = usPaymentsStartFuelingBackToHomeButton;
        this.usPaymentsStartFuelingPumpCode = usPaymentsStartFuelingPumpCode;
        this.usPaymentsStartFuelingSubtitle = usPaymentsStartFuelingSubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
