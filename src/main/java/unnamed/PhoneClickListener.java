/*
 * On click, gets the fragment's view model through viewModelDelegate and casts it to
 * SettingsViewModel. It records a contact click labelled Phone with the view model's trackingFlag,
 * then asks the router to navigate to contactInfo.phoneNumber.
 */
package unnamed;

import android.view.View;

public final class PhoneClickListener implements View.OnClickListener {
    public final EvRechargeHelpFragment fragment;

    public PhoneClickListener(EvRechargeHelpFragment evRechargeHelpFragment) {
        this.fragment = evRechargeHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        EvRechargeHelpFragment evRechargeHelpFragment = this.fragment;
        // The fragment is null-checked under the name this$0 before the delegate is read.
        Preconditions3.checkNotNullParameter(evRechargeHelpFragment, "this$0");
        SettingsViewModel viewModel = (SettingsViewModel) evRechargeHelpFragment.viewModelDelegate.getValue();
        boolean trackingFlag = viewModel.trackingFlag;
        viewModel.analytics.trackContactClick("Phone", trackingFlag);
        viewModel.router.navigate(viewModel.contactInfo.phoneNumber);
    }
}
