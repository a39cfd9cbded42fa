package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding that exposes the root constraint layout and its top bar.
 */
public final class ShellTopBarBinding implements ViewProvider {

    public final ConstraintLayout rootView;

    public final ShellTopBar topBar;

    public ShellTopBarBinding(ConstraintLayout constraintLayout, ShellTopBar shellTopBar) {
        this.rootView = constraintLayout;
        this.topBar = shellTopBar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
