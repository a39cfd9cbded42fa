/*
 * Handles a click by running one of two actions on the stored fragment, chosen by the kind code.
 * Kind 0 calls x1 on the fragment cast to com.braintreepayments.api.b. Any other kind casts it to
 * PaymentsConfirmationFragment and passes its view model's scope, dispatcher and store updates,
 * with a FuelRewardsTierAction, to BooleanCombiner.combine.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 picks the first branch; every other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;
    public final androidx.fragment.app.f target;

    public ActionClickListener(int i, androidx.fragment.app.f target) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        androidx.fragment.app.f host = this.target;
        switch (i) {
            case 0:
                ((com.braintreepayments.api.b) host).x1();
                break;
            default:
                // The cast throws ClassCastException when a non-zero kind was paired with a
                // different fragment type.
                PaymentsConfirmationFragment fragment = (PaymentsConfirmationFragment) host;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentPresenter viewModel = fragment.getViewModel();
                BooleanCombiner.combine(viewModel.scope, viewModel.dispatcher, viewModel.store.updates(), new FuelRewardsTierAction(viewModel));
                break;
        }
    }
}
