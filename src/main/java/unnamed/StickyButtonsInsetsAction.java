/*
 * Acts as a one-argument Kotlin lambda that takes a View. If the sticky bar's view model enables
 * loading state, it starts the primary button's loading indicator. It then calls the bar's
 * listener onPrimaryButtonClick if a listener is set, and returns Unit.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import kotlin.jvm.internal.Lambda;

public final class StickyButtonsInsetsAction extends Lambda implements SingleArgFunction {

    public final ShellPrimaryButton primaryButton;

    public final ShellStickyButtons stickyButtons;

    public StickyButtonsInsetsAction(ShellStickyButtons stickyButtons, ShellPrimaryButton primaryButton) {
        // super(1) records the lambda's arity as one, matching the single parameter of invoke.
        super(1);
        this.stickyButtons = stickyButtons;
        this.primaryButton = primaryButton;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Preconditions3.checkParameter(it, "");
        StickyButtonsViewModel stickyButtonsViewModel = this.stickyButtons.getStickyButtonsViewModel();
        // A null view model skips the loading indicator, but the listener below still runs.
        if (stickyButtonsViewModel != null && stickyButtonsViewModel.buttonsLoadingStateEnabled) {
            this.primaryButton.startLoading();
        }
        ShellCardMarketingListener stickyButtonsListener = this.stickyButtons.getStickyButtonsListener();
        if (stickyButtonsListener != null) {
            stickyButtonsListener.onPrimaryButtonClick();
        }
        return UnitValue.INSTANCE;
    }
}
