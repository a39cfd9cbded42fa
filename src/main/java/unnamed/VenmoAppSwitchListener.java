/*
 * Authorization callback that starts the Venmo app switch. With a token, it stores the vault flag
 * in Braintree preferences and builds an explicit intent to the Venmo app's merchant setup
 * activity. The intent carries the merchant id, access token, environment, an optional resource id
 * and Braintree metadata JSON. It is launched for a result, and an analytics event is recorded.
 * Without a token, the error goes to the outer listener's onFailure.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class VenmoAppSwitchListener implements AuthorizationCallback {

    public final VenmoLauncherAuthCallback owner;
    public final String resourceId;

    public VenmoAppSwitchListener(VenmoLauncherAuthCallback owner, String resourceId) {
        this.owner = owner;
        this.resourceId = resourceId;
    }

    @Override
    public final void onResult(AuthToken2 authToken, IoFailureException error) {
        if (authToken != null) {

            ShellRequester shellRequester = owner.outer.venmoClient;

            // Vaulting is only possible when authorized with a client token
            boolean vault = owner.outer.request.vaultEnabled;
            if(!(authToken instanceof ClientAuthToken)) {
                vault = false;
            }
            shellRequester.telemetry.getClass();

            Activity activity = owner.outer.appContext;
            // apply() queues the preference write without blocking the launch that follows.
            BraintreePreferences.getInstance(activity).preferences.edit()
                .putBoolean("com.braintreepayments.api.Venmo.VAULT_VENMO_KEY", vault).apply();

            SessionManager sessionManager = shellRequester.source;
            Intent venmoAppSwitchIntent = new Intent()
                .setComponent(new ComponentName("com.venmo", "com.venmo.controller.SetupMerchantActivity"))
                .putExtra("com.braintreepayments.api.MERCHANT_ID", owner.merchantId)
                .putExtra("com.braintreepayments.api.ACCESS_TOKEN", owner.authParams.accessToken)
                .putExtra("com.braintreepayments.api.ENVIRONMENT", owner.authParams.environment);

            // The resource id extra is added only when one was given.
            if (resourceId != null) {
                venmoAppSwitchIntent.putExtra(
                    "com.braintreepayments.api.EXTRA_RESOURCE_ID", resourceId);
            }

            try {
                JSONObject braintreeDataJson = new JSONObject();
                BraintreeMetadata base = new BraintreeMetadata(0);
                JSONObject metadataJson = (JSONObject) base.json;

                base.sessionId(sessionManager.sessionId);
                base.integration(sessionManager.integrationType);

                // A failure while adding the version is ignored, so the rest of the metadata is
                // still sent.
                try {
                    metadataJson.put("version", "4.27.0");
                } catch (JSONException ignored) {
                }

                braintreeDataJson.put("_meta", metadataJson);
                venmoAppSwitchIntent.putExtra("com.braintreepayments.api.EXTRA_BRAINTREE_DATA",
                    JSONObjectInstrumentation.toString(braintreeDataJson));
            } catch (JSONException ignored) {
            }

            // The result comes back to this activity's onActivityResult with request code 13488,
            // so the handler must check for the same code.
            activity.startActivityForResult(venmoAppSwitchIntent, 13488);

            sessionManager.sendAnalyticsEvent("pay-with-venmo.app-switch.started");

            return;
        }

        owner.outer.listener.onFailure(error);
    }
}
