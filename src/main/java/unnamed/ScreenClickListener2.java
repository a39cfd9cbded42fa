/*
 * Shared click listener whose int type picks the screen action to run against a captured target.
 * The target must be the class that the type expects; otherwise the cast throws
 * ClassCastException. Most branches move back in navigation, and the others emit a settings event
 * or pass the clicked view to a callback.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.button.ShellIconButton;
import com.telnono.fireblade.presentation.settings.SettingsActivity;
import com.telnono.fireblade.presentation.settings.SettingsEvent;
import com.telnono.fireblade.presentation.sso.SsoLoginActivity;
import com.telnono.fireblade.presentation.stationlocator.carwash.CarWashStationLocatorInfoActivity;
import com.telnono.fireblade.presentation.uspayments.carwashdetails.CarwashDetailsActivity;

public final class ScreenClickListener2 implements View.OnClickListener {
  public final int type;

  public final Object target;

  public ScreenClickListener2(Object target, int type) {
    super();
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object target = this.target;
    // Types 0 to 4 have their own branches, and any other value runs the SSO login branch.
    switch (this.type) {
      case 0: {
        int stability = CarWashStationLocatorInfoActivity.STABILITY;
        CarWashStationLocatorInfoActivity activity = (CarWashStationLocatorInfoActivity) target;
        Preconditions3.checkNotNullParameter(activity, "this$0");
        ((CarWashInfoViewModel) activity.viewModelLazy.getValue()).navigator.onBackPressed();
        return;
      }
      case 1: {
        int stability = CarwashDetailsActivity.STABILITY;
        BaseActivity activity = (CarwashDetailsActivity) target;
        Preconditions3.checkNotNullParameter(activity, "this$0");
        // Type 1 asks the details activity's navigation to go back.
        activity.navigation.back();
        return;
      }
      case 2: {
        ScreenFragment fragment = (ScreenFragment) target;
        Preconditions3.checkNotNullParameter(fragment, "this$0");
        ScreenFragmentViewModel viewModel = (ScreenFragmentViewModel) fragment.viewModelLazy.getValue();
        // The close listener is told before the navigator goes back, so it still runs while the
        // fragment is on screen.
        viewModel.listener.onClose();
        viewModel.navigator.onBackPressed();
        return;
      }
      case 3: {
        int stability = SettingsActivity.STABILITY;
        SettingsActivity activity = (SettingsActivity) target;
        Preconditions3.checkNotNullParameter(activity, "this$0");
        // Emits NavigationClick to the settings view model's event stream instead of navigating
        // here.
        activity.getViewModel().events.emit(SettingsEvent.NavigationClick.INSTANCE);
        return;
      }
      case 4: {
        int stability = ShellIconButton.STABILITY;
        ((ValueCallback3) target).invoke(view);
        return;
      }
      default: {
        int stability = SsoLoginActivity.STABILITY;
        BaseActivity activity = (SsoLoginActivity) target;
        Preconditions3.checkNotNullParameter(activity, "this$0");
        activity.navigation.back();
        // Goes back first and then hides the keyboard for the clicked view, which must be
        // non-null.
        Preconditions3.checkNotNull(view);
        ViewUtils.hideKeyboard(view);
        return;
      }
    }
  }
}
