/*
 * Context-bound navigator that implements DeepLinkAuthView by passing nearly every call to
 * ScreenNavigator.DefaultImpls, with itself as receiver, so route handling and intent building
 * happen there. goToHomeFromInbox is the only method with logic of its own. It resolves the home
 * routes, then goes through this class's own goToScreen in clear-top mode, with an argument
 * factory built from the deep link result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class InboxMessageDetailsNavigator implements DeepLinkAuthView {
    /**
     * Returned by getContext. It is the context the shared ScreenNavigator defaults work with when
     * they are handed this navigator.
     */
    public final Context context;

    public InboxMessageDetailsNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, viewType);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, action);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isSessionActive) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isSessionActive);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToForceUpdate(String route) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, route);
    }

    @Override
    public final void goToHomeFromInbox(DeepLinkResult deepLinkResult) {
        String[] candidates = RouteResolver.INSTANCE.goToHomeFromInbox();
        // Copies the resolved routes, so the array handed on is not the same array RouteResolver
        // returned.
        String[] copyPattern = Arrays.copyOf(candidates, candidates.length);
        // No options or flags are passed; the deep link result reaches the home screen only
        // through GoToHomeOptionsFactory as the argument builder.
        goToScreen(copyPattern, LaunchMode.CLEAR_TOP, null, null, new GoToHomeOptionsFactory(deepLinkResult));
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final Intent createIntent(Serializable extras, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, extras, route);
    }

    /**
     * The routes in stacs and both launch flags are passed through unchanged; how intents are
     * built from them is decided by the shared default.
     */
    @Override
    public final List<Intent> createIntents(Serializable extras, String[] stacs, boolean isCallerLaunchMode, boolean resetTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, extras, stacs, isCallerLaunchMode, resetTask);
    }
}
