/*
 * Screen navigator bound to an Android Context. Every navigation method forwards to
 * ScreenNavigator.DefaultImpls and passes itself. The shared default logic can then read the
 * context back through getContext. The class adds no behavior of its own beyond holding that
 * context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultScreenNavigator implements ScreenNavigator, BaseView {

    /**
     * This is what getContext returns to the default implementations. It is checked for null in
     * the constructor, so it is never null.
     */
    public final Context context;

    public DefaultScreenNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * argument is a function of a receiver that builds the Serializable passed to the screen. For
     * example, HelpNavigator passes a QuestionsScreenLambda that returns a FaqExtra.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    /**
     * routes is an array of routes. HelpNavigator calls this with copies of RouteResolver arrays,
     * STANDARD launch mode, and null options, flags and argument for its simple screens.
     */
    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    /**
     * backNavigation has the same receiver-to-Serializable shape as the argument functions above.
     */
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }
}
