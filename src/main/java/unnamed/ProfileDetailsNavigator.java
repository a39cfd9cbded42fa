package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Profile details navigator. Every route comes from RouteResolver, and every launch is delegated
 * to ScreenNavigatorHelpers with this navigator as the context source.
 */
public final class ProfileDetailsNavigator implements ProfileDetailsRoutes, ScreenNavigator {
    public final Context appContext;

    public ProfileDetailsNavigator(Context context) {
        // The context is stored as given and is not converted to the application context.
        this.appContext = context;
    }

    @Override
    public final void applyPreference(boolean availabilityState) {
        // The flag is passed straight to the fuel rewards login helper; nothing else is stored.
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, availabilityState);
    }

    @Override
    public final Context getContext() {
        return this.appContext;
    }

    @Override
    public final void goToEditProfile() {
        String[] goToEditProfileFromProfileDetails = RouteResolver.INSTANCE.goToEditProfileFromProfileDetails();
        // The last argument is a mask of arguments left at their defaults. 30 (binary 11110)
        // defaults launch mode, callback, request code and value callback, so the nulls passed
        // here are not used. The routes are copied first, so the helper never gets the resolver's
        // own array.
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToEditProfileFromProfileDetails, goToEditProfileFromProfileDetails.length), null, null, null, 30);
    }

    @Override
    public final void goToNoInternetConnection() {
        String[] goToNoInternetConnectionFromProfileDetails = RouteResolver.INSTANCE.goToNoInternetConnectionFromProfileDetails();
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToNoInternetConnectionFromProfileDetails, goToNoInternetConnectionFromProfileDetails.length), null, null, null, 30);
    }

    @Override
    public final void goToScreenForResult(int screenId, String route, NavigationOptions resultCallback, Integer requestCode, ValueCallback3<Object, ? extends Serializable> valueCallback) {
        ScreenNavigatorHelpers.startScreenForResult(this, screenId, route, resultCallback, requestCode, valueCallback);
    }

    @Override
    public final void goToScreens(String[] routes, LaunchMode launchMode, NavigationOptions resultCallback, Integer requestCode, ValueCallback3<Object, ? extends Serializable> valueCallback) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, resultCallback, requestCode, valueCallback);
    }

    @Override
    public final void goToSecurityProfile() {
        String[] goToSecurityProfileFromProfileDetails = RouteResolver.INSTANCE.goToSecurityProfileFromProfileDetails();
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToSecurityProfileFromProfileDetails, goToSecurityProfileFromProfileDetails.length), null, null, null, 30);
    }

    @Override
    public final void goToDeleteAccount() {
        String[] goToDeleteAccountFromProfileDetails = RouteResolver.INSTANCE.goToDeleteAccountFromProfileDetails();
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToDeleteAccountFromProfileDetails, goToDeleteAccountFromProfileDetails.length), null, null, null, 30);
    }

    @Override
    public final void goToUnlinkCarWashes() {
        String[] goToUnlinkCarWashesFromProfileDetails = RouteResolver.INSTANCE.goToUnlinkCarWashesFromProfileDetails();
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToUnlinkCarWashesFromProfileDetails, goToUnlinkCarWashesFromProfileDetails.length), null, null, null, 30);
    }

    @Override
    public final void goToSomethingWentWrong() {
        String[] goToSomethingWentWrongFromProfileDetails = RouteResolver.INSTANCE.goToSomethingWentWrongFromProfileDetails();
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToSomethingWentWrongFromProfileDetails, goToSomethingWentWrongFromProfileDetails.length), null, null, null, 30);
    }

    @Override
    public final void goToSplash() {
        String[] goToSplashFromProfileDetails = RouteResolver.INSTANCE.goToSplashFromProfileDetails();
        // The mask is 28 rather than 30 because bit 2 is cleared, so the explicit
        // LaunchMode.DEEP_LINK is used instead of the default launch mode.
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(goToSplashFromProfileDetails, goToSplashFromProfileDetails.length), LaunchMode.DEEP_LINK, null, null, 28);
    }

    @Override
    public final void handleDeepLink(String deepLink) {
        // The deep link is handed to the force-update helper unchanged.
        ScreenNavigatorHelpers.goToForceUpdate(this, deepLink);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String route) {
        return ScreenNavigatorHelpers.createIntent(this, serializable, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] routes, boolean newTask, boolean clearTask) {
        return ScreenNavigatorHelpers.createIntents(this, serializable, routes, newTask, clearTask);
    }

    @Override
    public final void launchWithRequest(LaunchRequest request) {
        // Every request goes to the reaccept-terms helper.
        ScreenNavigatorHelpers.goToReacceptTerms(this, request);
    }

    @Override
    public final void openSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }
}
