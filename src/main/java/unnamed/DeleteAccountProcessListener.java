package unnamed;

import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountProcessActivity;

/**
 * Only completion triggers work. Failure goes to the interface default, and dismiss, cancel and
 * show do nothing.
 */
public final class DeleteAccountProcessListener implements FSDialogListener2 {

    public final SsoDeleteAccountProcessActivity activity;


    public DeleteAccountProcessListener(SsoDeleteAccountProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogDismissed() {
    }


    @Override
    public final void onProcessCompleted() {
        // The view model is read from the activity at call time and its processCompleted event is
        // fired.
        SsoDeleteAccountProcessViewModel viewModel = (SsoDeleteAccountProcessViewModel) activity.viewModel.getValue();
        viewModel.processCompleted.call();
    }

    @Override
    public final void onFailure(String str) {
        FSDialogListener2.Defaults.onFailure(str);
    }

    @Override
    public final void onDialogCancelled() {
    }

    @Override
    public final void onDialogShown() {
    }

}
