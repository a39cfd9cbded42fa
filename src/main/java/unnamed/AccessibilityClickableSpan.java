/*
 * Clickable text span that, when tapped, asks the accessibility node held by the helper to run a
 * fixed action id. It passes this span's id in a bundle so that the action can tell which span on
 * the node was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final int actionId;
    public final AccessibilityHelper accessibilityHelper;

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        // The view argument is not used. The action always goes to the helper's node with the
        // action id and span id given at construction.
        this.accessibilityHelper.nodeInfo.performAction(this.actionId, bundle);
    }

    public AccessibilityClickableSpan(int spanId, AccessibilityHelper accessibilityHelper, int actionId) {
        this.spanId = spanId;
        this.accessibilityHelper = accessibilityHelper;
        this.actionId = actionId;
    }
}
