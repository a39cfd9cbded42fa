package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of a screen layout that exposes the root constraint layout and its top bar (not the
 * top bar's own layout, whose binding is ShellTopBarBinding).
 */
public final class TopBarScreenBinding implements ViewProvider {

    public final ConstraintLayout rootView;

    public final ShellTopBar topBar;

    public TopBarScreenBinding(ConstraintLayout constraintLayout, ShellTopBar shellTopBar) {
        this.rootView = constraintLayout;
        this.topBar = shellTopBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
