/*
 * Starts the gift card screens by sending every ScreenNavigator operation to
 * ScreenNavigator.DefaultImpls, passing this instance along. Each gift card action first picks a
 * route. The detail and add screens open for a result under request codes 1001 and 1002. The error
 * screen and the purchase web view open in standard launch mode, using route arrays taken from
 * RouteResolver.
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

public final class GiftCardNavigator implements ScreenNavigator, GiftCardNavigation {
    /**
     * Held only so that getContext can return it.
     */
    public final Context context;


    public GiftCardNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable payload, String screenName) {
        // This and the other plain overrides pass this as the navigator to the matching
        // DefaultImpls method, so the shared code runs against this instance.
        return ScreenNavigator.DefaultImpls.createIntent(this, payload, screenName);
    }

    @Override
    public final List<Intent> createIntents(Serializable payload, String[] route, boolean clearTask, boolean singleTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, payload, route, clearTask, singleTop);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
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
    public final void goToFuelRewardsLogin(boolean withResult) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, withResult);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> request) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, request);
    }

    @Override
    public final void openEGiftCardDetail(int giftCardId, String title, String cardNumber, String cardPin, String barcode) {
        Preconditions3.checkNotNullParameter(title, "title");
        // Only title is checked for null; cardNumber, cardPin and barcode may be null. Request
        // code 1001 matches the returned result to this launch, and ScreenLaunchLambda carries the
        // card fields as the screen argument, with no options or flags.
        goToScreenForResult(1001, "screen_egift_card_detail", null, null, new ScreenLaunchLambda(giftCardId, title, cardNumber, cardPin, barcode));
    }

    @Override
    public final void openAddEGiftCard() {
        // Request code 1002 is kept apart from the detail screen's 1001 so that the two results
        // can be told apart; the screen gets no argument.
        goToScreenForResult(1002, "AddEGiftCardActivity", null, null, null);
    }

    @Override
    public final void openSomethingWentWrong() {
        String[] fromEGiftCardsOverview = RouteResolver.INSTANCE.goToSomethingWentWrongFromEGiftCardsOverview();
        // goToScreen is given a copy of the resolved route array made by Arrays.copyOf, not the
        // resolver's array itself.
        goToScreen(Arrays.copyOf(fromEGiftCardsOverview, fromEGiftCardsOverview.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void openBuyEGiftCardWebView(HttpParams webParams) {
        String[] fromEGiftCardsOverview = RouteResolver.INSTANCE.goToBuyEGiftCardWebViewFromOverview();
        // The argument lambda only null-checks its receiver and returns the captured webParams, so
        // the web view gets those parameters unchanged.
        goToScreen(Arrays.copyOf(fromEGiftCardsOverview, fromEGiftCardsOverview.length), LaunchMode.STANDARD, null, null, screen -> {
            Preconditions3.checkNotNullParameter(screen, "$this$goToScreen");
            return webParams;
        });
    }
}
