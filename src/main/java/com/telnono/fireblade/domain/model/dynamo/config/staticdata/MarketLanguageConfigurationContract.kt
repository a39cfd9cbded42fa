package com.telnono.fireblade.domain.model.dynamo.config.staticdata

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract

/**
 * The markets an environment offers and the languages of each market.
 */
interface MarketLanguageConfigurationContract {
    fun getCountries(environment: ShellBuildConfigContract.Environment): List<Country>

    fun getMarketLanguages(countryCode: String, environment: ShellBuildConfigContract.Environment): List<Language>?
}
