/*
 * Runnable that puts the stored channel ID text on the host's clipboard as plain text labelled "UA
 * Channel ID", then logs a debug line.
 */
package unnamed;

import android.content.ClipData;

import com.urbanairship.UALog;

public final class ChannelIdCopier implements Runnable {
    public final String label;
    public final AirshipEventsBridge host;

    public ChannelIdCopier(AirshipEventsBridge host, String label) {
        this.host = host;
        this.label = label;
    }

    @Override
    public final void run() {
        ClipData clip = ClipData.newPlainText("UA Channel ID", this.label);
        this.host.clipboardManager.setPrimaryClip(clip);
        UALog.d("Channel ID copied to clipboard");
    }
}
