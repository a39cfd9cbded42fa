/*
 * Navigation host for the EV recharge flow, built on an Android context. Most ScreenNavigator
 * calls forward to the interface's default implementations with this object as the receiver, so
 * they all share its context. Fragment calls go through FragmentNavigator's helpers and use the
 * container id held in navigationDepth. goBack jumps to the EV home routes through goToScreen, and
 * refresh ends the hosting activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EvNavigator implements EvNavigationHost, ScreenNavigator, FragmentNavigator {
    public final Context context;
    /**
     * The container id of the flow's screens: it starts at 0 and is set by navigateToTab.
     */
    public int navigationDepth;

    @Override
    public final int getContainerId() {
        return this.navigationDepth;
    }

    @Override
    public final void navigateToTab(int navigationDepth) {
        this.navigationDepth = navigationDepth;
    }

    @Override
    public final void navigateTo(String route, boolean addToBackStack, BackstackPolicy backStackPolicy, boolean isReversed,
            ValueCallback3<Object, ? extends Serializable> callback) {
        // Fails fast on a null backstack policy. The reversed flag only chooses the transition
        // animation: REVERSED when true, NORMAL otherwise.
        Intrinsics.checkParameterIsNotNull(backStackPolicy, "backStackPolicy");
        FragmentNavigator.NavigationHelpers.navigateToScreen(this, route, addToBackStack, backStackPolicy, callback, isReversed ? TransitionAnimationType.REVERSED : TransitionAnimationType.NORMAL);
    }

    @Override
    public final void openUrl(String tab) {
        // Passes the argument as a fragment tag to the pop helper, which acts on this host's
        // fragments.
        FragmentNavigator.NavigationHelpers.popFragmentByTag(this, tab);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> backNavigation) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, backNavigation);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final Intent createIntent(Serializable data, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] routes, boolean isLiveRoute, boolean activityOptions) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, routes, isLiveRoute, activityOptions);
    }

    @Override
    public final void goBack() {
        // Going back leaves the recharge flow for the EV home screen, with CLEAR_TOP.
        String[] routes = RouteResolver.INSTANCE.goToEVHomeScreenFromEvRechargeFlow();
        // The routes are copied into a fresh array before being passed as the varargs list.
        // Options, flags and argument are all left null.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.CLEAR_TOP, null, null, null);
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
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // goBack also routes through this method, so a change here changes back navigation as
        // well.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToForceUpdate(String route) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, route);
    }

    public EvNavigator(Context context) {
        // A null context is rejected at once, since every navigation call here is handed this
        // object and its context.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.navigationDepth = 0;
    }

    @Override
    public final void refresh() {
        Context context = this.context;
        Activity activity;
        // Only an Activity context can be finished; with any other context, such as an application
        // context, refresh does nothing.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.finish();
        }
    }
}
