/*
 * Gives an activity the navigator interfaces by forwarding every navigation call to the shared
 * ScreenNavigator.DefaultImpls methods, passing this object as the receiver. Its only state is the
 * host activity, stored as a Context and returned by getContext. The delegate holds a strong
 * reference, so it keeps that activity reachable for as long as the delegate itself lives.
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

public final class NavigationDelegate implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * Any Activity is accepted, but only its Context side is kept.
     */
    public NavigationDelegate(Activity hostContext) {
        this.context = hostContext;
    }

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
    public final void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
    }

    /**
     * The intent provider is passed on unchanged as a function that yields the Serializable to
     * send.
     */
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> intentProvider) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, intentProvider);
    }
}
