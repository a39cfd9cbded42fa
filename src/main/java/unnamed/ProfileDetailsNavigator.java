/*
 * Navigation for the profile details screen. Each named destination asks the generated
 * RouteResolver for its route array and hands a copy to goToScreen. goToScreen, like the remaining
 * members, delegates to the ScreenNavigator default implementations with this navigator as the
 * receiver. The context is stored as given and returned by getContext for those defaults to use.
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

public final class ProfileDetailsNavigator implements ProfileDetailsRoutes, ScreenNavigator {
    /**
     * Kept exactly as passed in, without switching to the application context, so the shared
     * defaults receive this same context through getContext.
     */
    public final Context appContext;

    public ProfileDetailsNavigator(Context context) {
        this.appContext = context;
    }

    @Override
    public final void goToFuelRewardsLogin(boolean availabilityState) {
        // The interface's default body is reached through its DefaultImpls class, with this
        // navigator passed as the receiver.
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, availabilityState);
    }

    @Override
    public final Context getContext() {
        return this.appContext;
    }

    @Override
    public final void goToEditProfile() {
        String[] goToEditProfileFromProfileDetails = RouteResolver.INSTANCE.goToEditProfileFromProfileDetails();
        // Arrays.copyOf hands goToScreen a fresh array, so the resolver's own array is never
        // touched. The launch mode is standard, with no options, flags or argument.
        goToScreen(Arrays.copyOf(goToEditProfileFromProfileDetails, goToEditProfileFromProfileDetails.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToNoInternetConnection() {
        String[] goToNoInternetConnectionFromProfileDetails = RouteResolver.INSTANCE.goToNoInternetConnectionFromProfileDetails();
        // Follows the same pattern as goToEditProfile, using the no-internet route.
        goToScreen(Arrays.copyOf(goToNoInternetConnectionFromProfileDetails, goToNoInternetConnectionFromProfileDetails.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Forwards the request code, the single route, and the optional options, flags and
        // argument unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Every route-based method in this class reaches the shared default through this single
        // call.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToSecurityProfile() {
        String[] goToSecurityProfileFromProfileDetails = RouteResolver.INSTANCE.goToSecurityProfileFromProfileDetails();
        // Opens the security profile route with the standard launch mode.
        goToScreen(Arrays.copyOf(goToSecurityProfileFromProfileDetails, goToSecurityProfileFromProfileDetails.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToDeleteAccount() {
        String[] goToDeleteAccountFromProfileDetails = RouteResolver.INSTANCE.goToDeleteAccountFromProfileDetails();
        // Opens the delete account route with the standard launch mode.
        goToScreen(Arrays.copyOf(goToDeleteAccountFromProfileDetails, goToDeleteAccountFromProfileDetails.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToUnlinkCarWashes() {
        String[] goToUnlinkCarWashesFromProfileDetails = RouteResolver.INSTANCE.goToUnlinkCarWashesFromProfileDetails();
        // Opens the unlink car washes route with the standard launch mode.
        goToScreen(Arrays.copyOf(goToUnlinkCarWashesFromProfileDetails, goToUnlinkCarWashesFromProfileDetails.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToSomethingWentWrong() {
        String[] goToSomethingWentWrongFromProfileDetails = RouteResolver.INSTANCE.goToSomethingWentWrongFromProfileDetails();
        // Opens the something-went-wrong route with the standard launch mode.
        goToScreen(Arrays.copyOf(goToSomethingWentWrongFromProfileDetails, goToSomethingWentWrongFromProfileDetails.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToSplash() {
        String[] goToSplashFromProfileDetails = RouteResolver.INSTANCE.goToSplashFromProfileDetails();
        // Unlike the other routes here, splash opens with LaunchMode.DEEP_LINK.
        goToScreen(Arrays.copyOf(goToSplashFromProfileDetails, goToSplashFromProfileDetails.length), LaunchMode.DEEP_LINK, null, null, null);
    }

    @Override
    public final void goToForceUpdate(String deepLink) {
        // Passes the deep link to the shared default without checking it.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, deepLink);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String route) {
        // Builds one intent in the shared default, from a single route plus an optional
        // serializable argument.
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] routes, boolean newTask, boolean clearTask) {
        // Builds one intent list from several routes; the two booleans choose new-task and
        // clear-task behaviour in the default.
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, routes, newTask, clearTask);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> request) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, request);
    }

    /**
     * This overload does not use the resolver in this class; the route is chosen by the default.
     */
    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }
}
