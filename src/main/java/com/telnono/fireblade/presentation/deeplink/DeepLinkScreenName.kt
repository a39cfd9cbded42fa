package com.telnono.fireblade.presentation.deeplink

/**
 * Enum class that lists all the deepLink screen names.
 * Each deeplink screen has a screenPath, empty by default.
 */
internal enum class DeepLinkScreenName(var screenPath: String = "") {
    /**
     * Entries without an argument keep the default empty screenPath; only the ones given a string
     * carry a path.
     */
    Confirmation,
    ChangePassword,
    Home,
    StationLocator,
    Rewards("loyalty/rewards"),
    PaymentsSheet,
    PaymentsAttach,
    LoyaltyProgramsOverview,
    Offers("offers"),
    EGiftCardOverviewList("eGiftCardsList"),
    AddEGiftCard("eGiftCardsAdd"),
    FuelRewards("FuelRewardsHub"),
    Games("games"),
    Transactions("transactions"),
    Subscriptions("carwash/subscription"),
    SubscriptionTermsAndConditions("carwash/termsAndConditionsSubscription"),
    CarWashHome("carwash/home"),
    GamificationDetails("loyalty/gamification")
}
