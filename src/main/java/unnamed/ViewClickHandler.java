/*
 * Click callback that marks the home banner as dismissed in the fragment's presenter and then
 * dismisses the snackbar, returning Unit; the clicked view is only null-checked.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda implements ValueCallback3 {
    public final HomeFragment view;
    public final ShellSnackbar callback;

    public ViewClickHandler(HomeFragment homeFragment, ShellSnackbar shellSnackbar) {
        super(1);
        this.view = homeFragment;
        this.callback = shellSnackbar;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.view.getPresenter().setBannerDismissed(true);
        this.callback.dismiss();
        return UnitValue.INSTANCE;
    }
}
