/*
 * Binding whose a() returns the root view, cast to LinearLayout when type is 0 and to FrameLayout
 * for any other type; a root of the wrong class makes the cast throw ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class LayoutBinding implements LW1 {
    public final int type;
    public final ViewGroup root;
    public final FrameLayout frame;

    public LayoutBinding(ViewGroup viewGroup, FrameLayout frameLayout, int i) {
        this.type = i;
        this.root = viewGroup;
        this.frame = frameLayout;
    }

    @Override
    public final View a() {
        switch (this.type) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }
}
