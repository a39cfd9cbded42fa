/*
 * Binds the two-action banner layout: inflate builds it and passes the root to bind, which casts
 * the root to LinearLayout and finds the inner layout, the title, and the primary and secondary
 * buttons by id, giving callers typed fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_banner_two_actions: title and the two buttons.
 */
public final class LayoutShellBannerTwoActionsBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; layoutShellBannerTwoActions is found from it by id
     * and may be the root itself when the root carries that id.
     */
    public final LinearLayout rootView;
    public final LinearLayout layoutShellBannerTwoActions;
    public final ShellTextView layoutShellBannerTwoActionsTitle;
    public final ShellPrimaryButton layoutShellBannerTwoActionsPrimaryButton;
    public final ShellSecondaryButton layoutShellBannerTwoActionsSecondaryButton;

    public LayoutShellBannerTwoActionsBinding(LinearLayout rootView, LinearLayout layoutShellBannerTwoActions, ShellTextView layoutShellBannerTwoActionsTitle, ShellPrimaryButton layoutShellBannerTwoActionsPrimaryButton, ShellSecondaryButton layoutShellBannerTwoActionsSecondaryButton) {
        this.rootView = rootView;
        this.layoutShellBannerTwoActions = layoutShellBannerTwoActions;
        this.layoutShellBannerTwoActionsTitle = layoutShellBannerTwoActionsTitle;
        this.layoutShellBannerTwoActionsPrimaryButton = layoutShellBannerTwoActionsPrimaryButton;
        this.layoutShellBannerTwoActionsSecondaryButton = layoutShellBannerTwoActionsSecondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutShellBannerTwoActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent serves only for layout parameters; the view is added below when asked, so
        // whatever attachToParent is, the returned binding wraps the inflated root.
        View root = inflater.inflate(R.layout.layout_shell_banner_two_actions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutShellBannerTwoActionsBinding bind(View view) {
        // The cast throws ClassCastException when the view passed in is not a LinearLayout; each
        // findViewById answers null for an id the view does not hold.
        return new LayoutShellBannerTwoActionsBinding((LinearLayout) view,
                view.findViewById(R.id.layoutShellBannerTwoActions),
                view.findViewById(R.id.layoutShellBannerTwoActionsTitle),
                view.findViewById(R.id.layoutShellBannerTwoActionsPrimaryButton),
                view.findViewById(R.id.layoutShellBannerTwoActionsSecondaryButton));
    }
}
