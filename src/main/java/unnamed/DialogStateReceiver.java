/*
 * Handles broadcasts whose data URI names the Google Play services package. For such a broadcast
 * it clears the helper's pending result, posts a message to the manager's handler, dismisses the
 * held dialog if it is showing, and unregisters itself from the recorded context. Other broadcasts
 * do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

/**
 * Broadcast receiver that, when the broadcast concerns Google Play services,
 * clears the pending result, notifies the handler and dismisses the dialog.
 */
public final class DialogStateReceiver extends BroadcastReceiver {

    public final ApiClientManager dialogHolder;
    public Context registeredContext;

    /**
     * @param dialogHolder Dialog holder.
     */
    public DialogStateReceiver(ApiClientManager dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Uri intentData = intent.getData();
        // With no data URI the package name is null and the broadcast is ignored.
        String packageName = intentData != null ? intentData.getSchemeSpecificPart() : null;
        if ("com.google.android.gms".equals(packageName)) {
            ApiClientManager holder = this.dialogHolder;
            // The casts require apiClient, the helper and the dialog to have exactly these
            // classes; otherwise ClassCastException is thrown before anything is cleared.
            ConnectionErrorHelper errorHelper = ((com.google.android.gms.common.api.internal.c) holder.apiClient).b;
            errorHelper.pendingResult.set(null);
            Handler handler = ((ConnectionErrorHelperImpl) errorHelper).manager.handler;
            handler.sendMessage(handler.obtainMessage(3));
            Dialog dialog = (Dialog) holder.dialog;
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The context is read and cleared under this object's lock, so two concurrent
            // deliveries cannot both unregister through it. A null context means nothing is
            // unregistered.
            synchronized (this) {
                Context context2 = this.registeredContext;
                if (context2 != null) {
                    context2.unregisterReceiver(this);
                }
                this.registeredContext = null;
            }
        }
    }
}
