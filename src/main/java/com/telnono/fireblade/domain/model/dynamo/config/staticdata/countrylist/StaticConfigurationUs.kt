/*
 * Supplies the fixed settings for the "us" market by implementing StaticConfigurationContract with
 * hard-coded values: a feature list and display formats, a default map region, loyalty
 * identifiers, payment methods and currency, electric-vehicle payment restrictions, and help-chat
 * URLs per language. Every value is built when an instance is created, and reading it is plain
 * property access with no required call order. marketCode, carWashConfig and electricVehicle are
 * var, so a holder of the instance can replace them later, and every reader of that same instance
 * then sees the new value.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CarWashConfiguration
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigContinuityOffer
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNationalOffersId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNewsProductsId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNonFrOffer
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigUSPaymentMethod
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigUrl
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigWebViewUrl
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Coordinate
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.EGiftCardConfiguration
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ElectricVehicle
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralFeatures
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralSettings
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.PromoCardsId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StationLocator
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.VOC
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ZendeskLite
import com.telnono.fireblade.domain.model.sso.SettingsUserType

/**
 * Being internal, the class is only visible inside its own module, so other modules reach these
 * settings only through the contract type.
 */
internal class StaticConfigurationUs : StaticConfigurationContract {

    /**
     * The type is inferred as String from the literal, and as a var it can be reassigned after
     * construction.
     */
    override var marketCode = "us"

    /**
     * Fixed to false for this market, and not reassignable.
     */
    override val isTestMarket = false

    /**
     * Always null here, so any consumer of voc must handle its absence for this market.
     */
    override val voc: VOC? = null

    /**
     * Starts as null and stays so until some caller assigns a CarWashConfiguration, so reads
     * before that point get null.
     */
    override var carWashConfig: CarWashConfiguration? = null

    /**
     * The date patterns use standard pattern letters: MM and dd are two-digit month and day, and
     * HH is the 24-hour hour, so two in the afternoon and five minutes shows as 14:05 after the
     * comma in fullDateFormat. welcomeEmojis is written as UTF-16 escape pairs, with each pair
     * forming one character and spaces between the groups.
     */
    override val generalSettings: GeneralSettings = GeneralSettings(
        features = listOf(
            GeneralFeatures.STATION_LOCATOR,
            GeneralFeatures.PAYMENTS,
            GeneralFeatures.LOYALTY,
            GeneralFeatures.SSO,
            GeneralFeatures.ELECTRIC_VEHICLE,
            GeneralFeatures.ELECTRIC_VEHICLE_RAI,
            GeneralFeatures.EVSE_ID,
            GeneralFeatures.TUTORIAL_VIDEOS,
            GeneralFeatures.ZENDESK_LITE,
            GeneralFeatures.MOBILE_NUMBER_MANDATORY,
            GeneralFeatures.PRIME,
            GeneralFeatures.PRIME_OFFERS,
            GeneralFeatures.PRIME_ZIP_CODE_AUTOMATIC_UPDATE,
            GeneralFeatures.PRIME_PUSHES
        ),
        addressFormat = "[street]/[city] [pc]/[country]",
        welcomeEmojis = "\uD83D\uDC4B \uD83D\uDE98 \uD83D\uDD0B \uD83C\uDDFA\uD83C\uDDF8",
        dateFormat = "MM/dd/yyyy",
        fullDateFormat = "MM/dd/yyyy, HH:mm",
        distanceUnits = SettingsUserType.USER_DATA_MILES,
        helpCenterUrl = "https://support.fuel-brand.example/hc/en-us/categories/360000176018-Pay-and-Save",
        evHelpCenterUrl = "https://www.fuel-brand.example/motorist/app/get-in-touch-with-us.html",
        evFaqsUrl = "https://www.fuel-brand.example/motorist/app/app-faq/app-ev-faq.html"
    )

    /**
     * The bounding box goes from longitude -124.628873 to -60.943819 and from latitude 23.623461
     * to 51.041347, which spans about 63.69 degrees east–west and 27.42 degrees north–south.
     * Western longitudes are negative, so southWest holds the smaller value on both axes.
     */
    override val stationLocator: StationLocator = StationLocator(
        defaultRegion = DefaultRegion(
            southWest = Coordinate(
                lng = -124.628873,
                lat = 23.623461
            ),
            northEast = Coordinate(
                lng = -60.943819,
                lat = 51.041347
            )
        )
    )

    /**
     * minRedemptionPoint is a Long, as the L suffix shows, while merchantId is kept as a String
     * even though its content is numeric.
     */
    override val loyalty: Loyalty = Loyalty(
        loyaltyScheme = ConfigLoyaltyScheme.FUEL_REWARDS,
        merchantId = "12805",
        nationalOfferItemsId = ConfigNationalOffersId.NATIONAL_OFFERS_ID_US,
        newsProductsItemsId = ConfigNewsProductsId.NEWS_PRODUCTS_ID_US,
        continuityOfferItemsId = ConfigContinuityOffer.CONTINUITY_OFFER_ID,
        nonFrOffersItemsId = ConfigNonFrOffer.NON_FR_ITEMS_ID,
        minRedemptionPoint = 200L,
        nationalOfferCategory = "fuel",
        userDataPoliciesRequired = false,
        remindPwdUrl = ConfigUrl.REMIND_PWD_URL_ID
    )

    /**
     * The order of usPaymentMethods may decide the order in which methods are presented. Amount
     * limits here are plain integers in the currency's whole units. currencySymbolPosition = 0 allows
     * whole amounts to be shown without decimals.
     */
    override val usPayments: USPayments = USPayments(
        supportedPaymentMethods = listOf(
            ConfigUSPaymentMethod.GOOGLE_PAY,
            ConfigUSPaymentMethod.SAMSUNG_PAY,
            ConfigUSPaymentMethod.BIM,
            ConfigUSPaymentMethod.CARD_ON_FILE,
            ConfigUSPaymentMethod.CITY_APPLY_AND_BUY,
            ConfigUSPaymentMethod.SHELL_BRANDED_CARD,
            ConfigUSPaymentMethod.PAYPAL,
            ConfigUSPaymentMethod.E_GIFT_CARD
        ),
        pumpIDLength = 2,
        checkInRadius = 300,
        currencyData = CurrencyData(
            currencySign = "$",
            currencyCode = "USD",
            currencySymbolPosition = 0
        ),
        applyBuyUrl = ConfigWebViewUrl.CITI_APPLY_BUY_URL,
        fillUpEnabled = true,
        promoCardsId = PromoCardsId.PROMO_CARDS_ID_US,
        siteMaxFuellingEnabled = true,
        mobilePaymentsAmenity = 920,
        eGiftConfiguration = EGiftCardConfiguration(0.01, 60, 3)
    )

    /**
     * Every entry in blockedPaymentMethods also appears in bannedPaymentMethods, which adds
     * E_GIFT_CARD. All four are among the supported methods in usPayments. Because the property is
     * a nullable var, a caller can clear it or replace it later.
     */
    override var electricVehicle: ElectricVehicle? = ElectricVehicle(
        blockedPaymentMethods = listOf(
            ConfigUSPaymentMethod.BIM,
            ConfigUSPaymentMethod.SHELL_BRANDED_CARD,
            ConfigUSPaymentMethod.CITY_APPLY_AND_BUY
        ),
        bannedPaymentMethods = listOf(
            ConfigUSPaymentMethod.BIM,
            ConfigUSPaymentMethod.SHELL_BRANDED_CARD,
            ConfigUSPaymentMethod.CITY_APPLY_AND_BUY,
            ConfigUSPaymentMethod.E_GIFT_CARD
        ),
        voltaSupportEmail = "evhelp@ev-charging.example",
        srsSupportEmail = "support@ev-charging.example"
    )

    /**
     * There is only one entry, for "en", so a lookup by any other language code finds nothing in
     * this list.
     */
    override val zendeskLiteUrls: List<ZendeskLite> = listOf(
        ZendeskLite(
            language = "en",
            url = "https://support.fuel-brand.example/hc/en-us/?us-chat"
        )
    )
}
