/*
 * Sends a message as an in-app broadcast: each send puts the message in an Intent extra under a
 * fixed key, using the given action, and posts it through LocalBroadcastManager on the application
 * context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastSender implements ErrorLogger {
    public final Context context;

    public BroadcastSender(Application application) {
        this.context = application;
    }

    @Override
    public final void send(String action, String message) {
        Intent intent = new Intent(action);
        intent.putExtra("broadcast_extra_message", message);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }
}
