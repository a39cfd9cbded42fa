/*
 * Attach listener for a content frame layout that keeps a popup window holder and does nothing on
 * attach or detach.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class InsetsListenerAdapter
implements ContentFrameLayout.OnAttachListener {
    public final PopupWindowHolder delegate;

    public InsetsListenerAdapter(PopupWindowHolder popupWindowHolder) {
        this.delegate = popupWindowHolder;
    }

    @Override
    public void onAttachedFromWindow() {
    }

    @Override
    public void onDetachedFromWindow() {
    }

}
