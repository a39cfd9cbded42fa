/*
 * Decides whether an activity can host a banner. It answers true only when BannerAdapter finds a
 * container view in that activity.
 */
package unnamed;

import android.app.Activity;

import com.urbanairship.UALog;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerViewPredicate implements Condition {
    public final BannerAdapter adapter;

    public ContainerViewPredicate(BannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    @Override
    public final boolean apply(Object obj) {
        Activity activity = (Activity) obj;
        // Fails fast if the predicate was built with a null adapter.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A missing view and an exception during the search both log an error and fall through to
        // false, so the caller gets one no-display answer either way.
        try {
            if (BannerAdapter.findContainerView(activity) == null) {
                UALog.e("BannerAdapter - Unable to display in-app message. No view group found.");
            } else {
                return true;
            }
        } catch (Exception e) {
            UALog.e("Failed to find container view.", e);
        }
        return false;
    }
}
