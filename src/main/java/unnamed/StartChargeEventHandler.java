package unnamed;

/**
 * The PayPal authorization's answer in the EV charge confirmation: the listener that the
 * presenter hands the flow with the PayPal client token (ClientTokenResultHandler). Written from
 * its callers: success goes on to the charge's authorization step, as the methods without a PIN
 * do (showLoading2); a failure is the flow's payment token error (clearFocus), as a failed token
 * request is. Either way the button stops loading.
 */
public final class StartChargeEventHandler implements LoadListener {
    public final StartChargeViewModel owner;

    public StartChargeEventHandler(StartChargeViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(String token) {
        owner.view.setButtonLoading(false);
        owner.chargeManager.showLoading2();
    }

    @Override
    public final void onFailure(Exception exc) {
        owner.view.setButtonLoading(false);
        owner.chargeManager.clearFocus();
    }
}
