/*
 * Screen navigation bound to one Activity. Every override passes itself to the matching static
 * helper in ScreenNavigator.ScreenNavigatorHelpers, and the helpers read the activity back through
 * getContext. Intent creation, force update, splash, single or multi-screen navigation with launch
 * mode, screens started for results, fuel rewards login and re-accepting terms are all handled
 * there.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigatorImpl implements Navigator2, ScreenNavigator {
	/**
	 * Typed as Context but always the Activity given to the constructor. The result-based and
	 * launch-mode helpers may need an Activity rather than a bare Context.
	 */
	public final Context context;

	public NavigatorImpl(Activity context) {
		this.context = context;
	}

	@Override
	public final Intent createIntent(Serializable serializable, String screen) {
		return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, screen);
	}

	@Override
	public final List<Intent> createIntents(Serializable serializable, String[] screens, boolean first, boolean second) {
		return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, screens, first, second);
	}

	@Override
	public final void goToForceUpdate(String message) {
		ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, message);
	}

	@Override
	public final void goToSplash(SplashViewType type) {
		ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, type);
	}

	@Override
	public final Context getContext() {
		// The helpers get the activity only through this getter, so it is the one way they see the
		// screen.
		return this.context;
	}

	@Override
	public final void goToScreenForResult(int requestCode, String screen, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> mapper) {
		// The requestCode is passed through so the caller can match the result when it comes back.
		ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screen, options, flags, mapper);
	}

	@Override
	public final void goToScreen(String[] screens, LaunchMode mode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> mapper) {
		// An array of screens lets one call open a stack of screens under the given launch mode.
		ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, mode, options, flags, mapper);
	}

	@Override
	public final void goToFuelRewardsLogin(boolean loading) {
		ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, loading);
	}

	@Override
	public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
		// The action is handed on to the helper, which decides when to run it.
		ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
	}
}
