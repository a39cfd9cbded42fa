/*
 * Uses the same delegation for the create-PIN flow, bound to a plain Activity. Each navigation
 * call forwards this navigator and its arguments to ScreenNavigator.DefaultImpls, and the stored
 * context is the class's only state.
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

public final class PaymentsCreatePinNavigator implements Navigator2, ScreenNavigator {
	public final Context context;

	/**
	 * Any Activity works here, because it is held only as a Context and returned from getContext.
	 */
	public PaymentsCreatePinNavigator(Activity hostContext) {
		this.context = hostContext;
	}

	/**
	 * Forwarding keeps a single implementation of these defaults. To make this screen behave
	 * differently, give the method its own body instead of the forward.
	 */
	@Override
	public final Intent createIntent(Serializable argument, String route) {
		return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
	}

	@Override
	public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
		return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
	}

	@Override
	public final void goToForceUpdate(String url) {
		ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
	}

	@Override
	public final void goToSplash(SplashViewType splashViewType) {
		ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
	}

	/**
	 * Returns the activity given at construction. The forwarded defaults get this navigator and
	 * can read the context from here.
	 */
	@Override
	public final Context getContext() {
		return this.context;
	}

	@Override
	public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
		ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
	}

	@Override
	public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
		ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
	}

	@Override
	public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
		ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
	}

	/**
	 * Passes the screen action lambda on unchanged; this class never invokes it.
	 */
	@Override
	public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
		ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
	}
}
