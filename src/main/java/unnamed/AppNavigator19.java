/*
 * Android navigator that forwards nearly every navigation request to the ScreenNavigator default
 * implementations, passing itself so they can read the Context held here. The only logic of its
 * own is onRefresh: as a refresh listener it asks RouteResolver for a route list and opens it
 * through goToScreen, the same entry point other callers use. The context is checked for null at
 * construction and is never replaced afterwards.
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

public final class AppNavigator19 implements ScreenNavigator, RefreshListener {
    public final Context context;

    public AppNavigator19(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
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
    public final void onRefresh() {
        // The routes come from the resolver, and Arrays.copyOf with the full length hands
        // goToScreen an equal but separate array.
        String[] arr = RouteResolver.INSTANCE.goToHomeScreenFromLoyaltyGameWebView();
        // Uses the standard launch mode and passes null for the options, the flags and the
        // argument function.
        goToScreen(Arrays.copyOf(arr, arr.length), LaunchMode.STANDARD, null, null, null);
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
        // onRefresh also takes this path, so any change here also changes where a refresh
        // navigates.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, argument);
    }
}
