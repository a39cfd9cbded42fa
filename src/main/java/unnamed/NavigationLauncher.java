/*
 * Activity-bound ScreenNavigator: every navigation and intent-building method forwards to the
 * matching static helper in ScreenNavigator.DefaultImpls, passing this instance as the receiver.
 * The only state is the host Activity, kept as a Context and returned by getContext, so helpers
 * working through this receiver see that Activity.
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

public final class NavigationLauncher implements ScreenNavigator {

    /**
     * The exact Activity passed to the constructor; the field is final, so one launcher serves one
     * host.
     */
    public final Context context;

    public NavigationLauncher(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable data, String destinationName) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, destinationName);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] destinationsNames, boolean createFallbackIntent, boolean applyFlags) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, destinationsNames, createFallbackIntent, applyFlags);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType tutorialNewText1Color) {
        ScreenNavigator.DefaultImpls.goToSplash(this, tutorialNewText1Color);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The argument lambda yields the Serializable payload; requestCode and the nullable flags
        // are handed on unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Takes several routes plus a LaunchMode, unlike the single-route result variant above.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }
}
