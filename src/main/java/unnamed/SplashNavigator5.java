/*
 * Navigator bound to an Activity. Every navigation method forwards to the
 * ScreenNavigator.DefaultImpls helper and passes itself as the first argument, as Kotlin does for
 * interface default methods called from Java. The only state is the context, and getContext is the
 * one member with its own body.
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

public final class SplashNavigator5 implements Navigator2, ScreenNavigator {
    /**
     * Holds the Activity passed in, so keeping this navigator after the activity is destroyed also
     * keeps the activity in memory.
     */
    public final Context context;

    public SplashNavigator5(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable transferObject, String destinationScreen) {
        // Changes to how a navigation works belong in the interface defaults; this class adds no
        // logic of its own to any call.
        return ScreenNavigator.DefaultImpls.createIntent(this, transferObject, destinationScreen);
    }

    @Override
    public final List<Intent> createIntents(Serializable transferObject, String[] destinationScreens, boolean clearStack, boolean differentOTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, transferObject, destinationScreens, clearStack, differentOTask);
    }

    @Override
    public final void goToForceUpdate(String playStoreLink) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, playStoreLink);
    }

    @Override
    public final void goToSplash(SplashViewType optionalTitle) {
        ScreenNavigator.DefaultImpls.goToSplash(this, optionalTitle);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The arguments are forwarded by position, so the parameter order here must match the
        // interface default exactly.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean animated) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, animated);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> addBackAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, addBackAction);
    }
}
