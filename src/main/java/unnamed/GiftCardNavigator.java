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
 * Navigation for the e-gift card screens; all generic navigation is delegated to the shared
 * helpers with this instance as the host.
 */
public final class GiftCardNavigator implements ScreenNavigator, NavigationTarget3 {
    public final Context context;


    public GiftCardNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Intent buildIntent(Serializable payload, String screenName) {
        return ScreenNavigator.Helpers.buildIntent(this, payload, screenName);
    }

    @Override
    public final List<Intent> buildIntents(Serializable payload, String[] route, boolean clearTask, boolean singleTop) {
        return ScreenNavigator.Helpers.buildIntents(this, payload, route, clearTask, singleTop);
    }

    @Override
    public final void openDeepLink(String link) {
        ScreenNavigator.Helpers.openDeepLink(this, link);
    }

    @Override
    public final void openSplash(SplashViewType type) {
        ScreenNavigator.Helpers.openSplash(this, type);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void openScreenForResult(int requestCode, String screenName, NavigationOptions options, Integer flags, ArgumentMapper<Object, ? extends Serializable> arguments) {
        ScreenNavigator.Helpers.openScreenForResult(this, requestCode, screenName, options, flags, arguments);
    }

    @Override
    public final void openScreen(String[] route, LaunchMode mode, NavigationOptions options, Integer flags, ArgumentMapper<Object, ? extends Serializable> arguments) {
        ScreenNavigator.Helpers.openScreen(this, route, mode, options, flags, arguments);
    }

    @Override
    public final void closeScreen(boolean withResult) {
        ScreenNavigator.Helpers.closeScreen(this, withResult);
    }

    @Override
    public final void navigate(NavigationRequest request) {
        ScreenNavigator.Helpers.navigate(this, request);
    }

    @Override
    public final void openEGiftCardDetail(int giftCardId, String title, String cardNumber, String cardPin, String barcode) {
        // Only the title is checked for null; card number, PIN and barcode may be null and are
        // passed through as they are.
        Preconditions3.checkNotNullParameter(title, "title");
        // Request code 1001 identifies the detail screen's result; it must stay distinct from 1002
        // so returned results reach the right handler.
        ScreenNavigator.Helpers.goToScreenForResult(this, 1001, "screen_egift_card_detail", null,
                new EGiftCardDetailCallback(giftCardId, title, cardNumber, cardPin, barcode), 12);
    }

    @Override
    public final void openAddEGiftCard() {
        // Opened for a result under request code 1002, so the caller can react when a card has
        // been added.
        ScreenNavigator.Helpers.goToScreenForResult(this, 1002, "AddEGiftCardActivity", null, null, 28);
    }

    @Override
    public final void openSomethingWentWrong() {
        String[] fromEGiftCardsOverview = RouteResolver.INSTANCE.goToSomethingWentWrongFromEGiftCardsOverview();
        // The route array is copied before use, so the helper cannot change the array handed out
        // by the resolver.
        ScreenNavigator.Helpers.goToScreen(this, Arrays.copyOf(fromEGiftCardsOverview, fromEGiftCardsOverview.length), null, null, null, 30);
    }

    @Override
    public final void openBuyEGiftCardWebView(HttpParams webParams) {
        String[] fromEGiftCardsOverview = RouteResolver.INSTANCE.goToBuyEGiftCardWebViewFromOverview();
        // The argument mapper ignores the screen and always supplies the given web parameters to
        // the web view.
        ScreenNavigator.Helpers.goToScreen(this, Arrays.copyOf(fromEGiftCardsOverview, fromEGiftCardsOverview.length), null, null, screen -> {
            Preconditions3.checkNotNullParameter(screen, "$this$goToScreen");
            return webParams;
        }, 14);
    }
}
