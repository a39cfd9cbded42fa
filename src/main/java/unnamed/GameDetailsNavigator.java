/*
 * Navigator for the loyalty game area. Most methods pass this object to the
 * ScreenNavigator.DefaultImpls helpers, which build intents from the stored context.
 * navigateToGameDetails resolves its route list through RouteResolver and goes through goToScreen
 * with a factory that wraps the offer in LoyaltyGameDetailsParams.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import unnamed.ScreenNavigator.ScreenNavigatorHelpers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class GameDetailsNavigator implements ScreenNavigator, LoyaltyGameNavigator {
    public final Context context;
    public GameDetailsNavigator(Context context) {
        // Rejects a null context at once, since every helper relies on getContext().
        Preconditions3.requireNonNullParameter(context, "context");
        this.context = context;
    }
    @Override
    public final Intent createIntent(Serializable value, String routeName) {
        return ScreenNavigator.DefaultImpls.createIntent(this, value, routeName);
    }
    @Override
    public final List<Intent> createIntents(Serializable value, String[] routeNames, boolean clearBackStack, boolean clearTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, value, routeNames, clearBackStack, clearTop);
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
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> destinations) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, destinations);
    }
    @Override
    public final void navigateToGameDetails(final OfferDetailModel details) {
        // The resolver supplies the ordered route chain for reaching the game details screen from
        // the play zone screen.
        String[] goToGameDetailsScreenFromLoyaltyGamePlayZoneScreen = RouteResolver.INSTANCE.goToGameDetailsScreenFromLoyaltyGamePlayZoneScreen();
        // The array is copied before it goes to goToScreen. Standard launch mode, with no options
        // and no flags. The factory builds the argument lazily, when the helper calls it.
        goToScreen(Arrays.copyOf(goToGameDetailsScreenFromLoyaltyGamePlayZoneScreen, goToGameDetailsScreenFromLoyaltyGamePlayZoneScreen.length), LaunchMode.STANDARD, null, null, new GameDetailsParamsFactory(details));
    }
    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, viewType);
    }
    @Override
    public final void goToFuelRewardsLogin(boolean isLoggedIn) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isLoggedIn);
    }
    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    // Builds the screen parameters for the game details route
    public static final class GameDetailsParamsFactory extends Lambda implements ValueCallback3 {
        /**
         * The offer captured when navigation is requested, used unchanged when the screen argument
         * is built.
         */
        public final OfferDetailModel details;

        public GameDetailsParamsFactory(OfferDetailModel details) {
            // Declares an arity of one for the Kotlin Lambda base, matching the single receiver
            // argument of invoke.
            super(1);
            this.details = details;
        }

        @Override
        public final Object invoke(Object goToScreen) {
            // The receiver must be non-null, but it is otherwise ignored. The result depends only
            // on the captured details.
            Preconditions3.requireNonNullParameter(goToScreen, "$this$goToScreen");
            return new LoyaltyGameDetailsParams(details);
        }
    }
}
