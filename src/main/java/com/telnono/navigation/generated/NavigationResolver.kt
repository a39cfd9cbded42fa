/*
 * Converts between screen name strings and Kotlin screen classes in both directions. Screens get
 * private string fields. The object gathers those strings into NAMES and the matching classes into
 * SCREENCLASS in the same order. getName and getScreen find an index in one list and read the
 * other list at that index. Public getters at the end expose the strings to outside code, and
 * BASE_SCHEME holds a URI scheme prefix. Everything is a val or a read-only list built at
 * initialization, so nothing in the object changes afterwards.
 */
package com.telnono.navigation.generated

import androidx.annotation.Keep

import kotlin.reflect.KClass

@Keep
object NavigationResolver {

    /**
     * A compile-time constant that ends in "://". The compiler inlines it at each use site, so
     * reading it does not trigger initialization of the object. Any code that reads it must be
     * recompiled for a changed value to take effect.
     */
    const val BASE_SCHEME: String = "fuel-app-america://"

    /**
     * The name fields are plain vals, not const, so they are real fields that the public getters
     * at the bottom return. The string value, not the property name, is what NAMES stores and what
     * getScreen matches, using exact, case-sensitive String equality.
     */
    private val AppTourActivity: String = "AppTourActivity"

    /**
     * This is index 1 of NAMES, so it pairs with unnamed.CarWashAuthorizationFragment at index 1
     * of SCREENCLASS. The property name and the class name need not agree; only the shared
     * position ties them together.
     */
    private val BeaconCarWashAuthorizationFragment: String = "BeaconCarWashAuthorizationFragment"

    /**
     * Worked case: getScreen("BeaconCarWashCheckBalanceFragment") finds index 2 in NAMES and
     * returns unnamed.CarWashBalanceFragment::class, the entry at index 2 of SCREENCLASS.
     */
    private val BeaconCarWashCheckBalanceFragment: String = "BeaconCarWashCheckBalanceFragment"

    private val BeaconCarWashBalanceDetailFragment: String = "BeaconCarWashBalanceDetailFragment"

    private val BeaconCarWashBtPermissionsActivity: String = "BeaconCarWashBtPermissionsActivity"

    private val BeaconCarWashCompletionFragment: String = "BeaconCarWashCompletionFragment"

    private val BeaconCarWashConfirmationFragment: String = "BeaconCarWashConfirmationFragment"

    /**
     * This is index 7, paired with unnamed.ListFragment. So getName(unnamed.ListFragment::class)
     * returns "BeaconCarWashEnterPassManuallyFragment". If the same class were ever listed twice,
     * lastIndexOf would pick the later entry, and that entry's name would be returned.
     */
    private val BeaconCarWashEnterPassManuallyFragment: String = "BeaconCarWashEnterPassManuallyFragment"

    /**
     * This is index 8, paired with unnamed.FullscreenDialogFragment. Inserting a name here without
     * inserting a class at the same position in SCREENCLASS would shift every later pairing by
     * one, and both lookups would silently return the neighbouring screen.
     */
    private val BeaconCarWashErrorFragment: String = "BeaconCarWashErrorFragment"

    /**
     * The two FAQ strings have no "Beacon" prefix, yet they sit inside the car wash block and pair
     * with classes under beaconcarwash.faq (indices 9 and 10). Placement in the lists, not naming,
     * decides the pairing.
     */
    private val CarWashFaqAnswerActivity: String = "CarWashFaqAnswerActivity"

    private val CarWashFaqQuestionsActivity: String = "CarWashFaqQuestionsActivity"

    /**
     * BalanceFlowActivity is index 11 and StartFlowActivity is index 12. Both pair with Activity
     * classes under beaconcarwash.flows, while most fragment entries around them pair with classes
     * in the unnamed package. A getScreen result can therefore be either an Activity or a fragment
     * class, and callers must handle both.
     */
    private val BeaconCarWashBalanceFlowActivity: String = "BeaconCarWashBalanceFlowActivity"

    private val BeaconCarWashStartFlowActivity: String = "BeaconCarWashStartFlowActivity"

    private val BeaconCarWashHowItWorksActivity: String = "BeaconCarWashHowItWorksActivity"

    /**
     * The history list and history detail entries pair with classes of the same simple names in
     * the unnamed package. getName on either class returns exactly these strings.
     */
    private val BeaconCarWashHistoryFragment: String = "BeaconCarWashHistoryFragment"

    private val BeaconCarWashHistoryDetailFragment: String = "BeaconCarWashHistoryDetailFragment"

    private val BeaconCarWashBonusEarnedActivity: String = "BeaconCarWashBonusEarnedActivity"

    /**
     * Pairs with unnamed.CarWashInProgressFragment. The lookup crosses from the "Beacon" spelling
     * here to the class's shorter name purely by position.
     */
    private val BeaconCarWashInProgressFragment: String = "BeaconCarWashInProgressFragment"

    private val BeaconCarWashSubscriptionRenewalActivity: String =
        "BeaconCarWashSubscriptionRenewalActivity"

    private val BeaconCarWashReplacementCodeFragment: String = "BeaconCarWashReplacementCodeFragment"

    private val BeaconCarWashScanPassFragment: String = "BeaconCarWashScanPassFragment"

    /**
     * Pairs with unnamed.SelectBalanceTypeFragment, whose simple name lacks the "BeaconCarWash"
     * prefix that this string carries.
     */
    private val BeaconCarWashSelectBalanceTypeFragment: String = "BeaconCarWashSelectBalanceTypeFragment"

    private val BeaconCarWashSelectProductFragment: String = "BeaconCarWashSelectProductFragment"

    private val BeaconCarWashSelectProductInfoFragment: String = "BeaconCarWashSelectProductInfoFragment"

    private val BeaconCarWashSelectPurchasedProductFragment: String =
        "BeaconCarWashSelectPurchasedProductFragment"

    /**
     * Pairs with unnamed.CarWashReloadProductFragment.
     * getScreen("BeaconCarWashSelectReloadProductFragment") returns that class.
     */
    private val BeaconCarWashSelectReloadProductFragment: String =
        "BeaconCarWashSelectReloadProductFragment"

    /**
     * Pairs with unnamed.CarWashBeaconFragment. The words of the string and the class appear in a
     * different order, so the pair can only be recovered through the two lists.
     */
    private val BeaconStartCarWashFragment: String = "BeaconStartCarWashFragment"

    /**
     * The stored string has an extra "Code" that the property name lacks. getScreen matches only
     * "BeaconStartCarWashProductInfoCodeFragment" and returns
     * unnamed.CarWashProductInfoFragment::class. Passing the property's own spelling finds no
     * entry, gets index -1, and throws.
     */
    private val BeaconStartCarWashProductInfoFragment: String = "BeaconStartCarWashProductInfoCodeFragment"

    private val CarWashSubscriptionCancellationActivity: String =
        "CarWashSubscriptionCancellationActivity"

    private val CarWashSubscriptionDetailActivity: String =
        "CarWashSubscriptionDetailActivity"

    /**
     * The stored string drops the "Beacon" prefix of the property. Lookups must use
     * "UnlinkCarWashesActivity", which resolves to
     * beaconcarwash.unlink.BeaconUnlinkCarWashesActivity::class.
     */
    private val BeaconUnlinkCarWashesActivity: String = "UnlinkCarWashesActivity"

    private val RegistrationConfirmationActivity: String =
        "RegistrationConfirmationActivity"

    /**
     * Three gift card entries follow in order: add, detail and overview list. Each pairs with an
     * Activity under the matching eGiftCards subpackage.
     */
    private val AddEGiftCardActivity: String = "AddEGiftCardActivity"

    /**
     * Uses a snake_case string, unlike most entries. getName(EGiftCardDetailActivity::class)
     * returns "screen_egift_card_detail", not the class's simple name. A screen name therefore
     * cannot be derived from a class's simpleName; it has to come from this table.
     */
    private val EGiftCardDetailActivity: String = "screen_egift_card_detail"

    private val OverviewEGiftCardsListActivity: String = "OverviewEGiftCardsListActivity"

    private val SomethingWentWrongActivity: String = "SomethingWentWrongActivity"

    private val ForceUpdateActivity: String = "ForceUpdateActivity"

    private val FuelRewardsContinuityOfferDetailsActivity: String =
        "FuelRewardsContinuityOfferDetailsActivity"

    private val FuelRewardsStatusDetailsActivity: String =
        "FuelRewardsStatusDetailsActivity"

    private val FuelRewardsAccountLockedActivity: String =
        "FuelRewardsAccountLockedActivity"

    private val FuelRewardsLoginActivity: String = "FuelRewardsLoginActivity"

    private val FuelRewardsRegisterActivity: String = "FuelRewardsRegisterActivity"

    private val FuelRewardsPhoneRegistrationActivity: String =
        "FuelRewardsPhoneRegistrationActivity"

    private val GamificationDetailActivity: String = "GamificationDetailActivity"

    /**
     * These strings are short and generic. Since lookups use lastIndexOf, a later entry with an
     * equal string would shadow this one for getScreen, so new names must stay distinct from
     * existing ones.
     */
    private val AnswerActivity: String = "AnswerActivity"

    private val HelpActivity: String = "HelpActivity"

    private val QuestionsActivity: String = "QuestionsActivity"

    /**
     * The home and EV home entries are neighbours in both lists and resolve to home.HomeActivity
     * and homeev.EvHomeActivity respectively.
     */
    private val HomeActivity: String = "HomeActivity"

    private val EvHomeActivity: String = "EvHomeActivity"

    /**
     * The stored name is "InboxScreen". getScreen("InboxScreen") returns
     * inbox.InboxActivity::class, while getScreen("InboxActivity") finds nothing and throws.
     */
    private val InboxActivity: String = "InboxScreen"

    /**
     * The property carries an "InboxDetails" prefix that the string lacks. The lookup key is
     * "InboxMessageDetailsWebViewActivity", which pairs with
     * inbox.InboxDetailsInboxMessageDetailsWebViewActivity.
     */
    private val InboxDetailsInboxMessageDetailsWebViewActivity: String =
        "InboxMessageDetailsWebViewActivity"

    private val LegalActivity: String = "LegalActivity"

    private val LoyaltyProgramsActivity: String = "LoyaltyProgramsActivity"

    private val AirmilesInvalidAccountErrorActivity: String =
        "AirmilesInvalidAccountErrorActivity"

    private val LoyaltyProgramDetailsActivity: String =
        "LoyaltyProgramDetailsActivity"

    private val LoyaltyGamePlayZoneActivity: String =
        "LoyaltyGamePlayZoneActivity"

    private val LoyaltyGameDetailsActivity: String =
        "LoyaltyGameDetailsActivity"

    private val LoyaltyGameWebViewActivity: String = "LoyaltyGameWebViewActivity"

    private val LoyaltyProgramLinkErrorActivity: String =
        "LoyaltyProgramLinkErrorActivity"

    /**
     * The snake_case string "screen_loyalty_program_web_view" pairs with
     * loyalty.loginwebview.LoyaltyProgramWebViewActivity. Its neighbour, the link error screen,
     * shares that subpackage but uses a PascalCase string.
     */
    private val LoyaltyProgramWebViewActivity: String =
        "screen_loyalty_program_web_view"

    private val CountrySelectionActivity: String = "CountrySelectionActivity"

    /**
     * A snake_case key again. Only "screen_no_internet_connection" resolves to
     * nointernetconnection.NoInternetConnectionActivity::class.
     */
    private val NoInternetConnectionActivity: String =
        "screen_no_internet_connection"

    private val NotificationPermissionActivity: String =
        "NotificationPermissionActivity"

    /**
     * The offer details key is snake_case, while the offer list key on the next field is
     * lowerCamelCase. Both styles must be passed exactly as stored.
     */
    private val OfferDetailsActivity: String = "screen_offer_details"

    /**
     * "offerListScreen" starts with a lowercase letter. Because matching is case-sensitive,
     * "OfferListScreen" would not match and getScreen would throw.
     */
    private val OfferListActivity: String = "offerListScreen"

    /**
     * Pairs with unnamed.PaymentsCreatePinFragment. The PIN block continues with the flow Activity
     * and then four fragments, and both lists keep that same order.
     */
    private val CreatePinFragment: String = "CreatePinFragment"

    private val PinFlowActivity: String = "PinFlowActivity"

    /**
     * The stored name is "PinErrorFragment". getScreen("PinErrorFragment") returns
     * unnamed.PinBaseErrorFragment::class, while getScreen("PinBaseErrorFragment") throws because
     * no entry has that string.
     */
    private val PinBaseErrorFragment: String = "PinErrorFragment"

    private val PinLockedErrorFragment: String = "PinLockedErrorFragment"

    private val PinUnknownErrorFragment: String = "PinUnknownErrorFragment"

    /**
     * "PinFragment" pairs with unnamed.PinEntryFragment. getName(unnamed.PinEntryFragment::class)
     * returns "PinFragment".
     */
    private val PinFragment: String = "PinFragment"

    private val ProfileDetailsActivity: String = "ProfileDetailsActivity"

    private val EditProfileActivity: String = "EditProfileActivity"

    private val SecurityProfileActivity: String = "SecurityProfileActivity"

    /**
     * The key is "EvReceiptDetails", with no Activity suffix, and it pairs with
     * receiptev.receiptevdetails.EvReceiptDetailsActivity.
     */
    private val EvReceiptDetailsActivity: String = "EvReceiptDetails"

    private val TransactionsAndReceiptsDetailActivity: String =
        "TransactionsAndReceiptsDetailActivity"

    private val TransactionsAndReceiptsActivity: String =
        "TransactionsAndReceiptsActivity"

    /**
     * The EV recharge block runs from this entry to the speed info entry. Most of its names pair
     * with classes in the unnamed package, and the first one pairs with
     * unnamed.RechargeAuthorizationFragment, which has no "Ev" prefix.
     */
    private val EvRechargeAuthorizationFragment: String =
        "EvRechargeAuthorizationFragment"

    private val EvRechargeChargingFragment: String =
        "EvRechargeChargingFragment"

    private val EvRechargeConfirmationFragment: String =
        "EvRechargeConfirmationFragment"

    private val EvRechargeErrorFragment: String = "EvRechargeErrorFragment"

    /**
     * The only Activity inside the EV recharge block. It sits in the fifth slot of the block in
     * both lists, so reordering the block in one list alone would swap an Activity with a fragment
     * in lookups.
     */
    private val EvRechargeFlowActivity: String = "EvRechargeFlowActivity"

    private val EvRechargeHelpFragment: String = "EvRechargeHelpFragment"

    private val EvRechargePricingFragment: String = "EvRechargePricingFragment"

    private val EvRechargeReportIssueSelectChargerFragment: String =
        "EvRechargeReportIssueSelectChargerFragment"

    private val EvRechargeReportIssueStepOneFragment: String =
        "EvRechargeReportIssueStepOneFragment"

    private val EvRechargeReportIssueStepTwoFragment: String =
        "EvRechargeReportIssueStepTwoFragment"

    /**
     * Pairs with unnamed.RechargeSessionEndedFragment, whose simple name lacks the "Ev" prefix
     * that this string has.
     */
    private val EvRechargeSessionEndedFragment: String =
        "EvRechargeSessionEndedFragment"

    private val EvRechargeSpeedInfoFragment: String =
        "EvRechargeSpeedInfoFragment"

    private val SettingsActivity: String = "SettingsActivity"

    private val SoftUpdateActivity: String = "SoftUpdateActivity"

    private val SplashActivity: String = "SplashActivity"

    private val EvIsHereActivity: String = "EvIsHereActivity"

    /**
     * The SSO entries from here to the registration error screen keep strings identical to their
     * property names. Each pairs with an Activity under an sso subpackage in the same relative
     * order.
     */
    private val SsoLoginActivity: String = "SsoLoginActivity"

    private val SsoAccountLockedActivity: String = "SsoAccountLockedActivity"

    private val SsoAddMobileActivity: String = "SsoAddMobileActivity"

    private val SsoDeleteAccountActivity: String = "SsoDeleteAccountActivity"

    private val SsoDeleteAccountProcessActivity: String =
        "SsoDeleteAccountProcessActivity"

    private val SsoInvalidCredentialsActivity: String =
        "SsoInvalidCredentialsActivity"

    private val SsoOtpLoginActivity: String = "SsoOtpLoginActivity"

    private val SsoOtpInfoActivity: String = "SsoOtpInfoActivity"

    private val SsoPayPalRegisterPasswordActivity: String =
        "SsoPayPalRegisterPasswordActivity"

    private val SsoRegisterActivity: String = "SsoRegisterActivity"

    private val SsoVerifyEmailActivity: String = "SsoVerifyEmailActivity"

    private val SsoRegistrationErrorActivity: String =
        "SsoRegistrationErrorActivity"

    private val StationLocatorActivity: String = "StationLocatorActivity"

    private val CarWashStationLocatorInfoActivity: String =
        "CarWashStationLocatorInfoActivity"

    /**
     * The string says "Details" where the property says "Detail". The key
     * "StationLocatorDetailsActivity" resolves to
     * stationlocator.detail.StationLocatorDetailActivity::class.
     */
    private val StationLocatorDetailActivity: String =
        "StationLocatorDetailsActivity"

    private val StationLocatorFiltersActivity: String =
        "StationLocatorFiltersActivity"

    private val StationLocatorSearchActivity: String =
        "StationLocatorSearchActivity"

    private val StationListActivity: String = "StationListActivity"

    private val EvStationLocatorActivity: String = "EvStationLocatorActivity"

    private val EvStationLocatorDetailActivity: String =
        "EvStationLocatorDetailActivity"

    private val EvStationLocatorFiltersActivity: String =
        "EvStationLocatorFiltersActivity"

    private val EvStationLocatorManualFilterActivity: String =
        "EvStationLocatorManualFilterActivity"

    private val ReacceptTermsActivity: String = "ReacceptTermsActivity"

    private val TermsAndPrivacyActivity: String = "TermsAndPrivacyActivity"

    private val TutorialVideosActivity: String = "TutorialVideosActivity"

    /**
     * The snake_case key "screen_tutorial_videos_detail_web_view" pairs with
     * tutorialvideos.detail.TutorialVideosDetailActivity.
     */
    private val TutorialVideosDetailActivity: String =
        "screen_tutorial_videos_detail_web_view"

    private val TwoFactorInfoActivity: String = "TwoFactorInfoActivity"

    /**
     * The US payments block starts here and runs to the stations map entry, with ReceiptsActivity
     * inside it. The first three entries pair with Activities directly under the uspayments
     * package.
     */
    private val USPaymentsMainActivity: String = "USPaymentsMainActivity"

    private val USPaymentsSamsungPayActionActivity: String =
        "USPaymentsSamsungPayActionActivity"

    /**
     * "WebViewActivity" is a generic key, and it pairs specifically with
     * uspayments.WebViewActivity. Any other screen that stored the same string after it would take
     * over getScreen results for this key.
     */
    private val WebViewActivity: String = "WebViewActivity"

    /**
     * Pairs with unnamed.CarwashSelectionFragment. The words of the string and the class name
     * differ, so only the position links them.
     */
    private val USPaymentsSelectCarwashFragment: String =
        "USPaymentsSelectCarwashFragment"

    private val USPaymentsCarwashCodesActivity: String =
        "USPaymentsCarwashCodesActivity"

    private val CarwashDetailsActivity: String = "CarwashDetailsActivity"

    /**
     * Pairs with unnamed.PaymentsCompleteFragment. getName on that class returns
     * "USPaymentsCompletionFragment".
     */
    private val USPaymentsCompletionFragment: String = "USPaymentsCompletionFragment"

    private val USPaymentsConfirmationChooseRewardFragment: String =
        "USPaymentsConfirmationChooseRewardFragment"

    private val USPaymentsConfirmationFragment: String =
        "USPaymentsConfirmationFragment"

    /**
     * The key is "USPaymentsError", with no Fragment suffix, and it pairs with
     * unnamed.UsPaymentsErrorFragment. Note the different capitalization of "Us" in the class
     * name.
     */
    private val USPaymentsErrorFragment: String = "USPaymentsError"

    /**
     * "USPaymentsLocationTimeoutError" pairs with unnamed.TimeoutDialogFragment. getScreen on this
     * key returns a class whose name mentions neither payments nor location.
     */
    private val USPaymentsLocationTimeoutErrorFragment: String =
        "USPaymentsLocationTimeoutError"

    private val USPaymentsNoStationsErrorFragment: String =
        "USPaymentsNoStationsError"

    /**
     * "USPaymentsTutorial" pairs with unnamed.PaymentsTutorialFragment, again without a Fragment
     * suffix in the key.
     */
    private val USPaymentsTutorialFragment: String =
        "USPaymentsTutorial"

    /**
     * The string spells "Fuelling" with two l's and pairs with unnamed.FuelingValueFragment, which
     * uses one. Keys are compared exactly, so only the two-l form resolves.
     */
    private val USPaymentsFuellingValueFragment: String = "USPaymentsFuellingValueFragment"

    private val UsPaymentsQRFragment: String = "UsPaymentsQRFragment"

    private val USPaymentsAuthorizationFragment: String =
        "USPaymentsAuthorizationFragment"

    private val USPaymentsStartFuelingFragment: String =
        "USPaymentsStartFuelingFragment"

    private val USPaymentsAttachBimPaymentWebViewFragment: String =
        "USPaymentsAttachBimPaymentWebViewFragment"

    private val USPaymentsBimLoginWebViewActivity: String =
        "USPaymentsBimLoginWebViewActivity"

    private val USPaymentsAttachPaymentWebViewFragment: String =
        "USPaymentsAttachPaymentWebViewFragment"

    private val USPaymentsAddPaymentMethodFragment: String =
        "USPaymentsAddPaymentMethodFragment"

    /**
     * Pairs with unnamed.UsPaymentsAddBrandedCardFragment by position.
     */
    private val USPaymentsAddShellBrandedFragment: String =
        "USPaymentsAddShellBrandedFragment"

    private val USPaymentsPaymentMethodDetailsFragment: String =
        "USPaymentsPaymentMethodDetailsFragment"

    private val USPaymentsSelectPaymentMethodFragment: String =
        "USPaymentsSelectPaymentMethodFragment"

    /**
     * The next three entries pair, in order, with unnamed.CitiCardPendingFragment,
     * unnamed.VerificationMethodsFragment and unnamed.PaymentOtpVerificationFragment. Their
     * strings share none of those class names, so keeping the order in step across both lists is
     * the only thing holding these pairs together.
     */
    private val USPaymentsShellBrandedApplyBuyUnderReviewFragment: String =
        "USPaymentsShellBrandedApplyBuyUnderReviewFragment"

    private val USPaymentsShellBrandedOTPChannelSelectionFragment: String =
        "USPaymentsShellBrandedOTPChannelSelectionFragment"

    private val USPaymentsShellBrandedOTPVerificationFragment: String =
        "USPaymentsShellBrandedOTPVerificationFragment"

    private val USPaymentsEnterPumpNumberFragment: String =
        "USPaymentsEnterPumpNumberFragment"

    /**
     * A plain "ReceiptsActivity" key inside the payments block. It resolves to
     * uspayments.receipt.ReceiptsActivity, and the paper receipt and receipt fragments follow it
     * in both lists.
     */
    private val ReceiptsActivity: String = "ReceiptsActivity"

    private val USPaymentsPaperReceiptFragment: String = "USPaymentsPaperReceiptFragment"

    private val USPaymentsReceiptFragment: String = "USPaymentsReceiptFragment"

    private val USPaymentsStationsMapFragment: String =
        "USPaymentsStationsMapFragment"

    /**
     * The string ends in "Fragment" but pairs with voc.VocFeedbackSuccessActivity.
     * getName(VocFeedbackSuccessActivity::class) returns "VocFeedbackSuccessFragment".
     */
    private val VocFeedbackSuccessActivity: String =
        "VocFeedbackSuccessFragment"

    private val VocFeedbackActivity: String = "VocFeedbackActivity"

    private val VocFeedbackStepTwoActivity: String =
        "VocFeedbackStepTwoActivity"

    private val WelcomeActivity: String = "WelcomeActivity"

    /**
     * Last entry in both lists. "WidgetActivity" pairs with widget.SSOWidgetActivity. Appending a
     * new screen after it in NAMES requires appending its class after SSOWidgetActivity in
     * SCREENCLASS.
     */
    private val SSOWidgetActivity: String = "WidgetActivity"

    /**
     * Built once, in this order, from the fields declared above it. Position i here and position i
     * in SCREENCLASS must describe the same screen, and the two lists must stay the same length.
     * An extra trailing name makes getScreen for that name index past SCREENCLASS and throw. An
     * extra class inserted midway makes getName return a neighbour's name. getName likewise
     * matches only exact KClass equality, so a subclass of a listed class, or an unlisted class,
     * yields -1 and throws.
     */
    val NAMES: List<String> = listOf(
        AppTourActivity,
        BeaconCarWashAuthorizationFragment,
        BeaconCarWashCheckBalanceFragment,
        BeaconCarWashBalanceDetailFragment,
        BeaconCarWashBtPermissionsActivity,
        BeaconCarWashCompletionFragment,
        BeaconCarWashConfirmationFragment,
        BeaconCarWashEnterPassManuallyFragment,
        BeaconCarWashErrorFragment,
        CarWashFaqAnswerActivity,
        CarWashFaqQuestionsActivity,
        BeaconCarWashBalanceFlowActivity,
        BeaconCarWashStartFlowActivity,
        BeaconCarWashHowItWorksActivity,
        BeaconCarWashHistoryFragment,
        BeaconCarWashHistoryDetailFragment,
        BeaconCarWashBonusEarnedActivity,
        BeaconCarWashInProgressFragment,
        BeaconCarWashSubscriptionRenewalActivity,
        BeaconCarWashReplacementCodeFragment,
        BeaconCarWashScanPassFragment,
        BeaconCarWashSelectBalanceTypeFragment,
        BeaconCarWashSelectProductFragment,
        BeaconCarWashSelectProductInfoFragment,
        BeaconCarWashSelectPurchasedProductFragment,
        BeaconCarWashSelectReloadProductFragment,
        BeaconStartCarWashFragment,
        BeaconStartCarWashProductInfoFragment,
        CarWashSubscriptionCancellationActivity,
        CarWashSubscriptionDetailActivity,
        BeaconUnlinkCarWashesActivity,
        RegistrationConfirmationActivity,
        AddEGiftCardActivity,
        EGiftCardDetailActivity,
        OverviewEGiftCardsListActivity,
        SomethingWentWrongActivity,
        ForceUpdateActivity,
        FuelRewardsContinuityOfferDetailsActivity,
        FuelRewardsStatusDetailsActivity,
        FuelRewardsAccountLockedActivity,
        FuelRewardsLoginActivity,
        FuelRewardsRegisterActivity,
        FuelRewardsPhoneRegistrationActivity,
        GamificationDetailActivity,
        AnswerActivity,
        HelpActivity,
        QuestionsActivity,
        HomeActivity,
        EvHomeActivity,
        InboxActivity,
        InboxDetailsInboxMessageDetailsWebViewActivity,
        LegalActivity,
        LoyaltyProgramsActivity,
        AirmilesInvalidAccountErrorActivity,
        LoyaltyProgramDetailsActivity,
        LoyaltyGamePlayZoneActivity,
        LoyaltyGameDetailsActivity,
        LoyaltyGameWebViewActivity,
        LoyaltyProgramLinkErrorActivity,
        LoyaltyProgramWebViewActivity,
        CountrySelectionActivity,
        NoInternetConnectionActivity,
        NotificationPermissionActivity,
        OfferDetailsActivity,
        OfferListActivity,
        CreatePinFragment,
        PinFlowActivity,
        PinBaseErrorFragment,
        PinLockedErrorFragment,
        PinUnknownErrorFragment,
        PinFragment,
        ProfileDetailsActivity,
        EditProfileActivity,
        SecurityProfileActivity,
        EvReceiptDetailsActivity,
        TransactionsAndReceiptsDetailActivity,
        TransactionsAndReceiptsActivity,
        EvRechargeAuthorizationFragment,
        EvRechargeChargingFragment,
        EvRechargeConfirmationFragment,
        EvRechargeErrorFragment,
        EvRechargeFlowActivity,
        EvRechargeHelpFragment,
        EvRechargePricingFragment,
        EvRechargeReportIssueSelectChargerFragment,
        EvRechargeReportIssueStepOneFragment,
        EvRechargeReportIssueStepTwoFragment,
        EvRechargeSessionEndedFragment,
        EvRechargeSpeedInfoFragment,
        SettingsActivity,
        SoftUpdateActivity,
        SplashActivity,
        EvIsHereActivity,
        SsoLoginActivity,
        SsoAccountLockedActivity,
        SsoAddMobileActivity,
        SsoDeleteAccountActivity,
        SsoDeleteAccountProcessActivity,
        SsoInvalidCredentialsActivity,
        SsoOtpLoginActivity,
        SsoOtpInfoActivity,
        SsoPayPalRegisterPasswordActivity,
        SsoRegisterActivity,
        SsoVerifyEmailActivity,
        SsoRegistrationErrorActivity,
        StationLocatorActivity,
        CarWashStationLocatorInfoActivity,
        StationLocatorDetailActivity,
        StationLocatorFiltersActivity,
        StationLocatorSearchActivity,
        StationListActivity,
        EvStationLocatorActivity,
        EvStationLocatorDetailActivity,
        EvStationLocatorFiltersActivity,
        EvStationLocatorManualFilterActivity,
        ReacceptTermsActivity,
        TermsAndPrivacyActivity,
        TutorialVideosActivity,
        TutorialVideosDetailActivity,
        TwoFactorInfoActivity,
        USPaymentsMainActivity,
        USPaymentsSamsungPayActionActivity,
        WebViewActivity,
        USPaymentsSelectCarwashFragment,
        USPaymentsCarwashCodesActivity,
        CarwashDetailsActivity,
        USPaymentsCompletionFragment,
        USPaymentsConfirmationChooseRewardFragment,
        USPaymentsConfirmationFragment,
        USPaymentsErrorFragment,
        USPaymentsLocationTimeoutErrorFragment,
        USPaymentsNoStationsErrorFragment,
        USPaymentsTutorialFragment,
        USPaymentsFuellingValueFragment,
        UsPaymentsQRFragment,
        USPaymentsAuthorizationFragment,
        USPaymentsStartFuelingFragment,
        USPaymentsAttachBimPaymentWebViewFragment,
        USPaymentsBimLoginWebViewActivity,
        USPaymentsAttachPaymentWebViewFragment,
        USPaymentsAddPaymentMethodFragment,
        USPaymentsAddShellBrandedFragment,
        USPaymentsPaymentMethodDetailsFragment,
        USPaymentsSelectPaymentMethodFragment,
        USPaymentsShellBrandedApplyBuyUnderReviewFragment,
        USPaymentsShellBrandedOTPChannelSelectionFragment,
        USPaymentsShellBrandedOTPVerificationFragment,
        USPaymentsEnterPumpNumberFragment,
        ReceiptsActivity,
        USPaymentsPaperReceiptFragment,
        USPaymentsReceiptFragment,
        USPaymentsStationsMapFragment,
        VocFeedbackSuccessActivity,
        VocFeedbackActivity,
        VocFeedbackStepTwoActivity,
        WelcomeActivity,
        SSOWidgetActivity
    )

    // Screen classes are written fully qualified because the private name properties above share their simple names.
    val SCREENCLASS: List<KClass<*>> = listOf(
        com.telnono.fireblade.presentation.apptour.AppTourActivity::class,
        unnamed.CarWashAuthorizationFragment::class,
        unnamed.CarWashBalanceFragment::class,
        unnamed.BeaconCarWashBalanceDetailFragment::class,
        com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BeaconCarWashBtPermissionsActivity::class,
        unnamed.CarWashCompletionFragment::class,
        unnamed.AirmilesCarWashConfirmationFragment::class,
        unnamed.ListFragment::class,
        unnamed.FullscreenDialogFragment::class,
        com.telnono.fireblade.presentation.beaconcarwash.faq.answer.CarWashFaqAnswerActivity::class,
        com.telnono.fireblade.presentation.beaconcarwash.faq.question.CarWashFaqQuestionsActivity::class,
        com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity::class,
        com.telnono.fireblade.presentation.beaconcarwash.flows.startflow.BeaconCarWashStartFlowActivity::class,
        com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHowItWorksActivity::class,
        unnamed.BeaconCarWashHistoryFragment::class,
        unnamed.BeaconCarWashHistoryDetailFragment::class,
        com.telnono.fireblade.presentation.beaconcarwash.home.BeaconCarWashBonusEarnedActivity::class,
        unnamed.CarWashInProgressFragment::class,
        com.telnono.fireblade.presentation.beaconcarwash.renewal.BeaconCarWashSubscriptionRenewalActivity::class,
        unnamed.BeaconCarWashReplacementCodeFragment::class,
        unnamed.CarWashScanPassFragment::class,
        unnamed.SelectBalanceTypeFragment::class,
        unnamed.BeaconCarWashSelectProductFragment::class,
        unnamed.CarWashSelectProductInfoFragment::class,
        unnamed.BeaconCarWashSelectPurchasedProductFragment::class,
        unnamed.CarWashReloadProductFragment::class,
        unnamed.CarWashBeaconFragment::class,
        unnamed.CarWashProductInfoFragment::class,
        com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CarWashSubscriptionCancellationActivity::class,
        com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity::class,
        com.telnono.fireblade.presentation.beaconcarwash.unlink.BeaconUnlinkCarWashesActivity::class,
        com.telnono.fireblade.presentation.confirmation.RegistrationConfirmationActivity::class,
        com.telnono.fireblade.presentation.eGiftCards.addEGiftCard.AddEGiftCardActivity::class,
        com.telnono.fireblade.presentation.eGiftCards.detail.EGiftCardDetailActivity::class,
        com.telnono.fireblade.presentation.eGiftCards.overviewList.OverviewEGiftCardsListActivity::class,
        com.telnono.fireblade.presentation.errorscreen.SomethingWentWrongActivity::class,
        com.telnono.fireblade.presentation.forceupdate.ForceUpdateActivity::class,
        com.telnono.fireblade.presentation.fuelrewards.home.FuelRewardsContinuityOfferDetailsActivity::class,
        com.telnono.fireblade.presentation.fuelrewards.home.fuelRewardDetails.FuelRewardsStatusDetailsActivity::class,
        com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsAccountLockedActivity::class,
        com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsLoginActivity::class,
        com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity::class,
        com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity::class,
        com.telnono.fireblade.presentation.gamification.GamificationDetailActivity::class,
        com.telnono.fireblade.presentation.help.answer.AnswerActivity::class,
        com.telnono.fireblade.presentation.help.help.HelpActivity::class,
        com.telnono.fireblade.presentation.help.question.QuestionsActivity::class,
        com.telnono.fireblade.presentation.home.HomeActivity::class,
        com.telnono.fireblade.presentation.homeev.EvHomeActivity::class,
        com.telnono.fireblade.presentation.inbox.InboxActivity::class,
        com.telnono.fireblade.presentation.inbox.InboxDetailsInboxMessageDetailsWebViewActivity::class,
        com.telnono.fireblade.presentation.legal.LegalActivity::class,
        com.telnono.fireblade.presentation.loyalty.LoyaltyProgramsActivity::class,
        com.telnono.fireblade.presentation.loyalty.airmiles.AirmilesInvalidAccountErrorActivity::class,
        com.telnono.fireblade.presentation.loyalty.details.LoyaltyProgramDetailsActivity::class,
        com.telnono.fireblade.presentation.loyalty.gameplayzone.LoyaltyGamePlayZoneActivity::class,
        com.telnono.fireblade.presentation.loyalty.games.LoyaltyGameDetailsActivity::class,
        com.telnono.fireblade.presentation.loyalty.gamewebview.LoyaltyGameWebViewActivity::class,
        com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramLinkErrorActivity::class,
        com.telnono.fireblade.presentation.loyalty.loginwebview.LoyaltyProgramWebViewActivity::class,
        com.telnono.fireblade.presentation.marketselection.CountrySelectionActivity::class,
        com.telnono.fireblade.presentation.nointernetconnection.NoInternetConnectionActivity::class,
        com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionActivity::class,
        com.telnono.fireblade.presentation.offers.OfferDetailsActivity::class,
        com.telnono.fireblade.presentation.offers.OfferListActivity::class,
        unnamed.PaymentsCreatePinFragment::class,
        com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity::class,
        unnamed.PinBaseErrorFragment::class,
        unnamed.PinLockedErrorFragment::class,
        unnamed.PinUnknownErrorFragment::class,
        unnamed.PinEntryFragment::class,
        com.telnono.fireblade.presentation.profiledetails.ProfileDetailsActivity::class,
        com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity::class,
        com.telnono.fireblade.presentation.profiledetails.security.SecurityProfileActivity::class,
        com.telnono.fireblade.presentation.receiptev.receiptevdetails.EvReceiptDetailsActivity::class,
        com.telnono.fireblade.presentation.receipts.detail.TransactionsAndReceiptsDetailActivity::class,
        com.telnono.fireblade.presentation.receipts.overviewList.TransactionsAndReceiptsActivity::class,
        unnamed.RechargeAuthorizationFragment::class,
        unnamed.EvRechargeChargingFragment::class,
        unnamed.EvRechargeConfirmationFragment::class,
        unnamed.EvRechargeErrorFragment::class,
        com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowActivity::class,
        unnamed.EvRechargeHelpFragment::class,
        unnamed.EvRechargePricingFragment::class,
        unnamed.EvRechargeReportIssueSelectChargerFragment::class,
        unnamed.EvRechargeReportIssueStepOneFragment::class,
        unnamed.EvRechargeReportIssueStepTwoFragment::class,
        unnamed.RechargeSessionEndedFragment::class,
        unnamed.EvRechargeSpeedInfoFragment::class,
        com.telnono.fireblade.presentation.settings.SettingsActivity::class,
        com.telnono.fireblade.presentation.softUpdate.SoftUpdateActivity::class,
        com.telnono.fireblade.presentation.splash.SplashActivity::class,
        com.telnono.fireblade.presentation.splashev.EvIsHereActivity::class,
        com.telnono.fireblade.presentation.sso.SsoLoginActivity::class,
        com.telnono.fireblade.presentation.sso.accountlocked.SsoAccountLockedActivity::class,
        com.telnono.fireblade.presentation.sso.addmobile.SsoAddMobileActivity::class,
        com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountActivity::class,
        com.telnono.fireblade.presentation.sso.deleteaccount.SsoDeleteAccountProcessActivity::class,
        com.telnono.fireblade.presentation.sso.invalidcredentials.SsoInvalidCredentialsActivity::class,
        com.telnono.fireblade.presentation.sso.mfa.SsoOtpLoginActivity::class,
        com.telnono.fireblade.presentation.sso.mfa.info.SsoOtpInfoActivity::class,
        com.telnono.fireblade.presentation.sso.register.SsoPayPalRegisterPasswordActivity::class,
        com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity::class,
        com.telnono.fireblade.presentation.sso.register.SsoVerifyEmailActivity::class,
        com.telnono.fireblade.presentation.sso.register.error.SsoRegistrationErrorActivity::class,
        com.telnono.fireblade.presentation.stationlocator.StationLocatorActivity::class,
        com.telnono.fireblade.presentation.stationlocator.carwash.CarWashStationLocatorInfoActivity::class,
        com.telnono.fireblade.presentation.stationlocator.detail.StationLocatorDetailActivity::class,
        com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity::class,
        com.telnono.fireblade.presentation.stationlocator.search.StationLocatorSearchActivity::class,
        com.telnono.fireblade.presentation.stationlocator.stationlist.StationListActivity::class,
        com.telnono.fireblade.presentation.stationlocatorev.EvStationLocatorActivity::class,
        com.telnono.fireblade.presentation.stationlocatorev.detail.EvStationLocatorDetailActivity::class,
        com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFiltersActivity::class,
        com.telnono.fireblade.presentation.stationlocatorev.manualfilter.EvStationLocatorManualFilterActivity::class,
        com.telnono.fireblade.presentation.termsandprivacy.ReacceptTermsActivity::class,
        com.telnono.fireblade.presentation.termsandprivacy.TermsAndPrivacyActivity::class,
        com.telnono.fireblade.presentation.tutorialvideos.TutorialVideosActivity::class,
        com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideosDetailActivity::class,
        com.telnono.fireblade.presentation.twoFactorInfo.TwoFactorInfoActivity::class,
        com.telnono.fireblade.presentation.uspayments.USPaymentsMainActivity::class,
        com.telnono.fireblade.presentation.uspayments.USPaymentsSamsungPayActionActivity::class,
        com.telnono.fireblade.presentation.uspayments.WebViewActivity::class,
        unnamed.CarwashSelectionFragment::class,
        com.telnono.fireblade.presentation.uspayments.carwashcodes.USPaymentsCarwashCodesActivity::class,
        com.telnono.fireblade.presentation.uspayments.carwashdetails.CarwashDetailsActivity::class,
        unnamed.PaymentsCompleteFragment::class,
        unnamed.ChooseRewardFragment::class,
        unnamed.PaymentsConfirmationFragment::class,
        unnamed.UsPaymentsErrorFragment::class,
        unnamed.TimeoutDialogFragment::class,
        unnamed.NoStationsErrorFragment::class,
        unnamed.PaymentsTutorialFragment::class,
        unnamed.FuelingValueFragment::class,
        unnamed.PaymentsQrFragment::class,
        unnamed.USPaymentsAuthorizationFragment::class,
        unnamed.PaymentsStartFuelingFragment::class,
        unnamed.USPaymentsAttachBimPaymentWebViewFragment::class,
        com.telnono.fireblade.presentation.uspayments.payment.bim.USPaymentsBimLoginWebViewActivity::class,
        unnamed.AttachPaymentWebViewFragment::class,
        unnamed.UsPaymentsAddPaymentMethodFragment::class,
        unnamed.UsPaymentsAddBrandedCardFragment::class,
        unnamed.PaymentMethodDetailsFragment::class,
        unnamed.UsPaymentMethodSelectFragment::class,
        unnamed.CitiCardPendingFragment::class,
        unnamed.VerificationMethodsFragment::class,
        unnamed.PaymentOtpVerificationFragment::class,
        unnamed.EnterPumpNumberFragment::class,
        com.telnono.fireblade.presentation.uspayments.receipt.ReceiptsActivity::class,
        unnamed.PaperReceiptFragment::class,
        unnamed.UsPaymentsReceiptFragment::class,
        unnamed.UsPaymentsStationsMapFragment::class,
        com.telnono.fireblade.presentation.voc.VocFeedbackSuccessActivity::class,
        com.telnono.fireblade.presentation.voc.stepone.VocFeedbackActivity::class,
        com.telnono.fireblade.presentation.voc.steptwo.VocFeedbackStepTwoActivity::class,
        com.telnono.fireblade.presentation.welcome.WelcomeActivity::class,
        com.telnono.fireblade.presentation.widget.SSOWidgetActivity::class
    )

    // NAMES and SCREENCLASS are parallel lists: the same index holds a screen's name and its class.
    fun getName(screenClass: KClass<*>): String = NavigationResolver.NAMES[NavigationResolver.SCREENCLASS.lastIndexOf(screenClass)]

    /**
     * Scans NAMES from the end with lastIndexOf using String equals, so cost grows with the list
     * and matching is exact. An unknown or misspelled name yields -1, and SCREENCLASS[-1] throws
     * an IndexOutOfBoundsException rather than returning null, so callers should pass strings from
     * NAMES or the getters below. Example: "HomeActivity" resolves to home.HomeActivity::class.
     */
    fun getScreen(screenName: String): KClass<*> = NavigationResolver.SCREENCLASS[NavigationResolver.NAMES.lastIndexOf(screenName)]

    /**
     * From here on, each getter only returns its private field, so getter values are exactly the
     * strings held in NAMES. Getter names lowercase the field's first letter, for example
     * USPaymentsMainActivity becomes uSPaymentsMainActivity. Any read of a getter triggers the
     * object's initialization.
     */
    val appTourActivity: String
        get() = NavigationResolver.AppTourActivity

    val beaconCarWashAuthorizationFragment: String
        get() = NavigationResolver.BeaconCarWashAuthorizationFragment

    val beaconCarWashCheckBalanceFragment: String
        get() = NavigationResolver.BeaconCarWashCheckBalanceFragment

    val beaconCarWashBalanceDetailFragment: String
        get() = NavigationResolver.BeaconCarWashBalanceDetailFragment

    val beaconCarWashBtPermissionsActivity: String
        get() = NavigationResolver.BeaconCarWashBtPermissionsActivity

    val beaconCarWashCompletionFragment: String
        get() = NavigationResolver.BeaconCarWashCompletionFragment

    val beaconCarWashConfirmationFragment: String
        get() = NavigationResolver.BeaconCarWashConfirmationFragment

    val beaconCarWashEnterPassManuallyFragment: String
        get() = NavigationResolver.BeaconCarWashEnterPassManuallyFragment

    val beaconCarWashErrorFragment: String
        get() = NavigationResolver.BeaconCarWashErrorFragment

    val carWashFaqAnswerActivity: String
        get() = NavigationResolver.CarWashFaqAnswerActivity

    val carWashFaqQuestionsActivity: String
        get() = NavigationResolver.CarWashFaqQuestionsActivity

    val beaconCarWashBalanceFlowActivity: String
        get() = NavigationResolver.BeaconCarWashBalanceFlowActivity

    val beaconCarWashStartFlowActivity: String
        get() = NavigationResolver.BeaconCarWashStartFlowActivity

    val beaconCarWashHowItWorksActivity: String
        get() = NavigationResolver.BeaconCarWashHowItWorksActivity

    val beaconCarWashHistoryFragment: String
        get() = NavigationResolver.BeaconCarWashHistoryFragment

    val beaconCarWashHistoryDetailFragment: String
        get() = NavigationResolver.BeaconCarWashHistoryDetailFragment

    val beaconCarWashBonusEarnedActivity: String
        get() = NavigationResolver.BeaconCarWashBonusEarnedActivity

    val beaconCarWashInProgressFragment: String
        get() = NavigationResolver.BeaconCarWashInProgressFragment

    val beaconCarWashSubscriptionRenewalActivity: String
        get() = NavigationResolver.BeaconCarWashSubscriptionRenewalActivity

    val beaconCarWashReplacementCodeFragment: String
        get() = NavigationResolver.BeaconCarWashReplacementCodeFragment

    val beaconCarWashScanPassFragment: String
        get() = NavigationResolver.BeaconCarWashScanPassFragment

    val beaconCarWashSelectBalanceTypeFragment: String
        get() = NavigationResolver.BeaconCarWashSelectBalanceTypeFragment

    val beaconCarWashSelectProductFragment: String
        get() = NavigationResolver.BeaconCarWashSelectProductFragment

    val beaconCarWashSelectProductInfoFragment: String
        get() = NavigationResolver.BeaconCarWashSelectProductInfoFragment

    val beaconCarWashSelectPurchasedProductFragment: String
        get() = NavigationResolver.BeaconCarWashSelectPurchasedProductFragment

    val beaconCarWashSelectReloadProductFragment: String
        get() = NavigationResolver.BeaconCarWashSelectReloadProductFragment

    val beaconStartCarWashFragment: String
        get() = NavigationResolver.BeaconStartCarWashFragment

    val beaconStartCarWashProductInfoFragment: String
        get() = NavigationResolver.BeaconStartCarWashProductInfoFragment

    val carWashSubscriptionCancellationActivity: String
        get() = NavigationResolver.CarWashSubscriptionCancellationActivity

    val carWashSubscriptionDetailActivity: String
        get() = NavigationResolver.CarWashSubscriptionDetailActivity

    val beaconUnlinkCarWashesActivity: String
        get() = NavigationResolver.BeaconUnlinkCarWashesActivity

    val registrationConfirmationActivity: String
        get() = NavigationResolver.RegistrationConfirmationActivity

    val addEGiftCardActivity: String
        get() = NavigationResolver.AddEGiftCardActivity

    /**
     * Returns "screen_egift_card_detail". Feeding this value to getScreen yields
     * eGiftCards.detail.EGiftCardDetailActivity::class, which is the reliable way to get the
     * matching key instead of typing the string.
     */
    val eGiftCardDetailActivity: String
        get() = NavigationResolver.EGiftCardDetailActivity

    val overviewEGiftCardsListActivity: String
        get() = NavigationResolver.OverviewEGiftCardsListActivity

    val somethingWentWrongActivity: String
        get() = NavigationResolver.SomethingWentWrongActivity

    val forceUpdateActivity: String
        get() = NavigationResolver.ForceUpdateActivity

    val fuelRewardsContinuityOfferDetailsActivity: String
        get() = NavigationResolver.FuelRewardsContinuityOfferDetailsActivity

    val fuelRewardsStatusDetailsActivity: String
        get() = NavigationResolver.FuelRewardsStatusDetailsActivity

    val fuelRewardsAccountLockedActivity: String
        get() = NavigationResolver.FuelRewardsAccountLockedActivity

    val fuelRewardsLoginActivity: String
        get() = NavigationResolver.FuelRewardsLoginActivity

    val fuelRewardsRegisterActivity: String
        get() = NavigationResolver.FuelRewardsRegisterActivity

    val fuelRewardsPhoneRegistrationActivity: String
        get() = NavigationResolver.FuelRewardsPhoneRegistrationActivity

    val gamificationDetailActivity: String
        get() = NavigationResolver.GamificationDetailActivity

    val answerActivity: String
        get() = NavigationResolver.AnswerActivity

    val helpActivity: String
        get() = NavigationResolver.HelpActivity

    val questionsActivity: String
        get() = NavigationResolver.QuestionsActivity

    val homeActivity: String
        get() = NavigationResolver.HomeActivity

    val evHomeActivity: String
        get() = NavigationResolver.EvHomeActivity

    /**
     * Returns "InboxScreen", the value getScreen needs for inbox.InboxActivity. Using this getter
     * rather than the class's simple name avoids the -1 lookup.
     */
    val inboxActivity: String
        get() = NavigationResolver.InboxActivity

    val inboxDetailsInboxMessageDetailsWebViewActivity: String
        get() = NavigationResolver.InboxDetailsInboxMessageDetailsWebViewActivity

    val legalActivity: String
        get() = NavigationResolver.LegalActivity

    val loyaltyProgramsActivity: String
        get() = NavigationResolver.LoyaltyProgramsActivity

    val airmilesInvalidAccountErrorActivity: String
        get() = NavigationResolver.AirmilesInvalidAccountErrorActivity

    val loyaltyProgramDetailsActivity: String
        get() = NavigationResolver.LoyaltyProgramDetailsActivity

    val loyaltyGamePlayZoneActivity: String
        get() = NavigationResolver.LoyaltyGamePlayZoneActivity

    val loyaltyGameDetailsActivity: String
        get() = NavigationResolver.LoyaltyGameDetailsActivity

    val loyaltyGameWebViewActivity: String
        get() = NavigationResolver.LoyaltyGameWebViewActivity

    val loyaltyProgramLinkErrorActivity: String
        get() = NavigationResolver.LoyaltyProgramLinkErrorActivity

    val loyaltyProgramWebViewActivity: String
        get() = NavigationResolver.LoyaltyProgramWebViewActivity

    val countrySelectionActivity: String
        get() = NavigationResolver.CountrySelectionActivity

    val noInternetConnectionActivity: String
        get() = NavigationResolver.NoInternetConnectionActivity

    val notificationPermissionActivity: String
        get() = NavigationResolver.NotificationPermissionActivity

    val offerDetailsActivity: String
        get() = NavigationResolver.OfferDetailsActivity

    /**
     * Returns the lowercase-initial "offerListScreen". Passing it to getScreen resolves
     * offers.OfferListActivity::class.
     */
    val offerListActivity: String
        get() = NavigationResolver.OfferListActivity

    val createPinFragment: String
        get() = NavigationResolver.CreatePinFragment

    val pinFlowActivity: String
        get() = NavigationResolver.PinFlowActivity

    /**
     * Returns "PinErrorFragment". getScreen(pinBaseErrorFragment) therefore resolves
     * unnamed.PinBaseErrorFragment::class, even though the string itself omits "Base".
     */
    val pinBaseErrorFragment: String
        get() = NavigationResolver.PinBaseErrorFragment

    val pinLockedErrorFragment: String
        get() = NavigationResolver.PinLockedErrorFragment

    val pinUnknownErrorFragment: String
        get() = NavigationResolver.PinUnknownErrorFragment

    /**
     * getScreen(pinFragment) finds "PinFragment" and returns unnamed.PinEntryFragment::class.
     */
    val pinFragment: String
        get() = NavigationResolver.PinFragment

    val profileDetailsActivity: String
        get() = NavigationResolver.ProfileDetailsActivity

    val editProfileActivity: String
        get() = NavigationResolver.EditProfileActivity

    val securityProfileActivity: String
        get() = NavigationResolver.SecurityProfileActivity

    /**
     * Returns "EvReceiptDetails", with no Activity suffix. It is the only key that resolves to
     * EvReceiptDetailsActivity.
     */
    val evReceiptDetailsActivity: String
        get() = NavigationResolver.EvReceiptDetailsActivity

    val transactionsAndReceiptsDetailActivity: String
        get() = NavigationResolver.TransactionsAndReceiptsDetailActivity

    val transactionsAndReceiptsActivity: String
        get() = NavigationResolver.TransactionsAndReceiptsActivity

    val evRechargeAuthorizationFragment: String
        get() = NavigationResolver.EvRechargeAuthorizationFragment

    val evRechargeChargingFragment: String
        get() = NavigationResolver.EvRechargeChargingFragment

    val evRechargeConfirmationFragment: String
        get() = NavigationResolver.EvRechargeConfirmationFragment

    val evRechargeErrorFragment: String
        get() = NavigationResolver.EvRechargeErrorFragment

    /**
     * getScreen(evRechargeFlowActivity) is the one lookup in the EV recharge block that yields an
     * Activity class, rechargeev.flow.EvRechargeFlowActivity.
     */
    val evRechargeFlowActivity: String
        get() = NavigationResolver.EvRechargeFlowActivity

    val evRechargeHelpFragment: String
        get() = NavigationResolver.EvRechargeHelpFragment

    val evRechargePricingFragment: String
        get() = NavigationResolver.EvRechargePricingFragment

    val evRechargeReportIssueSelectChargerFragment: String
        get() = NavigationResolver.EvRechargeReportIssueSelectChargerFragment

    val evRechargeReportIssueStepOneFragment: String
        get() = NavigationResolver.EvRechargeReportIssueStepOneFragment

    val evRechargeReportIssueStepTwoFragment: String
        get() = NavigationResolver.EvRechargeReportIssueStepTwoFragment

    val evRechargeSessionEndedFragment: String
        get() = NavigationResolver.EvRechargeSessionEndedFragment

    val evRechargeSpeedInfoFragment: String
        get() = NavigationResolver.EvRechargeSpeedInfoFragment

    val settingsActivity: String
        get() = NavigationResolver.SettingsActivity

    val softUpdateActivity: String
        get() = NavigationResolver.SoftUpdateActivity

    val splashActivity: String
        get() = NavigationResolver.SplashActivity

    val evIsHereActivity: String
        get() = NavigationResolver.EvIsHereActivity

    val ssoLoginActivity: String
        get() = NavigationResolver.SsoLoginActivity

    val ssoAccountLockedActivity: String
        get() = NavigationResolver.SsoAccountLockedActivity

    val ssoAddMobileActivity: String
        get() = NavigationResolver.SsoAddMobileActivity

    val ssoDeleteAccountActivity: String
        get() = NavigationResolver.SsoDeleteAccountActivity

    val ssoDeleteAccountProcessActivity: String
        get() = NavigationResolver.SsoDeleteAccountProcessActivity

    val ssoInvalidCredentialsActivity: String
        get() = NavigationResolver.SsoInvalidCredentialsActivity

    val ssoOtpLoginActivity: String
        get() = NavigationResolver.SsoOtpLoginActivity

    val ssoOtpInfoActivity: String
        get() = NavigationResolver.SsoOtpInfoActivity

    val ssoPayPalRegisterPasswordActivity: String
        get() = NavigationResolver.SsoPayPalRegisterPasswordActivity

    val ssoRegisterActivity: String
        get() = NavigationResolver.SsoRegisterActivity

    val ssoVerifyEmailActivity: String
        get() = NavigationResolver.SsoVerifyEmailActivity

    val ssoRegistrationErrorActivity: String
        get() = NavigationResolver.SsoRegistrationErrorActivity

    val stationLocatorActivity: String
        get() = NavigationResolver.StationLocatorActivity

    val carWashStationLocatorInfoActivity: String
        get() = NavigationResolver.CarWashStationLocatorInfoActivity

    /**
     * Returns "StationLocatorDetailsActivity", with a plural "Details", the exact key for
     * stationlocator.detail.StationLocatorDetailActivity.
     */
    val stationLocatorDetailActivity: String
        get() = NavigationResolver.StationLocatorDetailActivity

    val stationLocatorFiltersActivity: String
        get() = NavigationResolver.StationLocatorFiltersActivity

    val stationLocatorSearchActivity: String
        get() = NavigationResolver.StationLocatorSearchActivity

    val stationListActivity: String
        get() = NavigationResolver.StationListActivity

    val evStationLocatorActivity: String
        get() = NavigationResolver.EvStationLocatorActivity

    val evStationLocatorDetailActivity: String
        get() = NavigationResolver.EvStationLocatorDetailActivity

    val evStationLocatorFiltersActivity: String
        get() = NavigationResolver.EvStationLocatorFiltersActivity

    val evStationLocatorManualFilterActivity: String
        get() = NavigationResolver.EvStationLocatorManualFilterActivity

    val reacceptTermsActivity: String
        get() = NavigationResolver.ReacceptTermsActivity

    val termsAndPrivacyActivity: String
        get() = NavigationResolver.TermsAndPrivacyActivity

    val tutorialVideosActivity: String
        get() = NavigationResolver.TutorialVideosActivity

    /**
     * Returns the snake_case detail key. Passing it to getScreen resolves
     * tutorialvideos.detail.TutorialVideosDetailActivity::class.
     */
    val tutorialVideosDetailActivity: String
        get() = NavigationResolver.TutorialVideosDetailActivity

    val twoFactorInfoActivity: String
        get() = NavigationResolver.TwoFactorInfoActivity

    val uSPaymentsMainActivity: String
        get() = NavigationResolver.USPaymentsMainActivity

    val uSPaymentsSamsungPayActionActivity: String
        get() = NavigationResolver.USPaymentsSamsungPayActionActivity

    val webViewActivity: String
        get() = NavigationResolver.WebViewActivity

    val uSPaymentsSelectCarwashFragment: String
        get() = NavigationResolver.USPaymentsSelectCarwashFragment

    val uSPaymentsCarwashCodesActivity: String
        get() = NavigationResolver.USPaymentsCarwashCodesActivity

    val carwashDetailsActivity: String
        get() = NavigationResolver.CarwashDetailsActivity

    val uSPaymentsCompletionFragment: String
        get() = NavigationResolver.USPaymentsCompletionFragment

    val uSPaymentsConfirmationChooseRewardFragment: String
        get() = NavigationResolver.USPaymentsConfirmationChooseRewardFragment

    val uSPaymentsConfirmationFragment: String
        get() = NavigationResolver.USPaymentsConfirmationFragment

    /**
     * Returns "USPaymentsError". getScreen on it gives unnamed.UsPaymentsErrorFragment::class.
     */
    val uSPaymentsErrorFragment: String
        get() = NavigationResolver.USPaymentsErrorFragment

    /**
     * Returns "USPaymentsLocationTimeoutError". getScreen on it gives
     * unnamed.TimeoutDialogFragment::class.
     */
    val uSPaymentsLocationTimeoutErrorFragment: String
        get() = NavigationResolver.USPaymentsLocationTimeoutErrorFragment

    val uSPaymentsNoStationsErrorFragment: String
        get() = NavigationResolver.USPaymentsNoStationsErrorFragment

    val uSPaymentsTutorialFragment: String
        get() = NavigationResolver.USPaymentsTutorialFragment

    /**
     * Returns the two-l "USPaymentsFuellingValueFragment", which resolves to
     * unnamed.FuelingValueFragment::class.
     */
    val uSPaymentsFuellingValueFragment: String
        get() = NavigationResolver.USPaymentsFuellingValueFragment

    val usPaymentsQRFragment: String
        get() = NavigationResolver.UsPaymentsQRFragment

    val uSPaymentsAuthorizationFragment: String
        get() = NavigationResolver.USPaymentsAuthorizationFragment

    val uSPaymentsStartFuelingFragment: String
        get() = NavigationResolver.USPaymentsStartFuelingFragment

    val uSPaymentsAttachBimPaymentWebViewFragment: String
        get() = NavigationResolver.USPaymentsAttachBimPaymentWebViewFragment

    val uSPaymentsBimLoginWebViewActivity: String
        get() = NavigationResolver.USPaymentsBimLoginWebViewActivity

    val uSPaymentsAttachPaymentWebViewFragment: String
        get() = NavigationResolver.USPaymentsAttachPaymentWebViewFragment

    val uSPaymentsAddPaymentMethodFragment: String
        get() = NavigationResolver.USPaymentsAddPaymentMethodFragment

    val uSPaymentsAddShellBrandedFragment: String
        get() = NavigationResolver.USPaymentsAddShellBrandedFragment

    val uSPaymentsPaymentMethodDetailsFragment: String
        get() = NavigationResolver.USPaymentsPaymentMethodDetailsFragment

    val uSPaymentsSelectPaymentMethodFragment: String
        get() = NavigationResolver.USPaymentsSelectPaymentMethodFragment

    val uSPaymentsShellBrandedApplyBuyUnderReviewFragment: String
        get() = NavigationResolver.USPaymentsShellBrandedApplyBuyUnderReviewFragment

    val uSPaymentsShellBrandedOTPChannelSelectionFragment: String
        get() = NavigationResolver.USPaymentsShellBrandedOTPChannelSelectionFragment

    val uSPaymentsShellBrandedOTPVerificationFragment: String
        get() = NavigationResolver.USPaymentsShellBrandedOTPVerificationFragment

    val uSPaymentsEnterPumpNumberFragment: String
        get() = NavigationResolver.USPaymentsEnterPumpNumberFragment

    val receiptsActivity: String
        get() = NavigationResolver.ReceiptsActivity

    val uSPaymentsPaperReceiptFragment: String
        get() = NavigationResolver.USPaymentsPaperReceiptFragment

    val uSPaymentsReceiptFragment: String
        get() = NavigationResolver.USPaymentsReceiptFragment

    val uSPaymentsStationsMapFragment: String
        get() = NavigationResolver.USPaymentsStationsMapFragment

    /**
     * Returns "VocFeedbackSuccessFragment", the same value getName produces for
     * voc.VocFeedbackSuccessActivity, so the two calls round-trip.
     */
    val vocFeedbackSuccessActivity: String
        get() = NavigationResolver.VocFeedbackSuccessActivity

    val vocFeedbackActivity: String
        get() = NavigationResolver.VocFeedbackActivity

    val vocFeedbackStepTwoActivity: String
        get() = NavigationResolver.VocFeedbackStepTwoActivity

    val welcomeActivity: String
        get() = NavigationResolver.WelcomeActivity

    /**
     * Returns "WidgetActivity", the last entry in NAMES. getScreen(sSOWidgetActivity) reads the
     * last index of SCREENCLASS and returns widget.SSOWidgetActivity::class.
     */
    val sSOWidgetActivity: String
        get() = NavigationResolver.SSOWidgetActivity
}
