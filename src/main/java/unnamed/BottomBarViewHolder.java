/*
 * Holds a root constraint layout and a bottom bar component; getView returns the root layout,
 * while callers reach the bottom bar directly through its public field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.b2c.designsystem.bottombaramerica.USShellBottomBarComponent;

public final class BottomBarViewHolder implements ViewProvider {
    public final ConstraintLayout rootLayout;
    public final USShellBottomBarComponent bottomBar;

    public BottomBarViewHolder(ConstraintLayout constraintLayout, USShellBottomBarComponent uSShellBottomBarComponent) {
        this.rootLayout = constraintLayout;
        this.bottomBar = uSShellBottomBarComponent;
    }

    @Override
    public final View getView() {
        return this.rootLayout;
    }
}
