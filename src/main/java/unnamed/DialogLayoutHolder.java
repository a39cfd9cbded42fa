package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnono.b2c.designsystem.dialogs.ShellDialog;

/**
 * View holder used to create dialogs.
 */
public final class DialogLayoutHolder implements ViewProvider {

    /**
     * The footer layout
     */
    public final ConstraintLayout footerLayout;

    /**
     * The dialog
     */
    public final ShellDialog dialog;

    /**
     * The root layout
     */
    public final ConstraintLayout contentLayout;

    /**
     * Default constructor
     *
     * @param contentLayout The content layout
     * @param footerLayout  The footer layout
     * @param dialog        The dialog
     */
    public DialogLayoutHolder(
            final ConstraintLayout contentLayout,
            final ConstraintLayout footerLayout,
            final ShellDialog dialog
    ) {
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dialog = dialog;
    }

    /** {@inheritDoc} */
    @Override
    public final View getView() {
        // Only the content layout is exposed as the view; the footer and dialog are reached
        // through their fields.
        return this.contentLayout;
    }
}
