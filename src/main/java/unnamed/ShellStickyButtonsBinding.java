/*
 * Wraps an already inflated sticky buttons layout, holding its top divider and its three buttons
 * with the root. There is no inflate here, so the layout must be inflated or included elsewhere
 * before bind is called.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;

/**
 * View binding of R.layout.layout_shell_sticky_buttons.
 */
public final class ShellStickyButtonsBinding implements ViewBinding {
    /**
     * The root of the layout, typed as ConstraintLayout, which getRoot returns.
     */
    public final ConstraintLayout layout;
    public final View shellStickyButtonsTopDivider;
    public final ShellPrimaryButton primaryButton;
    public final ShellSecondaryButton secondaryButton;
    public final ShellTertiaryButton tertiaryButton;

    public ShellStickyButtonsBinding(ConstraintLayout layout, View shellStickyButtonsTopDivider,
            ShellPrimaryButton primaryButton, ShellSecondaryButton secondaryButton, ShellTertiaryButton tertiaryButton) {
        this.layout = layout;
        this.shellStickyButtonsTopDivider = shellStickyButtonsTopDivider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    public View getRoot() {
        return layout;
    }

    /**
     * Throws ClassCastException unless view is a ConstraintLayout. The field names differ from the
     * ids. For example, tertiaryButton comes from R.id.shellStickyButtonsTertiary.
     */
    public static ShellStickyButtonsBinding bind(View view) {
        return new ShellStickyButtonsBinding((ConstraintLayout) view,
                view.findViewById(R.id.shellStickyButtonsTopDivider),
                view.findViewById(R.id.shellStickyButtonsPrimaryButton),
                view.findViewById(R.id.shellStickyButtonsSecondaryButton),
                view.findViewById(R.id.shellStickyButtonsTertiary));
    }
}
