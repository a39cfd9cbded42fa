/*
 * Serves as both a progress view and a screen navigator bound to one Context. Every navigation
 * method forwards to ScreenNavigator.ScreenNavigatorHelpers and passes this instance, so the
 * helpers can reach getContext. The three progress and error callbacks each resolve a fixed route
 * list from RouteResolver and launch it with LaunchMode.STANDARD through goToScreen.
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

public final class SsoPayPalNavigator implements ProgressView,ScreenNavigator {
    public final Context context;

    public SsoPayPalNavigator(Context context){
        this.context = context;
    }


    @Override
    public final Intent createIntent(Serializable serializable,String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent( this,serializable,route);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable,String[] route,boolean clearStack,boolean isSingle) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents( this,serializable,route,  clearStack, isSingle);
    }

    @Override
    public final void goToForceUpdate(String externalUrl) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this,externalUrl);
    }

    @Override
    public final void goToSplash(SplashViewType splashType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this,splashType);
    }

    @Override
    public final void showProgress() {
        String[] goToNoInternetConnection= RouteResolver.INSTANCE.goToNoInternetConnectionFromSsoPayPalRegisterPassword();
        // Arrays.copyOf gives goToScreen its own copy of the resolved routes, so later changes to
        // either array do not reach the other.
        goToScreen(Arrays.copyOf(goToNoInternetConnection, goToNoInternetConnection.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions bundleBuilder, Integer extraFlagsResId, Function1<Object, ? extends Serializable> launchMode) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this,requestCode,route, bundleBuilder,extraFlagsResId, launchMode);
    }
    @Override
    public final void goToScreen(String[] routes,LaunchMode launchMode,NavigationOptions bundleBuilder,Integer extraFlagsResId,Function1<Object,? extends Serializable> transition) {
        // This is the single launch path that the three callbacks share, so changing how it
        // forwards changes all of them.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this,routes,launchMode, bundleBuilder,extraFlagsResId, transition);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean fuelRewards) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this,fuelRewards);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> result) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this,result);
    }


    @Override
    public final void hideProgress() {
        String[] goToSomethingWentWrong = RouteResolver.INSTANCE.goToSomethingWentWrongFromSsoPayPalRegisterPassword();
        // Unlike the other two callbacks, this one passes NavigationOptionsFactory.INSTANCE as the
        // last argument, and the others pass null. That argument is a function that checks its
        // receiver and returns a new ConfigState(false, 0, 0, 0, 7).
        goToScreen(Arrays.copyOf(goToSomethingWentWrong, goToSomethingWentWrong.length), LaunchMode.STANDARD, null, null, NavigationOptionsFactory.INSTANCE);

    }

    @Override
    public final void showError() {
        String[] goToLoginScreen = RouteResolver.INSTANCE.goToLoginScreenFromSsoPayPalRegisterPassword();
        goToScreen(Arrays.copyOf(goToLoginScreen, goToLoginScreen.length), LaunchMode.STANDARD, null, null, null);
    }
}
