/*
 * Ties the screen navigation contract to one context. The interface's default bodies read that
 * context back through getContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

// Navigator bound to a context; every navigation call uses the interface's default implementation.
public final class UnlinkCarWashesNavigator implements Navigator2, ScreenNavigator {
    /**
     * This is the context that getContext hands to every delegated navigation body.
     */
    public final Context context;

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * The context is kept exactly as passed, with no check and no conversion.
     */
    public UnlinkCarWashesNavigator(Context applicationContext) {
        this.context = applicationContext;
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        // The default bodies are static, so this navigator is passed as the receiver. That way the
        // shared logic uses this instance's context.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The request code, route, options, flags and argument lambda are passed on unchanged. Any
        // defaults or null handling are up to the default body.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Several routes and a launch mode go through together, so the whole route list is handled
        // by one default body.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String s) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, s);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean b) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, b);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] array, boolean b, boolean b2) {
        // The array and both flags are forwarded as they are. The resulting intent list is
        // returned directly.
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, array, b, b2);
    }
}
