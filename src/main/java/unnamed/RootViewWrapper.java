/*
 * Holds a root view group together with two child views and a text view, and returns the root as
 * the provided view, cast to the layout class picked by layoutType.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewWrapper implements ViewProvider {
    public final int layoutType;
    public final ViewGroup root;
    public final View firstView;
    public final View secondView;
    public final TextView textView;

    // layoutType 0 means the root is a ConstraintLayout, any other value a FrameLayout.
    @Override
    public final View getView() {
        switch (this.layoutType) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                // If root is not of the class that layoutType selects, the cast throws
                // ClassCastException.
                return (FrameLayout) this.root;
        }
    }

    public RootViewWrapper(ViewGroup root, View firstView, View secondView, TextView textView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
    }
}
