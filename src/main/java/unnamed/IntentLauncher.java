/*
 * Adapts an activity to the Navigator2 and ScreenNavigator interfaces. Every navigation and
 * intent-building method forwards its arguments unchanged to the matching
 * ScreenNavigator.DefaultImpls helper and passes this instance as the navigator. The only state is
 * the activity given at construction, which getContext exposes as a Context. Adding a navigation
 * method to the interface therefore means adding another one-line forwarder here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntentLauncher implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * An Activity is demanded, though only its Context type is kept.
     */
    public IntentLauncher(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable payload, String destination) {
        return ScreenNavigator.DefaultImpls.createIntent(this, payload, destination);
    }

    @Override
    public final List<Intent> createIntents(Serializable payload, String[] destinations, boolean replace, boolean animate) {
        return ScreenNavigator.DefaultImpls.createIntents(this, payload, destinations, replace, animate);
    }

    @Override
    public final void goToForceUpdate(String destination) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, destination);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    /**
     * This is the context the forwarded helpers receive through the navigator passed to them.
     */
    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The flags value is a boxed Integer and may be null; it travels with the other arguments
        // as given.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean animate) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, animate);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> target) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, target);
    }
}
