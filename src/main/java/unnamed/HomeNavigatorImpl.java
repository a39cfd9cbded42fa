/*
 * Navigator bound to an activity that opens screens from the home screen. Most methods ask
 * RouteResolver for route names and pass a copy to goToScreen. Others pass a fixed route and a
 * request code to goToScreenForResult. In both cases an optional factory can supply the screen's
 * argument. Both entry points delegate to ScreenNavigator.DefaultImpls with this as the navigator,
 * so the interface defaults do the actual launching. Each factory is a one-argument Lambda that
 * captures the caller's values and returns the argument when invoked. openAppSettings is the one
 * method that builds and starts an Intent itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeNavigatorImpl implements HomeNavigator, ScreenNavigator {
    /**
     * The activity passed at construction, held as a strong reference and returned by getContext.
     * openAppSettings starts its intent from this context.
     */
    public final Context context;

    public HomeNavigatorImpl(BaseActivity activity) {
        this.context = activity;
    }

    @Override
    public final void goToSoftUpdateScreen() {
        // Arrays.copyOf gives goToScreen a fresh array of the same length, so nothing done to it
        // there reaches the array the resolver returned.
        String[] routes = RouteResolver.INSTANCE.goToSoftUpdateScreen();
        // Standard launch mode with no options, no extra flags and no argument factory, so the
        // screen opens without arguments.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToEv() {
        String[] routes = RouteResolver.INSTANCE.goToEv();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final Intent createIntent(Serializable args, String screenName) {
        return ScreenNavigator.DefaultImpls.createIntent(this, args, screenName);
    }

    @Override
    public final void goToOfferListScreen(int index, OfferType offerType, int count, ArrayList offers, OfferOrigin origin) {
        // offerType must be non-null; a null throws before any route is resolved. offers and
        // origin are passed on unchecked.
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        String[] routes = RouteResolver.INSTANCE.goToOfferListScreen();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new OfferListArgsFactory(index, offerType, count, offers, origin));
    }

    @Override
    public final void goToLoyaltyProgramDetails(LoyaltyProgramType loyaltyProgramType) {
        Intrinsics.checkNotNullParameter(loyaltyProgramType, "loyaltyProgramType");
        // A fixed route name with request code 111 takes the place of a resolver lookup. The
        // program type itself becomes the screen argument.
        goToScreenForResult(111, "LoyaltyProgramDetailsActivity", null, null, new ProgramDetailsArgsFactory(loyaltyProgramType));
    }

    public final void openLocationSettings(Integer requestCode) {
        // Opens the system location settings through the helper. requestCode may be null, which is
        // what goToLocationSettings passes.
        ScreenNavigator.ScreenNavigatorHelpers.goToAction(this, "android.settings.LOCATION_SOURCE_SETTINGS", requestCode);
    }

    @Override
    public final List<Intent> createIntents(Serializable args, String[] routes, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.DefaultImpls.createIntents(this, args, routes, firstFlag, secondFlag);
    }

    @Override
    public final void goToForceUpdate(String link) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, link);
    }

    @Override
    public final void goToAirmilesInvalidAccountErrorScreen() {
        String[] routes = RouteResolver.INSTANCE.goToAirmilesInvalidAccountErrorScreen();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToCarWashSubscriptionDetails(CarWashSubscriptionState subscription) {
        String[] routes = RouteResolver.INSTANCE.goToCarWashSubscriptionDetailsScreenFromHomeScreen();
        // The cast requires a CarWashSubscriptionState.Details or null; any other subtype throws
        // ClassCastException before navigation starts.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new SubscriptionDetailsArgsFactory((CarWashSubscriptionState.Details) subscription));
    }

    @Override
    public final void goToBeaconCarWashSubscriptionRenewal(String subscriptionCode) {
        // Uses request code 104. subscriptionCode is not checked, so it may reach
        // SubscriptionRenewalArgs as null.
        goToScreenForResult(104, "BeaconCarWashSubscriptionRenewalActivity", null, null, new SubscriptionRenewalArgsFactory(subscriptionCode));
    }

    @Override
    public final void goToFuelRewardsContinuityOfferDetails(FuelRewardsContinuityModel frModel) {
        Intrinsics.checkNotNullParameter(frModel, "frModel");
        String[] routes = RouteResolver.INSTANCE.goToFuelRewardsContinuityOfferDetailsScreenFromHomeActivity();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new ContinuityOfferArgsFactory(frModel));
    }

    @Override
    public final void goToFuelRewardsStatusDetails(FuelRewardsStatusModel frModel) {
        Intrinsics.checkNotNullParameter(frModel, "frModel");
        String[] routes = RouteResolver.INSTANCE.goToFuelRewardsStatusDetailsScreen();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new StatusDetailsArgsFactory(frModel));
    }

    @Override
    public final void goToFuelRewardsRegister() {
        String[] routes = RouteResolver.INSTANCE.goToFuelRewardsRegisterActivityFromHomeScreen();
        // A shared singleton factory is enough here because the argument, Boolean.TRUE, depends on
        // no captured value.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, FuelRewardsRegisterArgsFactory.INSTANCE);
    }

    @Override
    public final void goToInbox() {
        // Uses request code 9988 and passes no argument.
        goToScreenForResult(9988, "InboxScreen", null, null, null);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.DefaultImpls.goToSplash(this, type);
    }

    @Override
    public final void goToLoyaltyProgramWebView() {
        // Uses request code 3212 and passes no argument.
        goToScreenForResult(3212, "screen_loyalty_program_web_view", null, null, null);
    }

    @Override
    public final void openAppSettings() {
        Context context = this.context;
        String packageName = context.getPackageName();
        // Builds the application details settings screen for this app. The data URI is "package:"
        // plus the package name, for example "package:a.b".
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        // These are the values of Intent.FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_NO_HISTORY and
        // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, added one at a time.
        intent.addFlags(268435456);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        context.startActivity(intent);
    }

    @Override
    public final void goToLocationSettings() {
        openLocationSettings(null);
    }

    @Override
    public final void goToLoyaltyProgramsOverview() {
        String[] routes = RouteResolver.INSTANCE.goToLoyaltyProgramsOverviewScreenFromHomeScreen();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public final void goToOfferDetails(LoyaltyProgramData program, OfferType offerType, OfferOrigin origin) {
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        String[] routes = RouteResolver.INSTANCE.goToOfferDetailsFromHomeScreen();
        // Only offerType is checked. program and origin may be null and are captured as given.
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new OfferDetailsArgsFactory(program, offerType, origin));
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final void goToGamificationDetail(Game game) {
        String[] routes = RouteResolver.INSTANCE.goToGamificationDetail();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new GamificationDetailArgsFactory(game));
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Delegates to the interface's default implementation with this as the navigator. Every
        // for-result navigation in this class, with request codes 111, 104, 9988 and 3212, ends
        // here.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToLoyaltyGames(LoyaltyProgramData program) {
        String[] routes = RouteResolver.INSTANCE.goToLoyaltyGamesScreenFromHome();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new LoyaltyGamesArgsFactory(program));
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The same delegation for plain navigation. Each resolver-based goTo method above ends
        // here with its copied route array.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean flag) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, flag);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> event) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, event);
    }

    @Override
    public final void goToLoyaltyGamePlayZone(ArrayList games) {
        String[] routes = RouteResolver.INSTANCE.goToLoyaltyGamePlayZoneScreenFromHomeScreen();
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, new ListArgsFactory(games, 4));
    }

    public static final class SubscriptionRenewalArgsFactory extends Lambda implements Function1 {
        public final String subscriptionCode;

        public SubscriptionRenewalArgsFactory(String subscriptionCode) {
            super(1);
            this.subscriptionCode = subscriptionCode;
        }

        @Override
        public final Object invoke(Object receiver) {
            // A null receiver throws; the name in the check only labels the exception message.
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreenForResult");
            // A new SubscriptionRenewalArgs is built from the captured code on each invocation.
            return new SubscriptionRenewalArgs(subscriptionCode);
        }
    }

    public static final class ContinuityOfferArgsFactory extends Lambda implements Function1 {
        public final FuelRewardsContinuityModel frModel;

        public ContinuityOfferArgsFactory(FuelRewardsContinuityModel frModel) {
            super(1);
            this.frModel = frModel;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            // The captured model itself is the argument, passed without a wrapper.
            return frModel;
        }
    }

    public static final class FuelRewardsRegisterArgsFactory extends Lambda implements Function1 {
        /**
         * A single shared instance, built with arity 1 to match Function1.
         */
        public static final FuelRewardsRegisterArgsFactory INSTANCE = new FuelRewardsRegisterArgsFactory(1);

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            return Boolean.TRUE;
        }

        public FuelRewardsRegisterArgsFactory(int arity) {
            super(arity);
        }
    }

    public static final class StatusDetailsArgsFactory extends Lambda implements Function1 {
        public final FuelRewardsStatusModel frModel;

        public StatusDetailsArgsFactory(FuelRewardsStatusModel frModel) {
            super(1);
            this.frModel = frModel;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            return frModel;
        }
    }

    public static final class LoyaltyGamesArgsFactory extends Lambda implements Function1 {
        public final LoyaltyProgramData program;

        public LoyaltyGamesArgsFactory(LoyaltyProgramData program) {
            super(1);
            this.program = program;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            return new LoyaltyGamesArgs(program);
        }
    }

    public static final class GamificationDetailArgsFactory extends Lambda implements Function1 {
        public final Game game;

        public GamificationDetailArgsFactory(Game game) {
            super(1);
            this.game = game;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            Game game;
            // Name and url are read from the captured game when the factory runs, not when
            // goToGamificationDetail is called, so a null game fails only at that later point.
            return new GamificationDetailArgs((game = this.game).getName(), game.getUrl());
        }
    }

    public static final class ProgramDetailsArgsFactory extends Lambda implements Function1 {
        public final LoyaltyProgramType type;

        public ProgramDetailsArgsFactory(LoyaltyProgramType type) {
            super(1);
            this.type = type;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreenForResult");
            // The captured type is returned directly as the argument.
            return type;
        }
    }

    public static final class OfferDetailsArgsFactory extends Lambda implements Function1 {
        public final LoyaltyProgramData program;
        public final OfferType offerType;
        public final OfferOrigin origin;

        public OfferDetailsArgsFactory(LoyaltyProgramData program, OfferType offerType, OfferOrigin origin) {
            super(1);
            this.program = program;
            this.offerType = offerType;
            this.origin = origin;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            OfferOrigin origin = this.origin;
            LoyaltyProgramData program = this.program;
            OfferType type = this.offerType;
            // The captured program, type and origin go into OfferDetailsArgs in that order; none
            // is checked for null here.
            return new OfferDetailsArgs(program, type, origin);
        }
    }

    public static final class SubscriptionDetailsArgsFactory extends Lambda implements Function1 {
        /**
         * Declared as the base state type, although the constructor accepts only the Details
         * subtype, which the caller's cast ensures.
         */
        public final CarWashSubscriptionState subscription;

        public SubscriptionDetailsArgsFactory(CarWashSubscriptionState.Details subscription) {
            super(1);
            this.subscription = subscription;
        }

        @Override
        public final Object invoke(Object receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$this$goToScreen");
            // Wraps the captured subscription in a new SubscriptionDetailsArgs on each call.
            return new SubscriptionDetailsArgs(subscription);
        }
    }
}
