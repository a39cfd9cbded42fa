/*
 * Navigates between the offers screens. Most navigation calls forward, with this navigator as
 * receiver, to ScreenNavigator.DefaultImpls, while offer details, video, browser and back are
 * handled here. goToOfferDetails resolves the routes from the offer list to offer details and
 * launches them through goToScreen, with a function that wraps the offer data as
 * OfferDetailsParams. openVideo and openInBrowser start ACTION_VIEW intents from the stored
 * Context, and navigateBack finishes that Context as an Activity, so the Context must be an
 * Activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigator that defines the screen navigation flow for the module. It uses the abstract navigator
 * as data source for creating new intents.
 */
public final class OfferNavigator implements ScreenNavigator, OfferNavigatorContract, OffersRouter {
    public final Context context;

    @Override
    public final Intent createIntent(Serializable serializable, String s) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, s);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] routes, boolean addEntryToStack, boolean clearStack) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, routes, addEntryToStack, clearStack);
    }

    @Override
    public final Context getContext() {
        return this.context;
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

    public OfferNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final void goToOfferDetails(OfferDetailModel offer, OfferType offerType, Address itemInfo) {
        // offer and offerType must be non-null, but itemInfo may be null and is carried into
        // OfferDetailsParams as it is.
        Intrinsics.checkParameterIsNotNull(offer, "offer");
        Intrinsics.checkParameterIsNotNull(offerType, "offerType");
        String[] routes = RouteResolver.INSTANCE.goToOfferDetailsFromOfferList();
        // Arrays.copyOf hands goToScreen a new array, so the resolver's own array is never passed
        // on; options and flags stay null, and the argument function builds fresh params on each
        // call.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new OfferDetailsArgumentsLambda(offer, offerType, itemInfo));
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void openVideo(String url) {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse(url), "video/*"));
    }

    @Override
    public final void openInBrowser(String url) {
        // The handling app is chosen from the URI alone, mainly by its scheme, since no MIME type
        // is given.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    @Override
    public final void navigateBack() {
        ((android.app.Activity) this.context).finish();
    }
}
