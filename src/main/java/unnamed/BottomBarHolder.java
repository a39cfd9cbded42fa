/*
 * Pairs a ConstraintLayout root with the bottom bar component so callers can reach the bar
 * directly, while getView hands out only the root.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.b2c.designsystem.bottombaramerica.USShellBottomBarComponent;

public final class BottomBarHolder implements ViewProvider {

    public final ConstraintLayout rootLayout;

    public final USShellBottomBarComponent bottomBar;

    public BottomBarHolder(ConstraintLayout rootLayout, USShellBottomBarComponent bottomBar) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
    }

    @Override
    public final View getView() {
        return rootLayout;
    }
}
