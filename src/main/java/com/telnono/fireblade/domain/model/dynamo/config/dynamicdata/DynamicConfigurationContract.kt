/*
 * Declares the mutable dynamic configuration sections and adds two default methods:
 * getCarWashRenewalDate parses the stored renewal string, and isCarWashRenewalDateEnabled uses
 * that date, together with the renewal price, to decide whether a renewal label shows.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

import unnamed.countDaysBetween
import unnamed.parseDate
import unnamed.safeLet
import java.util.Date
import java.util.Locale

interface DynamicConfigurationContract {
    var carWash: CarWash?
    var electricVehicle: ElectricVehicle?
    var generalSettings: GeneralSettings
    var loyalty: Loyalty?
    var outage: Outage?
    var payments: Payments?
    var promotionalContent: List<PromotionalContent>?
    var stationLocator: StationLocator
    var tutorialVideos: List<TutorialVideos>?
    var gamification: Gamification?

    fun getCarWashRenewalDate(): Date? {
        val renewalDateString = carWash?.renewalDate ?: return null
        return parseDate(renewalDateString, dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale = Locale.CANADA)
    }

    fun isCarWashRenewalDateEnabled(): Boolean {
        val date = getCarWashRenewalDate()
        // Only when both the renewal date and price are present
        val showLabel = safeLet(date, carWash?.renewalPrice) { it, _ ->
            val currentDate = Date()
            // The date must lie after now and be at most 30 days away by countDaysBetween, so a
            // past date gives false.
            currentDate.before(it) && currentDate.countDaysBetween(it) <= 30
        }

        return showLabel ?: false
    }
}
