/*
 * Navigator bound to one Android Context. Each navigation and intent-building method forwards to
 * ScreenNavigator.DefaultImpls and passes this as the receiver. The shared default logic then
 * reaches the context through getContext, so this class holds the context and nothing else. New
 * navigation entry points follow the same pattern: delegate to DefaultImpls with this rather than
 * building intents here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class DefaultNavigator implements Navigator2, ScreenNavigator {
    public final Context context;

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        // Builds one intent per route and shares the single argument across them; the deeplink and
        // new-task flags are passed through unchanged.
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

    /**
     * The only state the delegated default implementations can read from this navigator, so it
     * must stay non-null.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The request code comes back with the result; the argument is a lambda that produces the
        // Serializable to send.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    /**
     * A null context fails the not-null check here, before any navigation method can use it.
     */
    public DefaultNavigator(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
