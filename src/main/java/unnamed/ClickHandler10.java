/*
 * One click listener shared by two screens, with kind choosing the branch. Kind 0 treats the
 * target as a BeaconCarWashHistoryFragment and sends a back press through its presenter's router.
 * Any other value treats the target as a FuelRewardsPhoneRegistrationActivity and starts sign-in.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity;
import com.telnono.fireblade.presentation.fuelrewards.registerphone.SignInClickHandler;

public final class ClickHandler10 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        // A target that does not match the type its kind expects fails with ClassCastException at
        // the cast.
        switch (this.kind) {
            case 0: {
                BeaconCarWashHistoryFragment fragment = (BeaconCarWashHistoryFragment) target;
                Preconditions3.checkNotNullParameter(fragment, "this$0");
                ((CarWashHistoryPresenter) fragment.viewModel.getValue()).router12.onBackPressed();
                return;
            }
            default: {
                int i = FuelRewardsPhoneRegistrationActivity.ZERO_VALUE;
                FuelRewardsPhoneRegistrationActivity activity = (FuelRewardsPhoneRegistrationActivity) target;
                Preconditions3.checkNotNullParameter(activity, "this$0");
                PhoneRegistrationPresenter viewModel = activity.getViewModel();
                Callbacks callbacks = viewModel.analytics;
                // analytics must be assigned before a click; a null value goes to the
                // uninitialized-property check instead of being used.
                if (callbacks == null) {
                    Preconditions3.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                // The analytics dismiss event is sent before the sign-in work is queued.
                callbacks.onDismiss();
                SignInClickHandler signInClickHandler = new SignInClickHandler(viewModel);
                // Registers the presenter's useCase with a SignInClickHandler that wraps the view
                // model as the handler of its result.
                viewModel.selectBuilder.addSelectClause(viewModel.useCase, signInClickHandler);
                return;
            }
        }
    }
}
