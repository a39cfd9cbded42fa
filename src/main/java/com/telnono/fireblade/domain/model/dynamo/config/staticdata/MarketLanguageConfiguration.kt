package com.telnono.fireblade.domain.model.dynamo.config.staticdata

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract

/**
 * The markets an environment offers (declared nowhere in the sources; written from its callers, the
 * market selection and the device's market and locale, and from its neighbour InCodeConfiguration):
 * production offers the US and Canada, every other environment their test markets.
 */
class MarketLanguageConfiguration : MarketLanguageConfigurationContract {

    override fun getCountries(environment: ShellBuildConfigContract.Environment): List<Country> = when (environment) {
        ShellBuildConfigContract.Environment.PROD -> listOf(Country(Market.USA), Country(Market.CANADA))
        else -> listOf(Country(Market.TEST_USA), Country(Market.TEST_CANADA))
    }

    /** The languages of the environment's market in that country; null when it offers none there. */
    override fun getMarketLanguages(countryCode: String, environment: ShellBuildConfigContract.Environment): List<Language>? =
        getCountries(environment).firstOrNull { it.market.country == countryCode }?.market?.languages
}
