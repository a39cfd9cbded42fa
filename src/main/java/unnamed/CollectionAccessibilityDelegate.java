/*
 * Has the base class's mOriginalDelegate initialize the node for the host first, then clears the
 * node's collection info, so the host is not reported as a collection.
 */
package unnamed;

import android.view.View;

public final class CollectionAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfoCompat info, View host) {
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.nodeInfo.setCollectionInfo(null);
    }
}
