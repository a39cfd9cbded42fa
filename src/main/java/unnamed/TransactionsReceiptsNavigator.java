/*
 * Moves the transactions and receipts screen to other screens. Its two screen-specific methods,
 * showDetails and hideDetails, resolve routes through RouteResolver and go through goToScreen.
 * showDetails passes a TransactionDetailExtrasMapper so the chosen row becomes the detail screen's
 * parameter, while hideDetails goes to the old receipts screen with no argument. Every other
 * navigation method forwards to ScreenNavigator.DefaultImpls with this navigator as receiver, and
 * getContext gives them the stored context.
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

public final class TransactionsReceiptsNavigator implements ScreenNavigator, ScreenView {

    public final Context context;

    public TransactionsReceiptsNavigator(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void hideDetails() {
        // The resolver returns an array of routes; copyOf passes a new array of the same length to
        // goToScreen, with standard launch mode and no options, flags or argument.
        String[] routes = RouteResolver.INSTANCE.goToOldReceiptsFromNewReceipts();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public void showDetails(TransactionListItem transactionListItem) {
        // The row is checked under the name "transaction" before any route is resolved.
        Preconditions3.checkNotNullParameter(transactionListItem, "transaction");
        String[] routes = RouteResolver.INSTANCE.goToTransactionAndReceiptDetailFromTransactionAndReceiptScreen();
        // The mapper captures the row and is handed over as the argument function, the only one of
        // the three trailing slots filled here.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new TransactionDetailExtrasMapper(transactionListItem));
    }

    @Override
    public void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Both detail methods reach DefaultImpls through this override.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public void goToFuelRewardsLogin(boolean clearStack) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, clearStack);
    }
}
