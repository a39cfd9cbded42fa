/*
 * A one-argument callback that runs when a mode selection finishes. On success it shows the chosen
 * index on the payments screen and then navigates back.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModeSelectionAction extends Lambda implements ValueCallback3 {
    public final USPaymentsViewModel presenter;
    public final int index;

    public ModeSelectionAction(USPaymentsViewModel presenter, int index) {
        // The arity of 1 tells the Kotlin Lambda base class that this callback takes one argument.
        super(1);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        Result result = (Result)p1;
        Intrinsics.checkNotNullParameter(result, "it");
        // Only a Success result has an effect. Any other result skips both the display and the
        // back navigation.
        if (result instanceof Success) {
            USPaymentsViewModel presenter = this.presenter;
            USPaymentsMode currentMode = presenter.settings2.getPaymentsMode();
            USPaymentsMode paymentValueMode = USPaymentsMode.PAYMENT_VALUE;
            PaymentScreenView view = presenter.view;
            int selectedIndex = this.index;
            // In PAYMENT_VALUE mode the index is shown as the title. In any other mode it is shown
            // as a message.
            if (currentMode != paymentValueMode) {
                view.showMessage(String.valueOf(selectedIndex));
            } else {
                view.showTitle(String.valueOf(selectedIndex));
            }

            // Back navigation happens only after the index is displayed, and only on success.
            presenter.view.onBackPressed();
        }

        // Returns the unit value on both paths, as the callback contract requires.
        return UnitValue.INSTANCE;
    }
}
