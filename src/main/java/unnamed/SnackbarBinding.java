/*
 * Holds the snackbar layout's root and its four child views, all handed in by the caller. There is
 * no inflate or bind here, so whoever builds the binding supplies every view.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.button.ShellTertiaryButton;
import com.telnono.b2c.designsystem.image.ShellImageView;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_shell_snackbar; ShellSnackbar looks its views up itself.
 */
public final class SnackbarBinding implements ViewBinding {
    /**
     * getRoot returns this field. snackbarLayout is a second ConstraintLayout field, and the
     * constructor does not check whether the two are the same view.
     */
    public final ConstraintLayout rootView;
    public final ShellTertiaryButton snackbarActionButton;
    public final ConstraintLayout snackbarLayout;
    public final ShellImageView snackbarImage;
    public final ShellTextView snackbarText;

    public SnackbarBinding(ConstraintLayout rootView, ShellTertiaryButton snackbarActionButton,
            ConstraintLayout snackbarLayout, ShellImageView snackbarImage, ShellTextView snackbarText) {
        this.rootView = rootView;
        this.snackbarActionButton = snackbarActionButton;
        this.snackbarLayout = snackbarLayout;
        this.snackbarImage = snackbarImage;
        this.snackbarText = snackbarText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
