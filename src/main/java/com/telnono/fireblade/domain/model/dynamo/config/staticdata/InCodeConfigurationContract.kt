/*
 * Declares the configuration values the app carries in code. Most getters take the build's
 * environment and return a content id, service id or URL for it, so one implementation answers for
 * production, stage, UAT and QA. The two payment URL getters take a stage flag and a URL that may
 * be null instead. The three settings getters take no argument.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract

/**
 * Content ids, URLs and settings that the app carries in code, per environment.
 */
interface InCodeConfigurationContract {
    fun getInStoreOffersId(environment: ShellBuildConfigContract.Environment): Int
    fun getUsNationalOffersId(environment: ShellBuildConfigContract.Environment): Int
    fun getUsNewsProductsId(environment: ShellBuildConfigContract.Environment): Int
    fun getCaNationalOffersId(environment: ShellBuildConfigContract.Environment): Int
    fun getCaNewsProductsId(environment: ShellBuildConfigContract.Environment): Int
    fun getUSPromoCardsId(environment: ShellBuildConfigContract.Environment): Int
    fun getCanadaPromoCardsId(environment: ShellBuildConfigContract.Environment): Int
    fun getContinuityOfferId(environment: ShellBuildConfigContract.Environment): Int
    fun getSamsungPayServiceId(environment: ShellBuildConfigContract.Environment): String
    fun getUsNonFrOffersId(environment: ShellBuildConfigContract.Environment): Int
    fun getCitiApplyAndBuyUrl(environment: ShellBuildConfigContract.Environment): String
    fun getRemindPasswordUrl(environment: ShellBuildConfigContract.Environment): String
    /**
     * Chosen by a stage flag rather than by an Environment, with a URL the caller may leave null.
     */
    fun getCardOnFileUrl(isStageEnvironment: Boolean, url: String?): String
    fun getMonerisUrl(isStageEnvironment: Boolean, url: String?): String
    fun getInCodeGeneralSettings(): InCodeGeneralSettings
    fun getInCodeStationLocatorSettings(): InCodeStationLocatorSettings
    fun getInCodePaymentsSettings(): InCodePaymentsSettings
}
