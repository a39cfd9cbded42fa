/*
 * Fills each property of DynamicConfigurationContract with fixed values when an instance is
 * constructed. Five sections stay null, while general settings, station locator, payments, loyalty
 * and a ten-entry tutorial video list are built inline. Every property is a var, so a caller can
 * replace any section after construction. Each new instance evaluates its initializers again and
 * gets its own objects, so replacing a section on one instance does not affect another. No methods
 * run here: the values are only read or overwritten through the properties.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.ElectricVehicle
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.GeneralSettings
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Outage
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.PromotionalContent
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.StationLocator
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos
import unnamed.LocalizedTexts

/**
 * Built-in default dynamic configuration for Canada.
 */
class DynamicConfigurationCa : DynamicConfigurationContract {
    /**
     * Left null even though payments enables car wash payment and names a default car wash
     * subscription product, and three tutorial videos use the carwash category. Code that reads
     * this section must handle null.
     */
    override var carWash: CarWash? = null

    /**
     * Nullable in the override and not set, so readers get null here until something assigns a
     * value.
     */
    override var electricVehicle: ElectricVehicle? = null

    /**
     * Also null by default; unlike generalSettings and stationLocator, this section's type allows
     * it to be absent.
     */
    override var gamification: Gamification? = null

    /**
     * Null by default, so there is no outage data until a value is assigned.
     */
    override var outage: Outage? = null

    /**
     * Null rather than an empty list, so a caller must check for null before it can test for
     * emptiness.
     */
    override var promotionalContent: List<PromotionalContent>? = null

    /**
     * One of the two sections typed non-null (with stationLocator), so it is never null on any
     * instance. The values are literals: the version string is "3.0.0" and softUpdate is false.
     * The feedback email and phone number also appear in payments and loyalty, so changing one of
     * them does not change the others.
     */
    override var generalSettings: GeneralSettings =
        GeneralSettings(
            version = "3.0.0",
            eTag = "",
            applicationFeedbackEmail = "enquiries@support.example",
            phoneNumber = "+1 555-010-0100",
            helpCenterUrl =  "",
            softUpdate = false
        )

    /**
     * The 22 amenity codes and 8 fuel codes are plain integers, and this class gives them no
     * meaning. They are kept in the written order and are not sorted; for example, fuels run 10,
     * 14, 15, 11. Both filter flags are false. The feedback address is the same literal as in
     * general settings and payments.
     */
    override var stationLocator: StationLocator =
        StationLocator(
            availableAmenities = listOf(920, 21, 922, 4, 5, 5017,5020,9302, 25, 12,1,2,17,90736,90737,90739,928,92102,94274,90745,90747,90746),
            availableFuels = listOf(10, 14, 15, 11, 16, 20, 30, 22),
            showAvailableVehicleTypesFilter = false,
            showPartnersStationsFilter = false,
            stationFeedbackEmail = "enquiries@support.example"
        )

    /**
     * Holds 11 pay options. The first five are out of order (80, 60, 40, 100, 20), and the rest
     * rise in steps of 25 from 125 to 250. maxFuelingValue is 250, which equals the largest
     * option, so no listed option exceeds the cap. disabledPaymentMethods is empty, so none of the
     * three attachable methods is excluded. defaultCarWashSubscriptionProduct is a String made of
     * digits, not an Int.
     */
    override var payments: Payments? =
        Payments(
            maintenance = false,
            payOptions = listOf(80, 60, 40, 100, 20, 125, 150, 175, 200, 225, 250),
            maxFuelingValue = 250,
            reportStationEmail = "enquiries@support.example",
            urlBim = "https://h5.petrozone.com/bim/authenticate",
            urlCardOnFile = "https://h5-canada.petrozone.com/card-on-file",
            attachablePaymentMethods = listOf("androidpay", "applepay", "moneris"),
            disabledPaymentMethods = emptyList(),
            citiKey = "not_applicable",
            carWashPaymentEnabled = true,
            defaultCarWashSubscriptionProduct = "24"
        )

    /**
     * Lists two program identifiers. frSavingsEnabled is false and areOldReceiptsEnabled is true.
     * The feedback phone and email repeat the literals from general settings.
     */
    override var loyalty: Loyalty? = Loyalty(
            loyaltyFeedbackPhone = "+1 555-010-0100",
            loyaltyFeedbackEmail = "enquiries@support.example",
            frSavingsEnabled = false,
            programs = listOf("caa", "airmiles"),
            areOldReceiptsEnabled = true
    )

   /**
    * Holds ten entries: three carwash, two loyalty, two payments and three appoverview. The list
    * is ordered by neither category nor priority, and priorities repeat. For example, the
    * appoverview entries appear with priorities 2, 1 and 3, and both loyalty entries use 2, so any
    * ordering must come from sorting, and ties are not broken here. Each title pairs a text with
    * "fr" and "en" codes, usually French first; the last entry lists English first, so a title
    * must be found by its code, not by position. Eight entries build youtubeIdByLanguage with
    * LocalizedTexts.of from their own youtubeId and "en". The "Paying Inside" entry and the last
    * entry use emptyList(), which leaves youtubeId as their only id.
    */
   override var tutorialVideos: List<TutorialVideos>? =
       listOf(
           TutorialVideos(
               category = "carwash",
               priority = 4,
               imageURL = "https://cdn.example/images/app-america/b9f69335-c330-4306-8b0a-db4397f426d8-lo.jpeg",
               title = listOf(
                   Language(
                       "CarWash_FR",
                       "fr"
                   ),
                   Language(
                       "Purchasing a Car Wash",
                       "en"
                   )
               ),
               youtubeId = "PI4oKlQeXBU",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "PI4oKlQeXBU",
                   "en"
               )
           ),
           TutorialVideos(
               category = "loyalty",
               priority = 2,
               imageURL = "https://cdn.example/images/app-america/7b07ad84-0b52-42bf-8dd2-f5b88ea2dd97-lo.jpeg",
               title = listOf(
                   Language(
                       "Airmiles FR",
                       "fr"
                   ),
                   Language(
                       "Linking your AIR MILES membership",
                       "en"
                   )
               ),
               youtubeId = "JE1LoRGRng4",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "JE1LoRGRng4",
                   "en"
               )
           ),
           TutorialVideos(
               category = "payments",
               priority = 3,
               imageURL = "https://cdn.example/images/app-america/c32aef9d-539e-419e-af34-2015d1ba751d-lo.jpeg",
               title = listOf(
                   Language(
                       "Outdoor FR",
                       "fr"
                   ),
                   Language(
                       "Paying at the Pump",
                       "en"
                   )
               ),
               youtubeId = "u9RDoxmbbVc",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "u9RDoxmbbVc",
                   "en"
               )
           ),
           TutorialVideos(
               category = "appoverview",
               priority = 2,
               imageURL = "https://cdn.example/images/app-america/b57a0072-ee4b-4e1f-9a42-355a672a7775-lo.jpeg",
               title = listOf(
                   Language(
                       "SL 2",
                       "fr"
                   ),
                   Language(
                       "Finding a Northfuel Station",
                       "en"
                   )
               ),
               youtubeId = "l0e3muQ6Xko",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "l0e3muQ6Xko",
                   "en"
               )
           ),
           TutorialVideos(
               category = "appoverview",
               priority = 1,
               imageURL = "https://cdn.example/images/app-america/68a8fd41-6f09-40a8-907a-c7474ce4612c-lo.jpeg",
               title = listOf(
                   Language(
                       "Overview_FR",
                       "fr"
                   ),
                   Language(
                       "App Overview",
                       "en"
                   )
               ),
               youtubeId = "D31_HUsFqHY",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "D31_HUsFqHY",
                   "en"
               )
           ),
           TutorialVideos(
               category = "loyalty",
               priority = 2,
               imageURL = "https://cdn.example/images/app-america/eab3ff5d-3df2-4194-a631-a9c121a49a75-lo.jpeg",
               title = listOf(
                   Language(
                       "CAA EN",
                       "fr"
                   ),
                   Language(
                       "Linking your CAA/AMA/BCAA membership",
                       "en"
                   )
               ),
               youtubeId = "8RniOrSa_kQ",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "8RniOrSa_kQ",
                   "en"
               )
           ),
           TutorialVideos(
               category = "appoverview",
               priority = 3,
               imageURL = "https://cdn.example/images/app-america/06a33163-061c-4a8c-b61a-7dd15c888e66-lo.jpeg",
               title = listOf(
                   Language(
                       "Overview 3",
                       "fr"
                   ),
                   Language(
                       "Finding Transaction Details",
                       "en"
                   )
               ),
               youtubeId = "e_UokqF4z0I",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "e_UokqF4z0I",
                   "en"
               )
           ),
           TutorialVideos(
               category = "payments",
               priority = 3,
               imageURL = "https://cdn.example/images/app-america/db036120-1394-491c-8727-39ffb52ae606-lo.jpeg",
               title = listOf(
                   Language(
                       "Payments_FR",
                       "fr"
                   ),
                   Language(
                       "Paying Inside",
                       "en"
                   )
               ),
               youtubeId = "e_UokqF4z0I",
               youtubeIdByLanguage = emptyList()
           ),
           TutorialVideos(
               category = "carwash",
               priority = 2,
               imageURL = "https://cdn.example/images/app-america/6c72ee56-4b85-4098-8bb9-68180ee7acc0-lo.jpeg",
               title = listOf(
                   Language(
                       "CW22",
                       "fr"
                   ),
                   Language(
                       "Adding a physical Car Wash pass",
                       "en"
                   )
               ),
               youtubeId = "PI4oKlQeXBU",
               youtubeIdByLanguage = LocalizedTexts.of(
                   "PI4oKlQeXBU",
                   "en"
               )
           ),
           TutorialVideos(
               category = "carwash",
               priority = 5,
               imageURL = "https://cdn.example/images/app-america/d43d63b8-e6f4-437a-898b-929b55991f86-lo.jpeg",
               title = listOf(
                   Language(
                       "Car Wash Activation",
                       "en"
                   ),
                   Language(
                       "Activation de lavage de voiture",
                       "fr"
                   )
               ),
               youtubeId = "66IbiQCNbvo",
               youtubeIdByLanguage = emptyList()
           )
       )
}
