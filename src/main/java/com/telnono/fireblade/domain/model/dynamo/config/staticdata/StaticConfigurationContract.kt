/*
 * Exposes the market's configuration sections and derives feature switches from them. Most checks
 * test whether generalSettings.features contains one GeneralFeatures value. Some also require
 * marketCode to match a market's country, and others read optional sections such as usPayments,
 * electricVehicle and carWashConfig. Nothing is cached, so every call reads the current values,
 * and market-dependent answers change once marketCode is reassigned.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigUSPaymentMethod.E_GIFT_CARD
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralFeatures.*
import com.telnono.fireblade.domain.model.sso.SettingsUserType
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import unnamed.PaymentMethodDto

interface StaticConfigurationContract {

    val generalSettings: GeneralSettings
    val stationLocator: StationLocator
    val voc: VOC?
    val zendeskLiteUrls : List<ZendeskLite>
    val loyalty: Loyalty
    val carWashConfig: CarWashConfiguration?
    val electricVehicle: ElectricVehicle?
    val usPayments: USPayments?
    var marketCode: String

    fun isAirshipMessageInboxEnabled() =
        generalSettings.features.any { it == AIRSHIP_MESSAGE_INBOX }

    fun isBeaconCarWashEnabled() =
        generalSettings.features.any { it == BEACON_CAR_WASH }

    /**
     * Both conditions must hold, so a Canadian configuration listing MOBILE_NUMBER_MANDATORY still
     * returns false.
     */
    fun isMobileNumberMandatory() =
        marketCode == Market.USA.country
                && generalSettings.features.any { it == MOBILE_NUMBER_MANDATORY }

    fun isCanada() = marketCode == Market.CANADA.country

    fun isCarWashEnabled() = generalSettings.features.any { it == CAR_WASH }

    /**
     * Requires CAR_WASH_SUBSCRIPTIONS together with BEACON_CAR_WASH; the CAR_WASH flag itself is
     * not consulted.
     */
    fun isCarWashSubscriptionEnabled() =
        (generalSettings.features.any {
            it == CAR_WASH_SUBSCRIPTIONS
        }) && isBeaconCarWashEnabled()

    fun isZendeskEnabled() = generalSettings.features.any { it == ZENDESK_LITE }

    fun isTutorialVideosEnabled() =
        generalSettings.features.any { it == TUTORIAL_VIDEOS }

    fun isGamificationEnabled() = generalSettings.features.any { it == GAMIFICATION }

    fun isPrimeZipCodeAutomaticUpdateEnabled() =
        generalSettings.features.any { it == PRIME_ZIP_CODE_AUTOMATIC_UPDATE }

    fun isPrimeEnabled() =
        generalSettings.features.any { it == PRIME }

    fun isPrimeOffersEnabled() =
        generalSettings.features.any { it == PRIME_OFFERS }

    fun isPrimePushesEnabled() =
        generalSettings.features.any { it == PRIME_PUSHES }

    fun isUSA() = marketCode == Market.USA.country

    /**
     * Returns false outside the USA market or when usPayments is null; otherwise true only if
     * E_GIFT_CARD is among the supported methods.
     */
    fun isEGiftCardEnabled(): Boolean {
        if (!isUSA()) return false

        val supportedPaymentMethods = usPayments?.supportedPaymentMethods ?: return false
        return supportedPaymentMethods.any {
            it == E_GIFT_CARD
        }
    }

    fun isNewTransactionAndReceiptsEnabled() =
        generalSettings.features.any { it == RECEIPTS_FROM_ALL_SOURCES }

    val isTestMarket: Boolean

    /**
     * Only the presence of the usPayments section counts; its contents and the market are not
     * checked.
     */
    fun isPaymentsEnabled(): Boolean {
        return usPayments != null
    }

    /**
     * Needs both ELECTRIC_VEHICLE and ELECTRIC_VEHICLE_RAI in the feature list.
     */
    val isEVVoltaEnabled
        get() = isEVEnabled() &&
                generalSettings.features.any { it == ELECTRIC_VEHICLE_RAI }

    /**
     * Compares the configured paymentMethod ids with the DTO enum's id; a null electricVehicle or
     * ban list yields false.
     */
    fun isEvBannedPaymentMethod(paymentMethod: PaymentMethodDto): Boolean {
        return electricVehicle?.bannedPaymentMethods?.map { it.paymentMethod }
            ?.contains(paymentMethod.paymentMethodEnum.id) ?: return false
    }

    /**
     * Same pattern as the EV check, but it matches configId against the car wash subscription ban
     * list.
     */
    fun isCWsubscriptionsBannedPaymentMethod(paymentMethod: USPaymentMethodEnum): Boolean {
        return carWashConfig?.bannedPaymentMethodsForSubscription?.map { it.paymentMethod }
            ?.contains(paymentMethod.configId) ?: return false
    }

    fun isEVEnabled(): Boolean {
        return generalSettings.features.any { it == ELECTRIC_VEHICLE }
    }

    fun isEVSEIDEnabled(): Boolean {
        return generalSettings.features.any { it == EVSE_ID }
    }

    /**
     * Any distance unit other than USER_DATA_KILOMETERS counts as imperial.
     */
    fun isImperial(): Boolean {
        return generalSettings.distanceUnits != SettingsUserType.USER_DATA_KILOMETERS
    }

    private fun throwStaticConfigurationException() {
        throw IllegalStateException("Invalid values in StaticConfiguration class")
    }
}
