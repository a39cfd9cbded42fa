/*
 * Turns actions on the home screen into screen launches and system intents. Most open methods ask
 * RouteResolver.INSTANCE for a route array, copy it, and pass it to goToScreen with standard
 * launch mode, null options and flags, and a lambda that builds the argument object for the target
 * screen. Screens that return a result go through goToScreenForResult, each with its own fixed
 * request code: 101 payments, 102 widget, 103 add gift card, 104 subscription renewal. Both goTo
 * methods, like the other navigator calls, are handed to ScreenNavigator.DefaultImpls with this
 * navigator as receiver. openUrl and openAppSettings skip routing and start an Intent on the held
 * context directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import com.telnono.fireblade.presentation.beaconcarwash.flows.BeaconCarWashNavigationState;
import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HomeNavigator implements ScreenNavigator, NavigationRouterImpl {
    /**
     * Returned by getContext, and used directly by openUrl and openAppSettings to start
     * activities.
     */
    public final Context context;

    public HomeNavigator(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public Intent createIntent(Serializable params, String screen) {
        return ScreenNavigator.DefaultImpls.createIntent(this, params, screen);
    }

    @Override
    public List<Intent> createIntents(Serializable params, String[] scrs, boolean isActivityResult, boolean clearTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, params, scrs, isActivityResult, clearTop);
    }

    @Override
    public void goToForceUpdate(String route) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, route);
    }

    @Override
    public void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public void goToFuelRewardsLogin(boolean isHomeLogin) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isHomeLogin);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> accept) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, accept);
    }

    @Override
    public void openLoyaltyGameDetails(OfferDetailModel offerDetailModel) {
        // Arrays.copyOf with the full length makes an identical but separate array, so goToScreen
        // gets a copy rather than the array the resolver returned.
        String[] screenArray = RouteResolver.INSTANCE.goToLoyaltyGameDetailsScreenFromDeepLink();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                // The lambda does nothing with its receiver beyond the null check. It returns a
                // new LoyaltyGameDetailsParams around the offer captured here, so each invocation
                // builds a fresh instance.
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return new LoyaltyGameDetailsParams(offerDetailModel);
            }
        });
    }

    /** The home's play zone card: the play zone with the games. */
    public void openLoyaltyGamePlayZone(ArrayList<OfferDetailModel> games) {
        String[] screenArray = RouteResolver.INSTANCE.goToLoyaltyGamePlayZoneScreenFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                // Unlike most lambdas here, this one does no receiver check. It wraps the list
                // passed to openLoyaltyGamePlayZone.
                return new LoyaltyGamePlayZoneParams(games);
            }
        });
    }

    @Override
    public void openLoyaltyPrograms() {
        String[] screenArray = RouteResolver.INSTANCE.goToLoyaltyProgramsScreenFromHomeActivity();
        // Passes null for the argument, so no params object is built for this route.
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void openOfferDetails(OfferDetailModel offerDetails, OfferType offerType) {
        // offerType is checked but offerDetails is not, and the third OfferDetailsParams field is
        // left null.
        Preconditions3.checkNotNullParameter(offerType, "offerType");
        String[] screenArray = RouteResolver.INSTANCE.goToOfferDetailsActivityFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return new OfferDetailsParams(offerDetails, offerType, null);
            }
        });
    }

    @Override
    public void openGamificationDetail(Game game) {
        String[] screenArray = RouteResolver.INSTANCE.goToGamificationDetailFromDeepLink();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // Only the game's name and url are passed on, not the Game itself. A null game
                // therefore fails here when the lambda runs, not when openGamificationDetail is
                // called.
                return new GamificationDetailData(game.getName(), game.getUrl());
            }
        });
    }

    @Override
    public void openPaymentsFlowForResult(OriginFlow flow, boolean shouldReopenOffersTab) {
        Preconditions3.checkNotNullParameter(flow, "flow");
        // Request code 101 identifies this result, and the route is given as a plain activity name
        // instead of a resolver lookup.
        goToScreenForResult(101, "USPaymentsMainActivity", null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreenForResult) {
                Preconditions3.checkNotNullParameter(goToScreenForResult, "$this$goToScreenForResult");
                USPaymentsMode uSPaymentsMode = USPaymentsMode.PAYMENT_METHOD;
                // Uses PAYMENT_METHOD mode, and only flow and shouldReopenOffersTab come from the
                // caller. The other request fields are null and the last constructor argument is a
                // fixed number.
                return new RequestHolder(new UsPaymentsRequest(flow, null, uSPaymentsMode, null, null, shouldReopenOffersTab, null, 374));
            }
        });
    }

    @Override
    public void openUsPaymentsFlow() {
        String[] screenArray = RouteResolver.INSTANCE.goToUSPaymentsFlowFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // The indoor and outdoor launches share the same resolver route and request shape,
                // with origin PAYMENTS and the offers-tab flag false. They differ only in
                // USPaymentsMode, which here is PAYMENT_INDOOR_FLOW.
                return new RequestHolder(new UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENT_INDOOR_FLOW, null, null, false, null, 502));
            }
        });
    }

    @Override
    public void openUsPaymentsOutdoor() {
        String[] screenArray = RouteResolver.INSTANCE.goToUSPaymentsFlowFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // Same as openUsPaymentsFlow except for PAYMENTS_OUTDOOR_FLOW.
                return new RequestHolder(new UsPaymentsRequest(OriginFlow.PAYMENTS, null, USPaymentsMode.PAYMENTS_OUTDOOR_FLOW, null, null, false, null, 502));
            }
        });
    }

    @Override
    public void openEGiftCards() {
        String[] screenArray = RouteResolver.INSTANCE.goToOverviewEGiftCardsFromHomeActivity();
        // The overview route opens with no params. Adding a card goes through openAddEGiftCard
        // instead.
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void openAddEGiftCard() {
        // Request code 103 with no argument, and the add screen is launched by activity name
        // rather than through the resolver.
        goToScreenForResult(103, "AddEGiftCardActivity", null, null, null);
    }

    @Override
    public void openWebView(HttpParams webViewParams) {
        String[] screenArray = RouteResolver.INSTANCE.goToWebViewFromHomeActivity();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // The caller's HttpParams object is passed through unchanged as the screen
                // params.
                return webViewParams;
            }
        });
    }

    @Override
    public void openUrl(String buttonActionUrl) {
        Preconditions3.checkNotNullParameter(buttonActionUrl, "buttonActionUrl");
        // ACTION_VIEW lets the system choose which installed app opens the URL. If no app can
        // handle it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(buttonActionUrl));
        this.context.startActivity(intent);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public void openCarWashBalance() {
        String[] screenArray = RouteResolver.INSTANCE.goToCarWashBalanceFlowActivity();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // Builds the balance flow params in SELECT_ADD_BALANCE_TYPE state, with the next
                // two fields null and a fixed trailing number.
                return new BeaconCarWashBalanceFlowParams(BeaconCarWashNavigationState.SELECT_ADD_BALANCE_TYPE, null, null, 6);
            }
        });
    }

    /** Opens the car wash subscription's price renewal notice, for result 104. */
    public void goToBeaconCarWashSubscriptionRenewal(String currentSubscriptionPrice) {
        // Unlike the other routes, this one uses only the first element of the resolver's array as
        // the route, so any further entries are dropped. An empty array would throw
        // ArrayIndexOutOfBoundsException here.
        goToScreenForResult(104, RouteResolver.INSTANCE.goToBeaconCarWashSubscriptionRenewalScreenFromHome()[0], null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreenForResult) {
                // The price string is passed on as given, with no null check.
                return new BeaconCarWashSubscriptionRenewalParams(currentSubscriptionPrice);
            }
        });
    }

    @Override
    public void openSomethingWentWrong() {
        String[] screenArray = RouteResolver.INSTANCE.goToSomethingWentWrongFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void openTermsAndPrivacy(String title, String body, LegalScreen legalScreen) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(body, "body");
        Preconditions3.checkNotNullParameter(legalScreen, "legalScreen");
        String[] screenArray = RouteResolver.INSTANCE.goToTermsAndPrivacyFromHome();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // Title, body and legal screen pass through unchanged, while the two false flags
                // and the trailing number are fixed at this call site.
                return new TermsAndPrivacyScreenParams(title, body, legalScreen, false, false, 24);
            }
        });
    }

    @Override
    public void openAirmilesWebView() {
        String[] screenArray = RouteResolver.INSTANCE.goToAirmilesWebViewActivityFromHomeActivity();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, null);
    }

    /** The app's settings page (the home tab's location prompt), as the EV home's navigator opens it. */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // Targets the system page for this app: the data URI is "package:" followed by the
        // context's own package name.
        intent.setData(Uri.parse("package:" + this.context.getPackageName()));
        // NEW_TASK is required when the context is not an Activity. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the recent apps
        // list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.context.startActivity(intent);
    }

    @Override
    public void openNoInternet() {
        String[] screenArray = RouteResolver.INSTANCE.goToNoInternetConnectionFromHome();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void openTransactionsAndReceipts() {
        String[] screenArray = RouteResolver.INSTANCE.goToTransactionAndReceiptsFromDeepLink();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, null);
    }

    @Override
    public void openSsoWidget(DeepLinkResult deepLinkData, SSOWidgetFlow ssoWidgetFlow) {
        Preconditions3.checkNotNullParameter(deepLinkData, "deepLinkData");
        Preconditions3.checkNotNullParameter(ssoWidgetFlow, "ssoWidgetFlow");
        // Request code 102, with the widget launched by activity name. The argument is a
        // FlowBuilder whose flow is set before it is returned, so the screen receives the chosen
        // SSO widget flow.
        goToScreenForResult(102, "WidgetActivity", null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreenForResult) {
                Preconditions3.checkNotNullParameter(goToScreenForResult, "$this$goToScreenForResult");
                // The second constructor argument is a fixed number, and the flow is set
                // afterwards rather than through the constructor.
                FlowBuilder widgetState = new FlowBuilder(deepLinkData, 2);
                widgetState.setFlow(ssoWidgetFlow);
                return widgetState;
            }
        });
    }

    @Override
    public void openFuelRewardsRegister() {
        String[] screenArray = RouteResolver.INSTANCE.goToFuelRewardsRegisterFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // The argument is just Boolean.TRUE, a fixed flag rather than any data from the
                // caller.
                return Boolean.TRUE;
            }
        });
    }

    @Override
    public void openFuelRewardsStatus(FuelRewardsProfileViewModel profile) {
        String[] screenArray = RouteResolver.INSTANCE.goToFuelRewardsStatusDetailsFromHomeScreen();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                // The profile view model is passed on unchanged, with no null check.
                return profile;
            }
        });
    }

    /** The continuity offer's details (LoyaltyView's showPoints): the offer the screen reads from its intent. */
    public void showPoints(ReceiptDetailArgs offer) {
        String[] screenArray = RouteResolver.INSTANCE.goToFuelRewardsContinuityOfferDetailsScreenFromHomeActivity();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return offer;
            }
        });
    }

    @Override
    public void openFeedbackForm(VocSurveyWrapper vocSurveyData, VocSurveySmiley smiley, long questionsTimestamp) {
        Preconditions3.checkNotNullParameter(vocSurveyData, "vocSurveyData");
        // Only vocSurveyData is checked. Its transactionData and vocSurvey fields are unpacked
        // into the router params along with the smiley and the timestamp, so a null smiley passes
        // straight through.
        String[] screenArray = RouteResolver.INSTANCE.gotoFeedbackFormScreenActivity();
        goToScreen(Arrays.copyOf(screenArray, screenArray.length), LaunchMode.STANDARD, null, null, new UnaryFunction() {
            @Override
            public final Object invoke(Object goToScreen) {
                Preconditions3.checkNotNullParameter(goToScreen, "$this$goToScreen");
                return new GeneralSurveyRouterParams(vocSurveyData.transactionData, smiley, vocSurveyData.vocSurvey, questionsTimestamp);
            }
        });
    }
}
