/*
 * Work constraint check for metered networks. matchesWorkSpec selects work whose required network
 * type is METERED, and isConstraintMet judges the NetworkState value reported by the tracker.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

public final class NetworkMeteredController extends ConstraintController {
    static {
        Preconditions3.checkNotNullExpressionValue(Logger2.createTag("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    @Override // unnamed.ConstraintController
    public final boolean matchesWorkSpec(ListItem2 workSpec) {
        Preconditions3.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override // unnamed.ConstraintController
    public final boolean isConstraintMet(Object obj) {
        NetworkState value = (NetworkState) obj;
        Preconditions3.checkNotNullParameter(value, "value");
        boolean isConnected = value.isConnected;
        // From API 26 the metered flag is read, and the result is false only for a network that is
        // both connected and metered. Below 26 the flag is not read, so any connection gives false
        // and only a disconnected state gives true.
        if (Build.VERSION.SDK_INT >= 26) {
            if (isConnected && value.isMetered) {
                return false;
            }
        } else {
            Logger2.getInstance().getClass();
            if (isConnected) {
                return false;
            }
        }
        return true;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }
}
