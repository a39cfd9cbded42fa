/*
 * Navigates from an Activity by handing every screen-navigation call to the default
 * implementations of ScreenNavigator, with itself as the receiver. Those defaults read the stored
 * Activity back through getContext, so that context is the one piece of state all routes share.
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

public final class ExtendedPricingNavigator implements Navigator2, ScreenNavigator {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final Context context;

    /**
     * The Activity is stored as the Context that the default implementations use to build and
     * start intents.
     */
    public ExtendedPricingNavigator(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable screenData, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, screenData, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable screenData, String[] screens, boolean singleTask, boolean reorderToFront) {
        // The singleTask and reorderToFront flags pass through unchanged to the default
        // implementation.
        return ScreenNavigator.DefaultImpls.createIntents(this, screenData, screens, singleTask, reorderToFront);
    }

    @Override
    public final Context getContext() {
        // Returns the Activity given to the constructor, typed as Context.
        return this.context;
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isLoading) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isLoading);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void goToSplash(SplashViewType splashScreen) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashScreen);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Flags may be null, and argument is a function that produces the Serializable payload;
        // both are passed on unchanged.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Unlike goToScreen, this takes a single route plus the requestCode, and passes both on
        // unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToForceUpdate(String url) {
        // The url is forwarded unchanged to the default implementation.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }
}
