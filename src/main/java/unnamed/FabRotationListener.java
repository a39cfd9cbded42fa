/*
 * Pre-draw hook that keeps field j of the wrapped object in step with the value of its
 * q.getRotation().
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
    public final com.google.android.material.floatingactionbutton.d fab;

    public FabRotationListener(com.google.android.material.floatingactionbutton.d fab) {
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.d impl = this.fab;
        float rotation = impl.q.getRotation();
        // Writes only when the value changed; returning true lets the frame draw as usual.
        if (impl.j != rotation) {
            impl.j = rotation;
        }
        return true;
    }
}
