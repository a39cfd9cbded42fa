/*
 * Supplies hard-coded default values for the US dynamic configuration by implementing
 * DynamicConfigurationContract with one mutable property per section. Each property is a var, so
 * code holding an instance can replace any section after construction, and these values only serve
 * as the starting state. Most sections begin as filled-in objects, but carWash begins as null.
 * Several email, phone and URL literals appear in more than one section and are not linked to each
 * other.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.countrylist

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.ElectricVehicle
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.GeneralSettings
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Loyalty
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Outage
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.PromotionalContent
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.StationLocator
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos
import unnamed.LocalizedTexts

class DynamicConfigurationUs : DynamicConfigurationContract {

    /**
     * carWash starts as null, so any reader of this contract must handle a missing car-wash
     * section until something assigns it.
     */
    override var carWash: CarWash? = null
    /**
     * Outage gets one positional false argument instead of being left null, so the section is
     * present from the start.
     */
    override var outage: Outage? = Outage(false)
    /**
     * The values 60 and 5 are matched to ElectricVehicle's parameters by position, so check that
     * constructor's order before changing either value.
     */
    override var electricVehicle: ElectricVehicle? = ElectricVehicle(60, 5)
    /**
     * The type is inferred as non-null, so unlike most sections this one cannot be set to null.
     * eTag and helpCenterUrl both start as empty strings.
     */
    override var generalSettings = GeneralSettings(
        version = "3.0.0",
        eTag = "",
        applicationFeedbackEmail = "support@brand.example",
        phoneNumber = "555-555-0100",
        helpCenterUrl = "",
        softUpdate = false
    )
    /**
     * Both Long lists are passed by position, so what each list means depends on StationLocator's
     * parameter order. Both filter flags start off.
     */
    override var stationLocator = StationLocator(
        listOf(920L, 2L, 4L, 25L, 1L, 90735L, 17L, 922L, 92102L, 94274L),
        listOf(10L, 11L, 13L, 14L, 15L, 21L, 27L, 28L, 30L, 20L, 29L, 24L, 22L, 16L),
        showAvailableVehicleTypesFilter = false,
        showPartnersStationsFilter = false,
        stationFeedbackEmail = "support@brand.example")

    /**
     * The unnamed Int list compiles only because maintenance keeps its own position, so moving a
     * named argument ahead of that list breaks the call. Each attachable string except applepay
     * matches a ConfigUSPaymentMethod value, and moneris is not listed. citiKey must be kept
     * character for character.
     */
    override var payments: Payments? = Payments(
        maintenance = false,
        listOf(15, 20, 30, 40, 50, 60),
        maxFuelingValue = 0,
        reportStationEmail = "support@brand.example",
        urlBim = "https://h5.petrozone.com/bim/authenticate",
        urlCardOnFile = "https://h5.petrozone.com/card-on-file",
        attachablePaymentMethods = listOf("androidpay", "applepay", "bim", "citi", "paypal", "samsung_pay", "citi_ab", "tns_cof", "prepaid_closed_loop"),
        disabledPaymentMethods = emptyList(),
        citiKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6uGzRcFLgQkWvMu8I9sqwX8B91TVZwwRtAtTXa4Gaf69hjEdiNlUgOQS3Q4axwVa2E0TAgq8uiKNaPKPoeB/qy99sSjBBGUt2BlXZqtpIfRq2EL63W2VPOC/UWEIXlU9buUwmuByR4secJQ088PbAFnI361tXpNKUWlfX9aOBY9RmFMMq+iBXddWP3ekJo3xMEN+BWlyhLUy/xF+mwRMkdwoh1k1rq1/k+F3sjlnd4YNb7TQg9pQq1x6amLnJjkscUELyJBRM9PoNFKGmGwqGQTpEfkYkh+X4H1FP3lHr/1SEOjYDp2DkUtI/8VEy02U/Il9HcZ3MuF41mjSWoD2NQIDAQAB",
        buyEGiftCardUrl = "https://giftcards.example/e-gifts/"
        )

    /**
     * frSavingsEnabled starts true, and frBaseDiscountId holds a literal string.
     */
    override var loyalty: Loyalty? = Loyalty(
        loyaltyFeedbackPhone = "555-555-0100",
        loyaltyFeedbackEmail = "support@brand.example",
        frSavingsEnabled = true,
        frBaseDiscountId = "MERCHANT_ID"
    )

    /**
     * The single Game takes four strings by position, so their order must follow Game's
     * constructor.
     */
    override var gamification: Gamification? = Gamification(
        games = listOf(
            Game(
                "https://cdn.example/images/app/23204792-03b4-48b9-9e5c-3331733e31f7-raw.png",
                "Platinum Status: The Infinite Zoom",
                "The Infinite Zoom",
                "https://rewards.example/explore"
            )
        )
    )

    /**
     * The one promotion builds each text with LocalizedTexts.of in "en" only. Its link repeats
     * payments.buyEGiftCardUrl as a separate literal, so changing one does not change the other.
     */
    override var promotionalContent: List<PromotionalContent>? =
        listOf(
            PromotionalContent(
                "0bd2b496-cd4d-4c8b-bc63-fdf4d9368f04",
                LocalizedTexts.of("<p>Available for purchase right from your Acme App! Don&rsquo;t forget to add it to your Payment Methods for use on your next Acme App purchase.</p>", "en"),
                LocalizedTexts.of("Buy now", "en"),
                LocalizedTexts.of("Introducing the Acme eGift Card!", "en"),
                "https://giftcards.example/e-gifts/",
                "https://cdn.example/images/app/bb1f4f67-faf9-44ee-ab10-c9f50fda2ac5-hi.png"
            )
        )
    /**
     * There are four videos in two categories, and each category holds priorities 1 and 2 and
     * shares one image. No video has per-language ids.
     */
    override var tutorialVideos: List<TutorialVideos>? =
        listOf(
            TutorialVideos(
                category = "appoverview",
                priority = 1,
                imageURL = "https://cdn.example/images/app/b57a0072-ee4b-4e1f-9a42-355a672a7775-lo.jpeg",
                title = LocalizedTexts.of("Acme App: Overview", "en"),
                youtubeId = "CseCtbLYxEE",
                youtubeIdByLanguage = emptyList()
            ),
            TutorialVideos(
                category = "appoverview",
                priority = 2,
                imageURL = "https://cdn.example/images/app/b57a0072-ee4b-4e1f-9a42-355a672a7775-lo.jpeg",
                title = LocalizedTexts.of("Using the App at Acme Stations", "en"),
                youtubeId = "BGwHCT5KaMs",
                youtubeIdByLanguage = emptyList()
            ),
            TutorialVideos(
                category = "payments",
                priority = 1,
                imageURL = "https://cdn.example/images/app/68a8fd41-6f09-40a8-907a-c7474ce4612c-lo.jpeg",
                title = LocalizedTexts.of("Acme App: How to Pay at the Pump", "en"),
                youtubeId = "Zb5I3cc7cHg",
                youtubeIdByLanguage = emptyList()
            ),
            TutorialVideos(
                category = "payments",
                priority = 2,
                imageURL = "https://cdn.example/images/app/68a8fd41-6f09-40a8-907a-c7474ce4612c-lo.jpeg",
                title = LocalizedTexts.of("Acme App: In-Store Payments", "en"),
                youtubeId = "nig96NZwiDA",
                youtubeIdByLanguage = emptyList()
            )
        )

}
