/*
 * A ScreenNavigator bound to an Android Context. Every navigation method passes itself, together
 * with its arguments, to the matching static method in ScreenNavigator.DefaultImpls. The Context
 * given at construction is the class's only state and is exposed through getContext. Intent
 * building, routing to screens with or without a result, force update, splash, fuel-rewards login
 * and re-accepting terms are all carried out by those DefaultImpls methods, not in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigatorImpl implements BaseView, ScreenNavigator {
    public final Context context;

    public NavigatorImpl(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable destination, String launchMode) {
        // Kotlin stores an interface's default method bodies as static DefaultImpls methods that
        // take the implementing object first. Passing this runs that shared logic against this
        // navigator.
        return ScreenNavigator.DefaultImpls.createIntent(this, destination, launchMode);
    }

    @Override
    public final List<Intent> createIntents(Serializable destination, String[] extras, boolean z, boolean singleTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, destination, extras, z, singleTop);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // Returns the Context passed to the constructor; the field is final, so it never changes.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // requestCode, route, options, flags and the argument builder are all passed through
        // unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean bundle) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, bundle);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }
}
