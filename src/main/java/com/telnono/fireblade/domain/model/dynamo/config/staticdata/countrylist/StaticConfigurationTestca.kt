/*
 * Supplies the test market settings for market code "ca" with isTestMarket true, and implements
 * StaticConfigurationContract through properties built once when the class is created. It matches
 * StaticConfigurationCa in payments, loyalty, map region, car wash and help chat links. It differs
 * in three ways: ELECTRIC_VEHICLE_RAI is left out, the VOC trigger interval is 2 instead of 720,
 * and the electric vehicle support emails are not passed. No property depends on another, so
 * callers can read any section in any order.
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

internal class StaticConfigurationTestca : StaticConfigurationContract {

    override var marketCode: String = "ca"

    /**
     * Marks this as the test variant of market "ca"; marketCode is the same as in
     * StaticConfigurationCa.
     */
    override val isTestMarket: Boolean = true

    /**
     * Every argument is named, so distanceUnits can come first and still bind to the same
     * parameter that the positional call in StaticConfigurationCa fills last. The list holds
     * fifteen features, with ELECTRIC_VEHICLE placed before RECEIPTS_FROM_ALL_SOURCES rather than
     * after CAR_WASH_SUBSCRIPTIONS.
     */
    override val generalSettings: GeneralSettings = GeneralSettings(
        features = listOf(
            GeneralFeatures.STATION_LOCATOR,
            GeneralFeatures.PAYMENTS,
            GeneralFeatures.LOYALTY,
            GeneralFeatures.SSO,
            GeneralFeatures.CAR_WASH,
            GeneralFeatures.BEACON_CAR_WASH,
            GeneralFeatures.AIRSHIP_MESSAGE_INBOX,
            GeneralFeatures.VOC,
            GeneralFeatures.ELECTRIC_VEHICLE,
            GeneralFeatures.RECEIPTS_FROM_ALL_SOURCES,
            GeneralFeatures.CAR_WASH_SUBSCRIPTIONS,
            GeneralFeatures.TUTORIAL_VIDEOS,
            GeneralFeatures.EVSE_ID,
            GeneralFeatures.ZENDESK_LITE,
            GeneralFeatures.GAMIFICATION
        ),
        distanceUnits = SettingsUserType.USER_DATA_KILOMETERS,
        addressFormat = "[street]/[city] [pc]/[country]",
        welcomeEmojis = "\uD83D\uDC4B \uD83D\uDE98 \uD83D\uDD0B \uD83C\uDDE8\uD83C\uDDE6",
        dateFormat = "yyyy/MM/dd",
        fullDateFormat = "yyyy/MM/dd, HH:mm",
        helpCenterUrl = "https://help.fuel-retailer.example/",
        evHelpCenterUrl = "https://www.fuel-retailer.example/en_ca/drivers/get-in-touch-with-us.html",
        evFaqsUrl = "https://www.fuel-retailer.example/en_ca/drivers/app-ev-faq.html"
    )

    /**
     * Same default bounds as the non-test configuration, with the lower latitude again in
     * southWest.
     */
    override val stationLocator: StationLocator = StationLocator(DefaultRegion(
        southWest = Coordinate(48.05605, -140.44221),
        northEast = Coordinate(72.386002, -48.783164)
    ))

    /**
     * preferenceListId 10 and the CA offer and news ids match the non-test configuration.
     */
    override val loyalty: Loyalty = Loyalty(
        scheme = ConfigLoyaltyScheme.AIRMILES,
        nationalOffersId = ConfigNationalOffersId.NATIONAL_OFFERS_ID_CA,
        newsProductsId = ConfigNewsProductsId.NEWS_PRODUCTS_ID_CA,
        preferenceListId = 10
    )

    /**
     * The unnamed false argument is bound by position and must stay after currencyData; the
     * payment settings are identical to the live market, including the currencySymbolPosition of 0.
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
     * With 2 here against 720 in the non-test market, the trigger interval is 360 times shorter in
     * whatever unit VOC applies; the push interval stays at 1.
     */
    override val voc: VOC = VOC(
        logicTriggerInterval = 2,
        logicPushInterval = 1
    )

    /**
     * No support emails are passed, so voltaSupportEmail and srsSupportEmail take whatever
     * defaults ElectricVehicle declares; the banned list is again the blocked list plus
     * E_GIFT_CARD.
     */
    override var electricVehicle: ElectricVehicle = ElectricVehicle(
        blockedPaymentMethods = listOf(
            ConfigUSPaymentMethod.BIM, ConfigUSPaymentMethod.SHELL_BRANDED_CARD, ConfigUSPaymentMethod.CITY_APPLY_AND_BUY
        ),
        bannedPaymentMethods = listOf(
            ConfigUSPaymentMethod.BIM, ConfigUSPaymentMethod.SHELL_BRANDED_CARD, ConfigUSPaymentMethod.CITY_APPLY_AND_BUY, ConfigUSPaymentMethod.E_GIFT_CARD
        )
    )

    /**
     * Declared var, so it can be reassigned after construction; GOOGLE_PAY is the only method, as
     * in the non-test market.
     */
    override var carWashConfig = CarWashConfiguration(
        listOf(ConfigUSPaymentMethod.GOOGLE_PAY)
    )

    /**
     * The same two language-keyed chat entries as the non-test configuration, with French listed
     * first.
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
