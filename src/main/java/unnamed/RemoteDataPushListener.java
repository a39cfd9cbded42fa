/*
 * Push listener that calls o() and then i() on the stored remote data instance, but only when a
 * message carries the remote-data update key; other messages are ignored.
 */
package unnamed;

import com.urbanairship.push.PushMessage;
import com.urbanairship.remotedata.RemoteData;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataPushListener implements PushListener {
    public final RemoteData remoteData;

    public RemoteDataPushListener(RemoteData remoteData) {
        this.remoteData = remoteData;
    }

    @Override
    public final void onPushReceived(PushMessage message) {
        RemoteData remoteData = this.remoteData;
        Intrinsics.checkNotNullParameter(remoteData, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        // Only the key's presence in the message's b map matters; its value is never read.
        if (message.b.containsKey("com.urbanairship.remote-data.update")) {
            remoteData.o();
            remoteData.i();
        }
    }
}
