package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * A market's loyalty programme: its scheme and the content ids of its offers. The Canadian
 * configurations give the scheme with its offer ids and preference list; the US ones give the
 * programme's merchant, offer item ids and redemption settings.
 */
data class Loyalty(
    val scheme: ConfigLoyaltyScheme,
    val nationalOffersId: ConfigNationalOffersId,
    val newsProductsId: ConfigNewsProductsId,
    val preferenceListId: Int? = null,
    val merchantId: String? = null,
    val continuityOfferItemsId: ConfigContinuityOffer? = null,
    val nonFrOffersItemsId: ConfigNonFrOffer? = null,
    val minRedemptionPoint: Long? = null,
    val nationalOfferCategory: String? = null,
    val userDataPoliciesRequired: Boolean = false,
    val remindPwdUrl: ConfigUrl? = null
) {
    constructor(
        loyaltyScheme: ConfigLoyaltyScheme,
        merchantId: String,
        nationalOfferItemsId: ConfigNationalOffersId,
        newsProductsItemsId: ConfigNewsProductsId,
        continuityOfferItemsId: ConfigContinuityOffer,
        nonFrOffersItemsId: ConfigNonFrOffer,
        minRedemptionPoint: Long,
        nationalOfferCategory: String,
        userDataPoliciesRequired: Boolean,
        remindPwdUrl: ConfigUrl
    ) : this(
        loyaltyScheme, nationalOfferItemsId, newsProductsItemsId, null, merchantId, continuityOfferItemsId,
        nonFrOffersItemsId, minRedemptionPoint, nationalOfferCategory, userDataPoliciesRequired, remindPwdUrl
    )
}
