/*
 * Supplies a fixed, in-memory set of settings for a test market with market code "us" by
 * implementing StaticConfigurationContract. Each property is built once, when the class is
 * instantiated, from enum constants, literal strings and numbers, so reading a setting involves no
 * lookup or I/O. Callers read everything through the contract. marketCode, electricVehicle and
 * carWashConfig are var and can be replaced after construction; the other properties are
 * read-only. All constructor arguments are positional, so what each value means depends on the
 * parameter order of its settings class.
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
 * The suppression covers the bare numeric literals passed positionally to the settings
 * constructors below.
 */
@Suppress("MagicNumber")
class StaticConfigurationTestus : StaticConfigurationContract {
    override val isTestMarket = true
    /**
     * Declared var, so a reassignment is seen by every caller that holds this same instance.
     */
    override var marketCode: String = "us"
    /**
     * The enabled features are passed as a list with no repeats, in the order written. The address
     * template uses bracketed placeholders, and both date patterns put the month before the day.
     */
    override val generalSettings = GeneralSettings(
        listOf(
            GeneralFeatures.STATION_LOCATOR,
            GeneralFeatures.PAYMENTS,
            GeneralFeatures.LOYALTY,
            GeneralFeatures.SSO,
            GeneralFeatures.VOC,
            GeneralFeatures.ELECTRIC_VEHICLE,
            GeneralFeatures.MOBILE_NUMBER_MANDATORY,
            GeneralFeatures.ELECTRIC_VEHICLE_RAI,
            GeneralFeatures.EVSE_ID,
            GeneralFeatures.TUTORIAL_VIDEOS,
            GeneralFeatures.ZENDESK_LITE,
            GeneralFeatures.PRIME,
            GeneralFeatures.PRIME_OFFERS,
            GeneralFeatures.PRIME_PUSHES,
            GeneralFeatures.PRIME_ZIP_CODE_AUTOMATIC_UPDATE
        ),
        "[street]/[city] [pc]/[country]",
        "👋 🚘 🔋 🇺🇸",
        "MM/dd/yyyy",
        "MM/dd/yyyy, HH:mm",
        SettingsUserType.USER_DATA_MILES,
        "https://support.fuelbrand.example/hc/en-us/categories/360000176018-Pay-and-Save",
        "https://www.fuelbrand.example/motorist/fuel-app/get-in-touch-with-us.html",
        "https://www.fuelbrand.example/motorist/fuel-app/fuel-app-faq/fuel-app-ev-faq.html"
    )

    /**
     * The region is given by two coordinates, and the first has smaller values than the second in
     * both components.
     */
    override val stationLocator = StationLocator(DefaultRegion(Coordinate(23.623461, -124.628873), Coordinate(51.041347, -60.943819)))
    /**
     * The literal "12805", the 200 and the false flag are positional arguments whose meaning is
     * set by the Loyalty constructor order.
     */
    override val loyalty = Loyalty(
        ConfigLoyaltyScheme.FUEL_REWARDS, "12805",
        ConfigNationalOffersId.NATIONAL_OFFERS_ID_US,
        ConfigNewsProductsId.NEWS_PRODUCTS_ID_US,
        ConfigContinuityOffer.CONTINUITY_OFFER_ID,
        ConfigNonFrOffer.NON_FR_ITEMS_ID,
        200, "fuel",false,
        ConfigUrl.REMIND_PWD_URL_ID
    )

    /**
     * Eight payment methods are enabled. The two null arguments fill nullable slots, and
     * CurrencyData pairs the "$" symbol with the "USD" code and a 0 as its third value.
     */
    override val usPayments = USPayments(
        listOf(
            ConfigUSPaymentMethod.GOOGLE_PAY,
            ConfigUSPaymentMethod.SAMSUNG_PAY,
            ConfigUSPaymentMethod.BIM,
            ConfigUSPaymentMethod.CARD_ON_FILE,
            ConfigUSPaymentMethod.CITY_APPLY_AND_BUY,
            ConfigUSPaymentMethod.SHELL_BRANDED_CARD,
            ConfigUSPaymentMethod.PAYPAL,
            ConfigUSPaymentMethod.E_GIFT_CARD
        ),
        2,
        300,
        null,
        CurrencyData("$", "USD", 0),
        true,
        ConfigWebViewUrl.CITI_APPLY_BUY_URL,
        PromoCardsId.PROMO_CARDS_ID_US,
        true,
        920,
        null,
        EGiftCardConfiguration(0.01, 60, 3)
    )

    /**
     * Both numbers are positional, so swapping them changes which VOC field gets which value.
     */
    override val voc = VOC(2, 1)


    /**
     * There is a single entry for the "en" language code, so a lookup by any other language finds
     * no URL here.
     */
    override val zendeskLiteUrls = listOf(
        ZendeskLite("en", "https://support.fuelbrand.example/hc/en-us/?us-chat"))

    /**
     * The two method lists overlap but are not equal: BIM appears only in the first and
     * E_GIFT_CARD only in the second.
     */
    override var electricVehicle: ElectricVehicle = ElectricVehicle(
        listOf(
            ConfigUSPaymentMethod.BIM,
            ConfigUSPaymentMethod.SHELL_BRANDED_CARD,
            ConfigUSPaymentMethod.CITY_APPLY_AND_BUY
        ),
        listOf(
            ConfigUSPaymentMethod.SHELL_BRANDED_CARD,
            ConfigUSPaymentMethod.CITY_APPLY_AND_BUY,
            ConfigUSPaymentMethod.E_GIFT_CARD
        ),
        "support@plugpower.example",
        "support@ampstation.example")

    /**
     * A null value means this market has no car wash configuration, and readers must handle null
     * through the nullable type.
     */
    override var carWashConfig : CarWashConfiguration? = null
}
