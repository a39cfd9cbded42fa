/*
 * Static wrappers that read and write a PopupWindow's overlap-anchor flag and window layout type.
 * Each one delegates directly to the matching PopupWindow method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupWindowHelperKt {
    /**
     * Each helper calls the PopupWindow method straight through, so any API-level limits of those
     * methods apply unchanged.
     */
    public static final boolean isOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static final int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static final void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static final void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }
}
