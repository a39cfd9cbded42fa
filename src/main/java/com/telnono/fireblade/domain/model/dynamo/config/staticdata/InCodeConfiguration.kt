/*
 * Supplies fixed configuration values that are built into the code rather than loaded from
 * elsewhere. Most getters switch on the build environment: PROD gets one value and every other
 * environment falls through to the else branch. The three settings objects are created once per
 * instance, and their getters return those same objects on each call. The two card-on-file getters
 * take a staging flag and a caller-supplied URL instead of the environment.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract

/**
 * In code configuration
 */
class InCodeConfiguration : InCodeConfigurationContract {

    /**
     * Built once when this configuration is constructed, so every call to getInCodeGeneralSettings
     * returns this same instance.
     */
    private val inCodeGeneralSettings = InCodeGeneralSettings()

    private val inCodeStationLocatorSettings = InCodeStationLocatorSettings(20, 100)

    private val inCodePaymentsSettings = InCodePaymentsSettings(600000, 3000, "0800 000 0000")

    /**
     * Returns 45 for every environment; the parameter is accepted only to match the contract's
     * signature.
     */
    override fun getInStoreOffersId(environment: ShellBuildConfigContract.Environment) = 45

    /**
     * Only PROD maps to 32; any other environment, staging included, gets 36.
     */
    override fun getUsNationalOffersId(environment: ShellBuildConfigContract.Environment) = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> 32
        else -> 36
    }

    override fun getUsNewsProductsId(environment: ShellBuildConfigContract.Environment) = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> 33
        else -> 38
    }

    override fun getCaNationalOffersId(environment: ShellBuildConfigContract.Environment) = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> 35
        else -> 40
    }

    override fun getCaNewsProductsId(environment: ShellBuildConfigContract.Environment) = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> 36
        else -> 41
    }

    override fun getUSPromoCardsId(environment: ShellBuildConfigContract.Environment) =
        when (environment) {
            ShellBuildConfigContract.Environment.PROD -> 34
            else -> 37
        }

    override fun getCanadaPromoCardsId(environment: ShellBuildConfigContract.Environment) =
        when (environment) {
            ShellBuildConfigContract.Environment.PROD -> 37
            else -> 42
        }

    /**
     * Unlike the small offer ids above, these ids are large, so callers must not assume that every
     * id is a short sequential number.
     */
    override fun getContinuityOfferId(environment: ShellBuildConfigContract.Environment) =
        when (environment) {
            ShellBuildConfigContract.Environment.PROD -> 16793157
            else -> 334917
        }

    override fun getSamsungPayServiceId(environment: ShellBuildConfigContract.Environment): String =
        when (environment) {
            ShellBuildConfigContract.Environment.PROD -> "SAMSUNG_PAY_SERVICE_ID_PROD"
            else -> "SAMSUNG_PAY_SERVICE_ID_TEST"
        }

    override fun getUsNonFrOffersId(environment: ShellBuildConfigContract.Environment) = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> 38
        else -> 43
    }

    override fun getCitiApplyAndBuyUrl(environment: ShellBuildConfigContract.Environment): String = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> "https://citicards.citi.com/crs/shell/frn/mobiledual/default.htm"
        else -> "https://uat09.mobile.citibank.com/CRS/acq/launch/index.action"
    }

    override fun getRemindPasswordUrl(environment: ShellBuildConfigContract.Environment): String = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> "https://www.loyalty-program.example/account/password-remind.html"
        else -> "https://test.loyalty-program.example/account/password-remind.html"
    }

    /**
     * The staging flag takes priority, so the url argument is ignored when it is true. Otherwise
     * requireNotNull throws IllegalArgumentException for a null url. Only null is rejected: an
     * empty string is returned unchanged.
     */
    override fun getCardOnFileUrl(isStageEnvironment: Boolean, url: String?): String =
        when {
            isStageEnvironment -> "https://h5-staging.petrozone.com/card-on-file"
            else -> requireNotNull(url) { "CardOnFile endpoint must not be null or empty" }
        }

    /**
     * Follows the same rule as getCardOnFileUrl, including the same error message for a null url,
     * but returns its own staging endpoint.
     */
    override fun getMonerisUrl(isStageEnvironment: Boolean, url: String?): String =
        when {
            isStageEnvironment -> "https://h5-canada-staging.petrozone.com/card-on-file"
            else -> requireNotNull(url) { "CardOnFile endpoint must not be null or empty" }
        }

    override fun getInCodeGeneralSettings() = inCodeGeneralSettings

    override fun getInCodeStationLocatorSettings() = inCodeStationLocatorSettings

    /**
     * Returns the instance built at construction rather than a new copy on each call.
     */
    override fun getInCodePaymentsSettings() = inCodePaymentsSettings
}
