/*
 * Zero-argument callback bound to a USPaymentsPresenter. In the indoor payment flow it only clears
 * the receipt requirement. In any other mode it sets a pending navigate-back action, resets the
 * location prompt to its default and asks the payments view to update. It always returns the unit
 * instance.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.NavigateBackAction;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;
import kotlin.jvm.internal.Lambda;

public final class PaymentsModeToggle extends Lambda implements ResultSupplier {
    public final /* synthetic */ USPaymentsPresenter this$0;

    public PaymentsModeToggle(USPaymentsPresenter uSPaymentsPresenter) {
        super(0);
        this.this$0 = uSPaymentsPresenter;
    }

    @Override
    public final Object invoke() {
        if (this.this$0.paymentsMode == USPaymentsMode.PAYMENT_INDOOR_FLOW) {
            this.this$0.setReceiptRequired(false);
        } else {
            this.this$0.pendingAction = new NavigateBackAction(this.this$0);
            this.this$0.locationPrompt = LocationPromptContent.LocationPrompt.DEFAULT;
            // Runs after both fields are set, so the update sees the new pending action and prompt
            // together.
            this.this$0.paymentsView.update();
        }
        return UnitValue.INSTANCE;
    }
}
