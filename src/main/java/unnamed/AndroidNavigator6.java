package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Each navigation method forwards to ScreenNavigatorHelpers with this instance as its first
 * argument. The only state held here is the context.
 */
public final class AndroidNavigator6 implements ScreenNavigator, Navigator2 {

	public final Context context;

	public AndroidNavigator6(Context context) {
		this.context = context;
	}

	@Override
	public final Intent createIntent(Serializable data, String path) {
		return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, data, path);
	}

	@Override
	public final List<Intent> createIntents(Serializable data, String[] paths, boolean includeBase, boolean overrideBase) {
		return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, data, paths, includeBase, overrideBase);
	}

	@Override
	public final void goToForceUpdate(String urlToGo) {
		ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, urlToGo);
	}

	@Override
	public final void goToSplash(SplashViewType mode) {
		ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, mode);
	}

	@Override
	public final Context getContext() {
		// Returns the context given to the constructor; this class never replaces it.
		return this.context;
	}

	@Override
	public final void goToScreenForResult(int launchMode, String path, NavigationOptions callback, Integer finish, Function1<Object, ? extends Serializable> returnData) {
		ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, launchMode, path, callback, finish, returnData);
	}

	@Override
	public final void goToScreen(String[] someScreen, LaunchMode launchMode, NavigationOptions addToBackStack, Integer finish, Function1<Object, ? extends Serializable> returnData) {
		ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, someScreen, launchMode, addToBackStack, finish, returnData);
	}

	@Override
	public final void goToFuelRewardsLogin(boolean loading) {
		ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, loading);
	}

	@Override
	public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
		ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
	}

}
