/*
 * Supplies the fixed settings for market code "ca" with isTestMarket false, and implements
 * StaticConfigurationContract through properties built once when the class is created. Each
 * property is a separate settings object: features and formats, map region, loyalty, payments, VOC
 * timing, electric vehicle payment limits, car wash, and help chat links. No property reads
 * another, so callers can read any section in any order. The values match
 * StaticConfigurationTestca except where noted below.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata.countrylist

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CarWashConfiguration
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigFrenchProvinces
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNationalOffersId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigNewsProductsId
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigUSPaymentMethod
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Coordinate
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion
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

internal class StaticConfigurationCa : StaticConfigurationContract {

    /**
     * The arguments after the feature list are bound by position, so they must stay in the order
     * the GeneralSettings constructor declares: address template, welcome emoji string, date
     * pattern, date-time pattern with a 24-hour HH field, then kilometre distance units; swapping
     * two of the strings would still compile but mix up the formats. ELECTRIC_VEHICLE_RAI appears
     * here but not in the test market's list.
     */
    override val generalSettings: GeneralSettings = GeneralSettings(listOf(
        GeneralFeatures.STATION_LOCATOR,
        GeneralFeatures.PAYMENTS,
        GeneralFeatures.LOYALTY,
        GeneralFeatures.SSO,
        GeneralFeatures.CAR_WASH,
        GeneralFeatures.BEACON_CAR_WASH,
        GeneralFeatures.AIRSHIP_MESSAGE_INBOX,
        GeneralFeatures.VOC,
        GeneralFeatures.RECEIPTS_FROM_ALL_SOURCES,
        GeneralFeatures.CAR_WASH_SUBSCRIPTIONS,
        GeneralFeatures.ELECTRIC_VEHICLE,
        GeneralFeatures.TUTORIAL_VIDEOS,
        GeneralFeatures.ELECTRIC_VEHICLE_RAI,
        GeneralFeatures.EVSE_ID,
        GeneralFeatures.ZENDESK_LITE,
        GeneralFeatures.GAMIFICATION
    ), "[street]/[city] [pc]/[country]", "\uD83D\uDC4B \uD83D\uDE98 \uD83D\uDD0B \uD83C\uDDE8\uD83C\uDDE6", "yyyy/MM/dd", "yyyy/MM/dd, HH:mm", SettingsUserType.USER_DATA_KILOMETERS,
        helpCenterUrl = "https://help.fuel-retailer.example/",
        evHelpCenterUrl = "https://www.fuel-retailer.example/en_ca/drivers/get-in-touch-with-us.html",
        evFaqsUrl = "https://www.fuel-retailer.example/en_ca/drivers/app-ev-faq.html")

    override val isTestMarket: Boolean = false
    /**
     * Declared var, so it can be reassigned after construction; the test configuration uses the
     * same "ca" code and differs through isTestMarket.
     */
    override var marketCode: String = "ca"

    /**
     * The default map region spans latitude 48.05605 to 72.386002 and longitude -140.44221 to
     * -48.783164, with southWest holding the lower latitude.
     */
    override val stationLocator: StationLocator = StationLocator(DefaultRegion(
        southWest = Coordinate(48.05605, -140.44221),
        northEast = Coordinate(72.386002, -48.783164)
    ))

    override val loyalty: Loyalty = Loyalty(
        scheme = ConfigLoyaltyScheme.AIRMILES,
        nationalOffersId = ConfigNationalOffersId.NATIONAL_OFFERS_ID_CA,
        newsProductsId = ConfigNewsProductsId.NEWS_PRODUCTS_ID_CA,
        preferenceListId = 10
    )

    /**
     * The unnamed false comes after named arguments, which Kotlin allows only when each earlier
     * argument is in its own parameter position, so supportedPaymentMethods through currencyData
     * must remain the first five parameters in this order, and false binds to the sixth. QC is the
     * only entry in frLanguageStations, and eGiftConfiguration is explicitly null.
     */
    override val usPayments: USPayments = USPayments(
        supportedPaymentMethods = listOf(
            ConfigUSPaymentMethod.GOOGLE_PAY,
            ConfigUSPaymentMethod.MONERIS
        ),
        pumpIDLength = 2,
        checkInRadius = 300,
        frLanguageStations = listOf(ConfigFrenchProvinces.QC),
        currencyData = CurrencyData(
            currencySign = "$",
            currencyCode = "CAD",
            currencySymbolPosition = 0
        ),
        false,
        promoCardsId = PromoCardsId.PROMO_CARDS_ID_CA,
        siteMaxFuellingEnabled = true,
        mobilePaymentsAmenity = 920,
        payAtPumpAmenity = 21,
        eGiftConfiguration = null
    )

    /**
     * logicTriggerInterval is 720 here but 2 in the test market, while the push interval is 1 in
     * both.
     */
    override val voc: VOC = VOC(
        logicTriggerInterval = 720,
        logicPushInterval = 1
    )

    /**
     * bannedPaymentMethods repeats the three blocked methods and adds E_GIFT_CARD, so it is a
     * superset of the blocked list; the two support email fields are set here but left to their
     * constructor defaults in the test market.
     */
    override var electricVehicle: ElectricVehicle = ElectricVehicle(
        blockedPaymentMethods = listOf(
            ConfigUSPaymentMethod.BIM, ConfigUSPaymentMethod.SHELL_BRANDED_CARD, ConfigUSPaymentMethod.CITY_APPLY_AND_BUY
        ),
        bannedPaymentMethods = listOf(
            ConfigUSPaymentMethod.BIM, ConfigUSPaymentMethod.SHELL_BRANDED_CARD, ConfigUSPaymentMethod.CITY_APPLY_AND_BUY, ConfigUSPaymentMethod.E_GIFT_CARD
        ),
        voltaSupportEmail = "evhelp@ev-charging.example",
        srsSupportEmail = "support@ev-charging.example"
    )

    /**
     * GOOGLE_PAY is the single method passed by position; the property is var, so it can be
     * replaced after construction.
     */
    override var carWashConfig = CarWashConfiguration(
        listOf(ConfigUSPaymentMethod.GOOGLE_PAY)
    )

    /**
     * Two chat entries keyed by language code, French before English, each pointing at its own
     * locale path of the help centre.
     */
    override val zendeskLiteUrls = listOf(
        ZendeskLite(
            language = "fr",
            url = "https://help.fuel-retailer.example/hc/fr-ca/?ca-fr-chat"
        ),
        ZendeskLite(
            language = "en",
            url = "https://help.fuel-retailer.example/hc/en-ca/?ca-en-chat"
        )
    )
}
