/*
 * Routes the app's screen navigation through one held Context. Most methods forward to
 * ScreenNavigator.ScreenNavigatorHelpers and pass this object, so the helper reads the Context
 * back through getContext. openAppSettings and openRoute build their own requests instead.
 * openAppSettings opens the system's app-details settings screen for this package, and openRoute
 * resolves the receipt-details route and opens it with a payments request that carries the
 * receipt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class AppNavigator implements ScreenNavigator, ReceiptListNavigator, ReceiptsNavigation {

    /**
     * The one context every intent here is built with and started from; the helpers reach it only
     * through getContext.
     */
    public final Context context;

    public AppNavigator(Context context) {
        // Rejects a null context up front, because the navigation methods depend on it to build
        // and start intents.
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    public final void openAppSettings() {
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The package: scheme points the details screen at this app; a package name
        // com.example.app, for example, gives package:com.example.app.
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK lets startActivity work from a non-Activity context such as the application
        // context. NO_HISTORY drops the settings screen from the back stack once it is left, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public final Context getContext() {
        // Hands the held context to the ScreenNavigator helpers, which receive this navigator
        // rather than the context itself.
        return context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, argument);
    }

    /** Opens the receipt's details (from AppNavigator.3, the same navigator as the receipts' router). */
    @Override
    public final void openRoute(Receipt receipt) {
        String[] routes = RouteResolver.INSTANCE.goToReceiptDetailsFromReceipts();
        // Passes a copy of the resolved route array, in standard launch mode with no extra options
        // or flags. The argument lambda ignores its input and wraps the receipt in a
        // UsPaymentsRequest in RECEIPT_DETAILS mode; the request's other fields are null or false.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, screen -> new RequestHolder(new UsPaymentsRequest(null, null, USPaymentsMode.RECEIPT_DETAILS, null, receipt, false, null, 439)));
    }
}
