/*
 * Callback for a floating action button that sets the button's translationX to the value
 * bottomAppBar.C(fabIndex) returns, then calls the button's k with true and a callback whose b
 * does nothing.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int fabIndex;

    public BottomAppBarFabListener(BottomAppBar bottomAppBar, int fabIndex) {
        this.bottomAppBar = bottomAppBar;
        this.fabIndex = fabIndex;
    }

    @Override
    public final void a(FloatingActionButton fab) {
        fab.setTranslationX(this.bottomAppBar.C(this.fabIndex));
        fab.k(new FloatingActionButton.a() {
            @Override
            public final void b() {
            }
        }, true);
    }
}
