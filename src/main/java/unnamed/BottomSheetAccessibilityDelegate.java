/*
 * Exposes a dismiss accessibility action on a bottom sheet dialog's view only while the dialog's j
 * flag is set, and carries it out by cancelling the dialog. Node setup advertises the action and
 * the dismissable state, and the action handler performs it, with both reading the same flag at
 * different times.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

// This class provides an AccessibilityDelegate that's annotated with custom
// accessibility actions for the bottom sheet dialog.
public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateBase {
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    public BottomSheetAccessibilityDelegate(com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfoWrapper nodeInfo, View view) {
        View.AccessibilityDelegate originalDelegate = this.originalDelegate;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        // The wrapped delegate fills the node first so its default actions and state remain, and
        // the dismiss action is then added on top.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        if (bottomSheetDialog.j) {
            // AccessibilityNodeInfo.ACTION_DISMISS
            nodeInfo.addAction(1048576);
            accessibilityNodeInfo.setDismissable(true);
        } else {
            accessibilityNodeInfo.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        // This is the same dismiss id that node setup adds. If the flag was cleared after the node
        // was built, the action falls through to the base handling instead of cancelling.
        if (action == 1048576) {
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
            if (bottomSheetDialog.j) {
                bottomSheetDialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(view, action, bundle);
    }

}
