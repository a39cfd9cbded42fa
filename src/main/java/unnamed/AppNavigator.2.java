/*
 * Satisfies both navigation interfaces by forwarding every navigation call, with itself as the
 * first argument, to the static helpers in ScreenNavigator.DefaultImpls. The only state it owns is
 * the Android Context it was built with, which getContext hands back. Intent building, screen
 * launches, force update, terms re-acceptance, splash and fuel rewards login therefore behave
 * exactly as those shared helpers define, so changes to that behaviour belong there rather than
 * here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Navigator that defines the screen navigation flow for the module. It uses the abstract navigator
 * as data source for creating new intents.
 */
public final class AppNavigator implements ScreenNavigator, AppNavigatorContract {
    /**
     * Stored exactly as passed, with no null check, and kept for the navigator's whole lifetime;
     * getContext is the only method here that reads it directly.
     */
    public final Context context;

    @Override
    public final Intent createIntent(Serializable serializable, String s) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, s);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] routes, boolean addEntryToStack, boolean clearStack) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, routes, addEntryToStack, clearStack);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public AppNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToForceUpdate(String str) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, str);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> callback) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, callback);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The request code, options, flags and argument function go through unchanged, so null
        // options or null flags reach the shared helper as null.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }
}
