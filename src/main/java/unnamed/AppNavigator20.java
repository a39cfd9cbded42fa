/*
 * Navigates from the payment method details screen for the Activity given to the constructor. Each
 * call except goToCarWashSubscriptionDetails and getContext goes to ScreenNavigator.DefaultImpls
 * with this object as the navigator, so the shared behaviour lives there.
 * goToCarWashSubscriptionDetails gets its route array from RouteResolver and sends it through
 * goToScreen, which also goes to the defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class AppNavigator20 implements PaymentMethodDetailsNavigator, ScreenNavigator {
    /**
     * Holds the constructor's Activity as a Context. getContext returns it, and it is the only
     * state this class keeps.
     */
    public final Context context;

    public AppNavigator20(Activity activity) {
        this.context = activity;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, str);
    }

    @Override
    public final void goToCarWashSubscriptionDetails() {
        String[] goToCarWashSubscriptionDetailsScreenFromPaymentMethodDetails = RouteResolver.INSTANCE.goToCarWashSubscriptionDetailsScreenFromPaymentMethodDetails();
        // Arrays.copyOf gives goToScreen its own array, so nothing done to the routes there can
        // change the array RouteResolver returned.
        String[] copyOf = Arrays.copyOf(goToCarWashSubscriptionDetailsScreenFromPaymentMethodDetails, goToCarWashSubscriptionDetailsScreenFromPaymentMethodDetails.length);
        // Uses standard launch mode with no options and no flags. ScreenRouteBuilder.INSTANCE
        // supplies the argument, a CarWashSubscriptionDetailParams whose origin is
        // PaymentMethodDetails.
        goToScreen(copyOf, LaunchMode.STANDARD, null, null, ScreenRouteBuilder.INSTANCE);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, strArr, z, z2);
    }

    @Override
    public final void goToForceUpdate(String str) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, str);
    }

    @Override
    public final void goToSplash(SplashViewType uSSplashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, uSSplashViewType);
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
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> uSScreenAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, uSScreenAction);
    }
}
