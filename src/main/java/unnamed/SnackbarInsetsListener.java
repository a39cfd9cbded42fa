/*
 * Window insets listener that ignores the view it is attached to and forwards each insets state to
 * the captured content view through ViewInsetsHelper, returning that result.
 */
package unnamed;

import android.view.View;

public final class SnackbarInsetsListener implements WindowInsetsListener {
    public final View contentView;

    public SnackbarInsetsListener(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        View contentView = this.contentView;
        Preconditions3.checkNotNullParameter(contentView, "$contentView");
        // Both checks throw on null, though the passed view is otherwise unused.
        Preconditions3.checkNotNullParameter(view, "<anonymous parameter 0>");
        return ViewInsetsHelper.dispatchInsets(contentView, windowInsets);
    }
}
