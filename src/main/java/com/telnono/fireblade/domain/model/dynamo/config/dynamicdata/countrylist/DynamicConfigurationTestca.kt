/*
 * Supplies fixed configuration for the CA test setup by implementing DynamicConfigurationContract
 * with property initializers only. No values are computed; every section is built when the class
 * is constructed. Callers read the sections through the contract. Because every property is a var,
 * any holder of the instance can replace a section afterwards, and later readers then see the
 * replacement. Five sections are left null: carWash, outage, electricVehicle, gamification and
 * promotionalContent. Code that consumes the contract has to handle those nulls.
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
 * This is the CA test configuration list
 */
class DynamicConfigurationTestca : DynamicConfigurationContract {

    /**
     * carWash, outage and electricVehicle are null here. Their nullable types let this setup leave
     * the sections out, so callers must check for null before use. The US configuration fills
     * outage and electricVehicle instead.
     */
    override var carWash: CarWash? = null

    override var outage: Outage? = null

    override var electricVehicle: ElectricVehicle? = null

    /**
     * generalSettings has a non-null type, so the contract forces every implementation to supply
     * it. softUpdate is false. The same email appears again in stationLocator, payments and
     * loyalty, and the same phone number appears again in loyalty, so a contact change must be
     * repeated in each of those places.
     */
    override var generalSettings: GeneralSettings = GeneralSettings(
            version = "3.0.0",
            eTag = "",
            applicationFeedbackEmail = "enquiries-ca@support.example",
            phoneNumber = "+1 555-010-0100",
        helpCenterUrl = "",
        softUpdate = false
    )

    /**
     * 22 amenity ids and 8 fuel ids are passed as Long values, with no duplicates in either list.
     * Neither list is sorted, so any order shown to users comes from the order written here unless
     * the consumer sorts. Both extra filters are turned off.
     */
    override var stationLocator: StationLocator = StationLocator(
        availableAmenities = listOf(920L, 21L, 922L, 4L, 5L, 5017L, 5020L, 9302L, 25L, 12L, 1L, 2L, 17L, 90736L, 90737L, 90739L, 928L, 92102L, 94274L, 90745L, 90747L, 90746L),
        availableFuels = listOf(10L, 14L, 15L, 11L, 16L, 20L, 30L, 22L),
        showAvailableVehicleTypesFilter = false,
        showPartnersStationsFilter = false,
        stationFeedbackEmail = "enquiries-ca@support.example"
    )

    /**
     * Payments mixes positional and named arguments, and the unnamed values bind by their place in
     * the constructor. Inserting or reordering arguments can therefore shift which parameter they
     * fill. The payOptions are not in ascending order, and the largest of them, 250, equals
     * maxFuelingValue. In the position where the US configuration passes a long encoded string,
     * this configuration passes "not_applicable". Three attachable payment methods are listed.
     */
    override var payments: Payments? = Payments(
        false,
        payOptions = listOf(80, 60, 40, 100, 20, 125, 150, 175, 200, 225, 250),
        maxFuelingValue = 250,
        "enquiries-ca@support.example",
        "https://h5.petrozone.com/bim/authenticate",
        urlCardOnFile = "https://h5-canada.petrozone.com/card-on-file",
        attachablePaymentMethods = listOf(
            "androidpay",
            "applepay",
            "moneris"
        ),
        listOf(),
        "not_applicable",
        true,
        defaultCarWashSubscriptionProduct = "24"
    )

    /**
     * Phone and email are passed by position. frSavingsEnabled is false, and frBaseDiscountId is
     * not given, unlike the US setup. Two programs, "caa" and "airmiles", are listed, and
     * areOldReceiptsEnabled is true.
     */
    override var loyalty: Loyalty? = Loyalty(
        "+1 555-010-0100",
        "enquiries-ca@support.example",
        frSavingsEnabled = false,
        programs = listOf("caa", "airmiles"),
        areOldReceiptsEnabled = true
    )

    /**
     * Both gamification and promotionalContent are null for this setup, so callers receive no game
     * list and no promotional cards from this configuration.
     */
    override var gamification: Gamification? = null

    override var promotionalContent: List<PromotionalContent>? = null

    /**
     * Ten videos are defined, each with a title given as Language(text, code) pairs in "fr" and
     * "en". The last entry lists "en" before "fr", and the others list "fr" first. Two loyalty
     * entries share priority 2 and two payments entries share priority 3, so priority alone does
     * not order them. "Paying Inside" and "Car Wash Activation" pass an empty youtubeIdByLanguage
     * list, while the rest wrap their own youtubeId with LocalizedTexts.of and "en". Two entries
     * reuse another entry's youtubeId.
     */
    override var tutorialVideos: List<TutorialVideos>? = listOf(
        TutorialVideos(
            category = "carwash",
            priority = 4,
            imageURL = "https://cdn-images.example/images/app-america/b9f69335-c330-4306-8b0a-db4397f426d8-lo.jpeg",
            title = listOf(
                Language("CarWash_FR", "fr"),
                Language("Purchasing a Car Wash", "en")
            ),
            youtubeId = "PI4oKlQeXBU",
            youtubeIdByLanguage = LocalizedTexts.of("PI4oKlQeXBU", "en")
        ),
        TutorialVideos(
            category = "loyalty",
            priority = 2,
            imageURL = "https://cdn-images.example/images/app-america/7b07ad84-0b52-42bf-8dd2-f5b88ea2dd97-lo.jpeg",
            title = listOf(
                Language("Airmiles FR", "fr"),
                Language("Linking your AIR MILES membership", "en")
            ),
            youtubeId = "JE1LoRGRng4",
            youtubeIdByLanguage = LocalizedTexts.of("JE1LoRGRng4", "en")
        ),
        TutorialVideos(
            category = "payments",
            priority = 3,
            imageURL = "https://cdn-images.example/images/app-america/c32aef9d-539e-419e-af34-2015d1ba751d-lo.jpeg",
            title = listOf(
                Language("Outdoor FR", "fr"),
                Language("Paying at the Pump", "en")
            ),
            youtubeId = "u9RDoxmbbVc",
            youtubeIdByLanguage = LocalizedTexts.of("u9RDoxmbbVc", "en")
        ),
        TutorialVideos(
            category = "appoverview",
            priority = 2,
            imageURL = "https://cdn-images.example/images/app-america/b57a0072-ee4b-4e1f-9a42-355a672a7775-lo.jpeg",
            title = listOf(
                Language("SL 2", "fr"),
                Language("Finding a Northstar Station", "en")
            ),
            youtubeId = "l0e3muQ6Xko",
            youtubeIdByLanguage = LocalizedTexts.of("l0e3muQ6Xko", "en")
        ),
        TutorialVideos(
            category = "appoverview",
            priority = 1,
            imageURL = "https://cdn-images.example/images/app-america/68a8fd41-6f09-40a8-907a-c7474ce4612c-lo.jpeg",
            title = listOf(
                Language("Overview_FR", "fr"),
                Language("App Overview", "en")
            ),
            youtubeId = "D31_HUsFqHY",
            youtubeIdByLanguage = LocalizedTexts.of("D31_HUsFqHY", "en")
        ),
        TutorialVideos(
            category = "loyalty",
            priority = 2,
            imageURL = "https://cdn-images.example/images/app-america/eab3ff5d-3df2-4194-a631-a9c121a49a75-lo.jpeg",
            title = listOf(
                Language("CAA EN", "fr"),
                Language("Linking your CAA/AMA/BCAA membership", "en")
            ),
            youtubeId = "8RniOrSa_kQ",
            youtubeIdByLanguage = LocalizedTexts.of("8RniOrSa_kQ", "en")
        ),
        TutorialVideos(
            category = "appoverview",
            priority = 3,
            imageURL = "https://cdn-images.example/images/app-america/06a33163-061c-4a8c-b61a-7dd15c888e66-lo.jpeg",
            title = listOf(
                Language("Overview 3", "fr"),
                Language("Finding Transaction Details", "en")
            ),
            youtubeId = "e_UokqF4z0I",
            youtubeIdByLanguage = LocalizedTexts.of("e_UokqF4z0I", "en")
        ),
        TutorialVideos(
            category = "payments",
            priority = 3,
            imageURL = "https://cdn-images.example/images/app-america/db036120-1394-491c-8727-39ffb52ae606-lo.jpeg",
            title = listOf(
                Language("Payments_FR", "fr"),
                Language("Paying Inside", "en")
            ),
            youtubeId = "e_UokqF4z0I",
            youtubeIdByLanguage = listOf()
        ),
        TutorialVideos(
            category = "carwash",
            priority = 2,
            imageURL = "https://cdn-images.example/images/app-america/6c72ee56-4b85-4098-8bb9-68180ee7acc0-lo.jpeg",
            title = listOf(
                Language("CW22", "fr"),
                Language("Adding a physical Car Wash pass", "en")
            ),
            youtubeId = "PI4oKlQeXBU",
            youtubeIdByLanguage = LocalizedTexts.of("PI4oKlQeXBU", "en")
        ),
        TutorialVideos(
            category = "carwash",
            priority = 5,
            imageURL = "https://cdn-images.example/images/app-america/d43d63b8-e6f4-437a-898b-929b55991f86-lo.jpeg",
            title = listOf(
                Language("Car Wash Activation", "en"),
                Language("Activation de lavage de voiture", "fr")
            ),
            youtubeId = "66IbiQCNbvo",
            youtubeIdByLanguage = listOf()
        )
    )
}
