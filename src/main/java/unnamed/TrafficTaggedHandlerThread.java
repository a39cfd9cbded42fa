/*
 * Handler thread that tags its own network traffic with a fixed stats tag before its looper
 * starts.
 */
package unnamed;

import android.net.TrafficStats;
import android.os.HandlerThread;

public final class TrafficTaggedHandlerThread extends HandlerThread {
    public TrafficTaggedHandlerThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        // Set inside run because the tag applies only to the calling thread.
        TrafficStats.setThreadStatsTag(11797);
        super.run();
    }
}
