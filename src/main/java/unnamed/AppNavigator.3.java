/*
 * Handles screen navigation for an activity. Each ScreenNavigator method here passes this object
 * to ScreenNavigator.DefaultImpls, so the shared defaults do the work and reach the activity
 * through getContext. Only openRoute, from ReceiptListNavigator, builds its own call: it resolves
 * the receipt-details route and passes the receipt to goToScreen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class AppNavigator implements ReceiptListNavigator, ScreenNavigator {
    /**
     * Holds the activity from the constructor; the delegated defaults receive it through
     * getContext.
     */
    public final Context context;

    /**
     * The Activity is stored as a plain Context.
     */
    public AppNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable fromScreen, String toScreen) {
        // Each override passes this object as the receiver, so the default logic uses this
        // navigator's own context and its overrides.
        return ScreenNavigator.DefaultImpls.createIntent(this, fromScreen, toScreen);
    }

    @Override
    public final List<Intent> createIntents(Serializable fromScreen, String[] toScreen, boolean isForResult, boolean replaceBack) {
        return ScreenNavigator.DefaultImpls.createIntents(this, fromScreen, toScreen, isForResult, replaceBack);
    }

    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final Context getContext() {
        return context;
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
    public final void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, action);
    }

    @Override
    public final void openRoute(Receipt receipt) {
        // Resolves the route array for receipt details when reached from the receipt list.
        String[] routes = RouteResolver.INSTANCE.goToReceiptDetailsFromReceipts();
        // Gives goToScreen a copy of the array rather than the resolver's own, with standard
        // launch mode and no options or flags. The argument lambda ignores its input and wraps a
        // request in RECEIPT_DETAILS mode that carries the given receipt.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, screen -> new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.RECEIPT_DETAILS, null, receipt, false, null, 439)));
    }
}
