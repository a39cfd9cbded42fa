/*
 * Navigator backed by an Activity. Every navigation method forwards to the static helpers in
 * ScreenNavigator.DefaultImpls, passing this so they can reach the stored context through
 * getContext. The class holds no other state, so its behaviour lives entirely in those helpers.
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

public final class LaunchNavigator4 implements Navigator2, ScreenNavigator {
    /**
     * Declared as Context but always set from the Activity passed to the constructor, so at
     * runtime it is an Activity.
     */
    public final Context context;

    /**
     * The Activity is stored as a plain Context and returned by getContext to the default
     * implementations.
     */
    public LaunchNavigator4(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String value) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, value);
    }

    /**
     * Arguments pass through unchanged and in the same order; the two boolean flags are
     * interpreted by the helper, not here.
     */
    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] values, boolean flag, boolean otherFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, values, flag, otherFlag);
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

    /**
     * The argument function and the optional flags are forwarded as given, including a null flags
     * value.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
    }

    /**
     * The action callback is forwarded without being invoked here.
     */
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, action);
    }
}
