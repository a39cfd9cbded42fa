/*
 * Declares the home screen's routes on top of ScreenNavigator: loyalty offers, games and programs,
 * the payments and eGift card flows, web pages and URLs, car wash balance, the error and
 * no-internet screens, legal texts, receipts, the SSO widget, Fuel Rewards registration and
 * status, and the feedback form.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.loyalty.OfferType;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.fireblade.presentation.uspayments.OriginFlow;
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

/**
 * The home screen's routes, as HomeNavigator opens them for the home presenters.
 */
public interface NavigationRouterImpl extends ScreenNavigator {
    void openLoyaltyGameDetails(OfferDetailModel offerDetailModel);

    void openLoyaltyPrograms();

    void openOfferDetails(OfferDetailModel offerDetails, OfferType offerType);

    void openGamificationDetail(Game game);

    /**
     * Besides the origin flow, takes a flag that travels with the request for a result.
     */
    void openPaymentsFlowForResult(OriginFlow flow, boolean shouldReopenOffersTab);

    void openUsPaymentsFlow();

    void openUsPaymentsOutdoor();

    void openEGiftCards();

    void openAddEGiftCard();

    void openWebView(HttpParams webViewParams);

    void openUrl(String buttonActionUrl);

    void openCarWashBalance();

    void openSomethingWentWrong();

    /**
     * Title and body arrive as text; LegalScreen says which legal page they belong to.
     */
    void openTermsAndPrivacy(String title, String body, LegalScreen legalScreen);

    void openAirmilesWebView();

    void openNoInternet();

    void openTransactionsAndReceipts();

    void openSsoWidget(DeepLinkResult deepLinkData, SSOWidgetFlow ssoWidgetFlow);

    void openFuelRewardsRegister();

    void openFuelRewardsStatus(FuelRewardsProfileViewModel profile);

    /**
     * Takes the survey, the chosen smiley and the questions' timestamp as a long.
     */
    void openFeedbackForm(VocSurveyWrapper vocSurveyData, VocSurveySmiley smiley, long questionsTimestamp);
}
