/*
 * Listens for the SMS retrieved broadcast and reads its status extra. When the status code is 0,
 * it passes the broadcast's consent intent to the attached handler. Other actions, including a
 * null intent, are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SmsRetrieverReceiver extends BroadcastReceiver {
    public IntentHandler listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Status status;
        Intent consentIntent;
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent == null ? null : intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                status = null;
            } else if (Build.VERSION.SDK_INT >= 33) {
                status = (Status) StatusExtraCompat.getStatus(extras);
            } else {
                Parcelable parcelable = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                status = (Status) (parcelable instanceof Status ? parcelable : null);
            }
            // Missing extras, a missing status or any nonzero code end handling without telling
            // the handler.
            if (status == null || status.getStatusCode() != 0) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 33) {
                consentIntent = (Intent) PlayServicesUtils.getConsentIntent(extras);
            } else {
                Parcelable parcelable2 = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                consentIntent = (Intent) (parcelable2 instanceof Intent ? parcelable2 : null);
            }
            IntentHandler intentHandler = this.listener;
            // With no handler set, the consent intent is dropped.
            if (intentHandler == null) {
                return;
            }
            // consentIntent may still be null if the extra is absent; the handler receives that null.
            intentHandler.handleIntent(consentIntent);
        }
    }
}
