package unnamed;

import com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountProcessActivity;

/**
 * The failure state's listener: only its primary button acts, closing the screen; a link goes to
 * the interface default, and the other buttons do nothing.
 */
public final class DeleteAccountProcessListener implements DialogListener {

    public final SsoDeleteAccountProcessActivity activity;


    public DeleteAccountProcessListener(SsoDeleteAccountProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCloseButtonClick() {
    }


    @Override
    public final void onPrimaryButtonClick() {
        // The presenter is read from the activity at call time.
        DeleteAccountProcessPresenter viewModel = activity.getViewModel();
        viewModel.navigateBack();
    }

    @Override
    public final void onLinkClick(String link) {
        DialogListener.super.onLinkClick(link);
    }

    @Override
    public final void onSecondaryButtonClick() {
    }

    @Override
    public final void onTertiaryButtonClick() {
    }

}
