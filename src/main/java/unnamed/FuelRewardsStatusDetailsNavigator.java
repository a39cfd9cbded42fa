/*
 * Routes the Fuel Rewards status details screen's links. goToFRLink resolves the screen's
 * generated route and launches it in standard mode, with an HttpParams argument that opens the URL
 * with GET behind a close-style navigation bar. openExternalLink hands the URL to whatever
 * activity answers a VIEW intent. Every other ScreenNavigator method forwards to the interface's
 * DefaultImpls with this navigator as receiver, so intent building and launching run against the
 * context held here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The Fuel Rewards status details' links: the app's web view, or the browser. */
public final class FuelRewardsStatusDetailsNavigator implements ScreenNavigator {
    /**
     * Returned by getContext, and used directly by openExternalLink to start the browser activity.
     */
    public final Context context;

    public FuelRewardsStatusDetailsNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    public final void goToFRLink(String url) {
        String[] routes = RouteResolver.INSTANCE.goToFRLinkFromFuelRewardsStatusDetails();
        // The lambda ignores its input and builds HttpParams for the same url on every call; no
        // navigation options or flags are passed.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null,
                it -> new HttpParams(url, HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120));
    }

    public final void openExternalLink(String url) {
        // Uri.parse does not check the string. If no installed activity handles the VIEW intent,
        // startActivity throws ActivityNotFoundException.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public final Intent createIntent(Serializable serializable, String s) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, s);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] routes, boolean addEntryToStack, boolean clearStack) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, routes, addEntryToStack, clearStack);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> callback) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, callback);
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
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }
}
