package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation call goes to the ScreenNavigator default implementations with this object as
 * the host.
 */
public final class IntentNavigator3 implements Navigator2, ScreenNavigator {
	public final Context context;

	public IntentNavigator3(Activity hostContext) {
		this.context = hostContext;
	}

	@Override
	public final Intent createIntent(Serializable serializable, String str) {
		return ScreenNavigator.DefaultImpls.createIntent(this, serializable, str);
	}

	@Override
	public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
		return ScreenNavigator.DefaultImpls.createIntents(this, serializable, strArr, z, z2);
	}

	/**
	 * Despite the name, this opens the force update screen with the given text.
	 */
	@Override
	public final void showMessage(String str) {
		ScreenNavigator.DefaultImpls.goToForceUpdate(this, str);
	}

	/**
	 * Opens the splash screen for the given view type.
	 */
	@Override
	public final void openSplash(SplashViewType splashViewType) {
		ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
	}

	@Override
	public final Context getContext() {
		return this.context;
	}

	@Override
	public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
		ScreenNavigator.DefaultImpls.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
	}

	@Override
	public final void goToScreens(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, ValueCallback3<Object, ? extends Serializable> valueCallback3) {
		ScreenNavigator.DefaultImpls.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
	}

	/**
	 * Despite the name, the flag is passed on to the fuel rewards login navigation, and no loading
	 * state is set here.
	 */
	@Override
	public final void setLoading(boolean z) {
		ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, z);
	}

	/**
	 * Despite the name, this always opens the reaccept terms screen with the given action.
	 */
	@Override
	public final void navigate(ScreenActionLambda screenActionLambda) {
		ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
	}
}
