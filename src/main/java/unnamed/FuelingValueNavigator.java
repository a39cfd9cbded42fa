/*
 * Navigator for the fuelling value screen that adds no behaviour of its own. Each ScreenNavigator
 * method forwards to the interface's DefaultImpls with this instance as receiver, so the shared
 * default navigation runs against the activity held here.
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

public final class FuelingValueNavigator implements Navigator2, ScreenNavigator {
    /**
     * Typed as Context for getContext, but the only constructor accepts an Activity, so this is
     * always an activity.
     */
    public final Context context;

    public FuelingValueNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {

        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable screen, String[] category, boolean firstFlag, boolean secondFlag) {

        // The two booleans are forwarded in the order they arrive; their meaning comes from the
        // default implementation.
        return ScreenNavigator.DefaultImpls.createIntents(this, screen, category, firstFlag, secondFlag);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // requestCode, flags and the argument builder are forwarded untouched; flags is boxed and
        // may be null.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean b) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, b);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenAction);
    }
}
