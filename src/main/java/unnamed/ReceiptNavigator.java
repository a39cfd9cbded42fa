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
 * Navigator for receipt screens; every contract method forwards to the shared
 * NavigationContract.ReceiptNavigation helpers, passing this instance as the receiver.
 */
public final class ReceiptNavigator implements ReceiptNavigationApi, NavigationContract {

    public final Context context;

    /**
     * The ErrorBus argument is stored as the Context that all navigation helpers read through
     * getContext.
     */
    public ReceiptNavigator(ErrorBus context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable params, String domain) {
        return NavigationContract.ReceiptNavigation.createIntent(this, params, domain);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] domains, boolean firstFlag, boolean secondFlag) {
        return NavigationContract.ReceiptNavigation.createIntents(this, params, domains, firstFlag, secondFlag);
    }

    @Override
    public final void navigateToRoute(String route) {
        NavigationContract.ReceiptNavigation.navigateToRoute(this, route);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        NavigationContract.ReceiptNavigation.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(
            int launchActivity,
            String view,
            NavigationOptions paramsKey,
            Integer paramsModifier,
            SingleArgFunction<Object, ? extends Serializable> singleViewController) {
        NavigationContract.ReceiptNavigation.goToScreenForResult(this, launchActivity, view, paramsKey, paramsModifier, singleViewController);
    }

    @Override
    public final void goToScreens(String[] mode, LaunchMode launchMode, NavigationOptions navigationOptions, Integer requestCode, SingleArgFunction<Object, ? extends Serializable> params) {
        NavigationContract.ReceiptNavigation.goToScreens(this, mode, launchMode, navigationOptions, requestCode, params);
    }

    @Override
    public final void setLoggingEnabled(boolean enabled) {
        NavigationContract.ReceiptNavigation.setLoggingEnabled(this, enabled);
    }

    @Override
    public final void goToFlow(BackNavigation back) {
        NavigationContract.ReceiptNavigation.goToFlow(this, back);
    }

    @Override
    public final void goToReceiptDetails(EvReceiptViewModel receipt) {
        Preconditions3.checkParameter(receipt, "receipt");
        String[] screen = RouteResolver.INSTANCE.goToEvReceiptDetails();
        // The route array is copied before being handed over, so the resolver's array is never
        // passed on directly. The mask 14 asks the default-argument helper to fill in the three
        // arguments passed here as null.
        NavigationContract.ReceiptNavigation.goToScreen$default(
                this,
                Arrays.copyOf(screen, screen.length),
                null,
                null,
                new ReceiptRouteLambda(receipt),
                14);
    }
}
