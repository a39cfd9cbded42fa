/*
 * Sends app-local broadcasts through LocalBroadcastManager, using the state as the intent action
 * and the message as an extra.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcaster implements AnalyticsLogger {
  public final Context context;

  public LocalBroadcaster(Application context) {
    super();
    this.context = context;
  }

  @Override
  public final void sendBroadcast(String state, String message) {
    Intent intent = new Intent(state);
    // Receivers read the text under the key broadcast_extra_message; the extra is put even when
    // message is null.
    intent.putExtra("broadcast_extra_message", message);
    LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
  }
}
