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
 * Routes every ScreenNavigator and ScreenView call to ScreenNavigatorHelpers, with this object
 * supplying the Context.
 */
public final class ActivityNavigator2 implements ScreenNavigator, ScreenView {

    public final Context context;

    public ActivityNavigator2(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable serializable, String str) {
        return ScreenNavigatorHelpers.createIntent(this, serializable, str);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void hideDetails() {
        // The route array is copied before it is passed on, so the helper never receives the array
        // that RouteResolver returned.
        String[] routes = RouteResolver.INSTANCE.goToOldReceiptsFromNewReceipts();
        // The trailing 30 is the default-argument mask. It marks launch mode, result callback,
        // request code and extras provider as left at their defaults.
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, null, 30);
    }

    @Override
    public void navigateToSplash(SplashViewType splashViewType) {
        ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public void navigateWith(ScreenActionLambda screenActionLambda) {
        // navigateWith sends the user to the reaccept-terms screen, whatever the method name
        // suggests.
        ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public List<Intent> createIntents(Serializable serializable, String[] strArr, boolean clearTask, boolean singleTop) {
        return ScreenNavigatorHelpers.createIntents(this, serializable, strArr, clearTask, singleTop);
    }

    @Override
    public void showDetails(TransactionListItem transactionListItem) {
        Preconditions3.checkNotNullParameter(transactionListItem, "transaction");
        String[] routes = RouteResolver.INSTANCE.goToTransactionAndReceiptDetailFromTransactionAndReceiptScreen();
        // The mask here is 14 rather than 30 because the extras provider is given explicitly. That
        // lambda builds the detail model from the transaction.
        ScreenNavigatorHelpers.goToScreen$default(this, Arrays.copyOf(routes, routes.length), null, null, new ActivityNavigatorKt$ActivityNavigator2$showDetails$1(transactionListItem), 14);
    }

    @Override
    public void navigateToRoute(String str) {
        // navigateToRoute passes its string to the force-update helper.
        ScreenNavigatorHelpers.goToForceUpdate(this, str);
    }

    @Override
    public void goToDestination(int destinationId, String route, NavigationOptions resultCallback, Integer requestCode, ValueCallback3<Object, ? extends Serializable> extrasProvider) {
        ScreenNavigatorHelpers.goToDestination(this, destinationId, route, resultCallback, requestCode, extrasProvider);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions resultCallback, Integer requestCode, ValueCallback3<Object, ? extends Serializable> extrasProvider) {
        ScreenNavigatorHelpers.goToScreen(this, routes, launchMode, resultCallback, requestCode, extrasProvider);
    }

    @Override
    public void goToStart(boolean clearStack) {
        ScreenNavigatorHelpers.goToStart(this, clearStack);
    }
}
