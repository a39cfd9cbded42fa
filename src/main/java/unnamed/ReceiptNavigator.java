/*
 * Navigator bound to an activity that adds receipt navigation on top of ScreenNavigator's default
 * implementations. Each generic navigation method forwards to ScreenNavigator.DefaultImpls with
 * this as the receiver, so those defaults reach the activity through getContext.
 * goToReceiptDetails resolves the EV receipt details route and opens it in standard launch mode.
 * It passes a ReceiptRouteLambda that builds the screen's parameters from the receipt.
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

public final class ReceiptNavigator implements ReceiptNavigationApi, ScreenNavigator {

    public final Context context;

    /**
     * The activity is stored as the Context that all navigation helpers read through
     * getContext.
     */
    public ReceiptNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // DefaultImpls holds the Kotlin interface's default bodies as static methods taking the
        // implementing object explicitly, so each override here just supplies this.
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] domains, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, params, domains, firstFlag, secondFlag);
    }

    @Override
    public final void goToForceUpdate(String route) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, route);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // The context is fixed at construction, so every forwarded navigation call uses the same
        // activity.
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
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> back) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, back);
    }

    @Override
    public final void goToReceiptDetails(EvReceiptViewModel receipt) {
        // A null receipt fails here, before any route is resolved or screen opened.
        Preconditions3.checkParameter(receipt, "receipt");
        String[] screen = RouteResolver.INSTANCE.goToEvReceiptDetails();
        // The resolved route array is copied before it is handed on. Null options and flags leave
        // those choices to the default goToScreen, and the lambda supplies the
        // EvReceiptDetailsParams argument.
        goToScreen(Arrays.copyOf(screen, screen.length), LaunchMode.STANDARD, null, null, new ReceiptRouteLambda(receipt));
    }
}
