/*
 * Holds the car wash selection views that the caller passes in: the root, the wash list, the
 * cancel and continue buttons and the top bar. It inflates and looks up nothing itself, and
 * getRoot hands back the root given as the first argument.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_select_carwash: the car wash list, both buttons and the top bar.
 */
public final class FragmentSelectCarwashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView carwashMethodsRecycler;
    public final ShellSecondaryButton selectCarwashCancelButton;
    public final ShellPrimaryButton selectCarwashContinueButton;
    public final ShellTopBar selectCarwashMethodTopBar;

    /**
     * Each argument is stored as given, without null checks, and the fields are final, so a
     * binding keeps these exact views for its whole life.
     */
    public FragmentSelectCarwashBinding(ConstraintLayout rootView, RecyclerView carwashMethodsRecycler,
            ShellSecondaryButton selectCarwashCancelButton, ShellPrimaryButton selectCarwashContinueButton,
            ShellTopBar selectCarwashMethodTopBar) {
        this.rootView = rootView;
        this.carwashMethodsRecycler = carwashMethodsRecycler;
        this.selectCarwashCancelButton = selectCarwashCancelButton;
        this.selectCarwashContinueButton = selectCarwashContinueButton;
        this.selectCarwashMethodTopBar = selectCarwashMethodTopBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
