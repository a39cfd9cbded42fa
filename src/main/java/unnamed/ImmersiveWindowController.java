/*
 * Switches a window between an immersive mode and normal mode by changing window flags and the
 * decor view's system UI visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class ImmersiveWindowController extends WindowController {
    public ImmersiveWindowController(Window window) {
        super(window);
    }

    @Override
    public final void setImmersive(boolean immersive) {
        Window window = this.window;
        if (immersive) {
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            // ORs bit 0x10 into the current visibility, so bits already set on the decor view are
            // kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
            return;
        }
        View decorView2 = window.getDecorView();
        // -17 is the complement of 0x10, so this clears only that bit. The window flags changed in
        // the immersive branch are not restored here.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
    }
}
