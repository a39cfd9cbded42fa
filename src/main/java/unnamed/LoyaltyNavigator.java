/*
 * Opens the loyalty screens for the loyalty programs list, as its listener and as a screen
 * navigator bound to a Context. Choosing or changing a program opens the program details route for
 * a result. Back opens the routes that RouteResolver gives for transactions and receipts. Every
 * other navigation call is handed, with this navigator as receiver, to ScreenNavigator's
 * DefaultImpls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class LoyaltyNavigator implements LoyaltyProgramListener, ScreenNavigator {
    /**
     * Returned by getContext and held for as long as the navigator lives.
     */
    public final Context context;

    public LoyaltyNavigator(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable extras, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, extras, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable extras, String[] routes, boolean flag, boolean otherFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, extras, routes, flag, otherFlag);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void onProgramTypeSelected(LoyaltyProgramType loyaltyProgramType) {
        Preconditions3.checkNotNullParameter(loyaltyProgramType, "loyaltyProgramType");
        // Opens the details route with request code 111, the same code onProgramTypeChanged uses,
        // so the result comes back under one code whichever path started it; the program type goes
        // along wrapped in LoyaltyTypeLambda as the argument function.
        goToScreenForResult(111, "LoyaltyProgramDetailsActivity", null, null, new LoyaltyTypeLambda(loyaltyProgramType));
    }

    @Override
    public final void onBackClicked() {
        String[] routes = RouteResolver.INSTANCE.goToNewTransactionsAndReceiptsFromLoyaltyProgramsActivity();
        // The routes are copied before they are passed on, so the callee gets its own array; the
        // screen opens in STANDARD launch mode with no options, flags or argument.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void onProgramTypeChanged(LoyaltyProgramType loyaltyProgramType) {
        // Same route and request code as a first selection; only the type passed along differs.
        goToScreenForResult(111, "LoyaltyProgramDetailsActivity", null, null, new LoyaltyTypeLambda(loyaltyProgramType));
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
    public final void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }
}
