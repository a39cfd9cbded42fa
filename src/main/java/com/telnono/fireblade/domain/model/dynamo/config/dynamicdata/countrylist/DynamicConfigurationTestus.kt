/*
 * Supplies fixed configuration for the US test setup by implementing DynamicConfigurationContract
 * through property initializers, with nothing computed at runtime. Unlike the CA setup, it fills
 * outage, electricVehicle, gamification and promotionalContent, and it leaves only carWash null.
 * Every section is a var, so a holder of the instance can swap one out after construction. The
 * eGift card URL appears both in payments and in the promotional card's action URL, and the
 * support email repeats across several sections, so these values must be changed together.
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

/**
 * This is the US test configuration list
 */
class DynamicConfigurationTestus: DynamicConfigurationContract {

    /**
     * carWash is the only nullable section left null in this setup, so callers of the contract
     * still need a null check here.
     */
    override var carWash: CarWash? = null

    /**
     * americaOutage is set to false. Because the section is non-null, callers find a value present
     * here, whereas the CA setup returns null for outage.
     */
    override var outage: Outage? = Outage(
        americaOutage = false
    )

    /**
     * Two polling intervals are set, 60 normally and 5 in the pre-plugged state. The pre-plugged
     * value is twelve times shorter, in whatever unit the consumer applies.
     */
    override var electricVehicle: ElectricVehicle? = ElectricVehicle(
        evPollingInterval = 60,
        evPrePluggedPollingInterval = 5
    )

    /**
     * generalSettings must be non-null by the contract's type. softUpdate is false, and the phone
     * number and email match those passed to loyalty, so they need to be changed together.
     */
    override var generalSettings: GeneralSettings = GeneralSettings(
            version = "3.0.0",
            eTag = "",
            applicationFeedbackEmail = "customercare@support.example",
            phoneNumber = "555-010-0199",
        helpCenterUrl = "",
        softUpdate = false
    )

    /**
     * 10 amenity ids and 14 fuel ids are given as Long values, unsorted and without duplicates.
     * Several of these ids also appear in the CA lists, and fuel ids such as 13, 21 and 24 appear
     * only here. Both extra filters are off.
     */
    override var stationLocator: StationLocator = StationLocator(
        availableAmenities = listOf(920L, 2L, 4L, 25L, 1L, 90735L, 17L, 922L, 92102L, 94274L),
        availableFuels = listOf(10L, 11L, 13L, 14L, 15L, 21L, 27L, 28L, 30L, 20L, 29L, 24L, 22L, 16L),
        showAvailableVehicleTypesFilter = false,
        showPartnersStationsFilter = false,
        stationFeedbackEmail = "customercare@support.example"
    )

    /**
     * Unnamed arguments bind by position in the Payments constructor, so adding or moving
     * arguments can change which parameter each one fills. payOptions are ascending from 15 to 60,
     * and maxFuelingValue is 0. Nine attachable methods are listed. A long encoded string fills
     * the position that holds "not_applicable" in the CA setup. buyEGiftCardUrl is the same URL
     * that the promotional card below uses as its actionURL.
     */
    override var payments: Payments? = Payments(
        false,
        payOptions = listOf(15, 20, 30, 40, 50, 60),
        maxFuelingValue = 0,
        "customercare@support.example",
        "https://h5.petrozone.com/bim/authenticate",
        urlCardOnFile = "https://h5.petrozone.com/card-on-file",
        attachablePaymentMethods = listOf(
            "androidpay",
            "applepay",
            "bim",
            "citi",
            "paypal",
            "samsung_pay",
            "citi_ab",
            "tns_cof",
            "prepaid_closed_loop"
        ),
        listOf(),
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA6uGzRcFLgQkWvMu8I9sqwX8B91TVZwwRtAtTXa4Gaf69hjEdiNlUgOQS3Q4axwVa2E0TAgq8uiKNaPKPoeB/qy99sSjBBGUt2BlXZqtpIfRq2EL63W2VPOC/UWEIXlU9buUwmuByR4secJQ088PbAFnI361tXpNKUWlfX9aOBY9RmFMMq+iBXddWP3ekJo3xMEN+BWlyhLUy/xF+mwRMkdwoh1k1rq1/k+F3sjlnd4YNb7TQg9pQq1x6amLnJjkscUELyJBRM9PoNFKGmGwqGQTpEfkYkh+X4H1FP3lHr/1SEOjYDp2DkUtI/8VEy02U/Il9HcZ3MuF41mjSWoD2NQIDAQAB",
        buyEGiftCardUrl = "https://pt.givex.com/cws4.0/brandgiftcards/e-gifts/"
    )

    /**
     * Phone and email are passed by position. frSavingsEnabled is true here, and frBaseDiscountId
     * is supplied only in this configuration. No programs list is given, unlike the CA setup.
     */
    override var loyalty: Loyalty? = Loyalty(
        "555-010-0199",
        "customercare@support.example",
        frSavingsEnabled = true,
        frBaseDiscountId = "LOYALTY_ORGANIZATION_ID"
    )

    /**
     * One game is defined. Its title and name differ, so each is supplied separately, together
     * with an image and a destination url.
     */
    override var gamification: Gamification? = Gamification(
        games = listOf(
            Game(
                image = "https://media-cdn.example/images/app-america/23204792-03b4-48b9-9e5c-3331733e31f7-raw.png",
                title = "Platinum Status: The Infinite Zoom",
                name = "The Infinite Zoom",
                url = "https://www.rewards.example/explore"
            )
        )
    )

    /**
     * Copy, button text and title are each wrapped by LocalizedTexts.of with "en" only.
     * The copy string contains HTML markup and an entity, passed through unchanged. The ctaUrl
     * matches giftCardsUrl in payments.
     */
    override var promotionalContent: List<PromotionalContent>? = listOf(
        PromotionalContent(
            id = "0bd2b496-cd4d-4c8b-bc63-fdf4d9368f04",
            body = LocalizedTexts.of("<p>Available for purchase right from your Northstar App! Don&rsquo;t forget to add it to your Payment Methods for use on your next Northstar App purchase.</p>", "en"),
            actionButtonText = LocalizedTexts.of("Buy now", "en"),
            title = LocalizedTexts.of("Introducing the Northstar eGift Card!", "en"),
            actionURL = "https://pt.givex.com/cws4.0/brandgiftcards/e-gifts/",
            imageURL = "https://cdn-images.example/images/app-america/bb1f4f67-faf9-44ee-ab10-c9f50fda2ac5-hi.png"
        )
    )

    /**
     * Every US video passes an empty videoLanguageList, and titles come from
     * LocalizedTexts.of in English only. Within each category the order values run 1
     * and 2 without ties. Some entries reuse the same thumbnail as other videos.
     */
    override var tutorialVideos: List<TutorialVideos>? = listOf(
        TutorialVideos(
            category = "appoverview",
            priority = 1,
            imageURL = "https://cdn-images.example/images/app-america/b57a0072-ee4b-4e1f-9a42-355a672a7775-lo.jpeg",
            title = LocalizedTexts.of("Northstar App: Overview", "en"),
            youtubeId = "CseCtbLYxEE",
            youtubeIdByLanguage = listOf()
        ),
        TutorialVideos(
            category = "appoverview",
            priority = 2,
            imageURL = "https://cdn-images.example/images/app-america/b57a0072-ee4b-4e1f-9a42-355a672a7775-lo.jpeg",
            title = LocalizedTexts.of("Using the App at Northstar Stations", "en"),
            youtubeId = "BGwHCT5KaMs",
            youtubeIdByLanguage = listOf()
        ),
        TutorialVideos(
            category = "payments",
            priority = 1,
            imageURL = "https://cdn-images.example/images/app-america/68a8fd41-6f09-40a8-907a-c7474ce4612c-lo.jpeg",
            title = LocalizedTexts.of("Northstar App: How to Pay at the Pump", "en"),
            youtubeId = "Zb5I3cc7cHg",
            youtubeIdByLanguage = listOf()
        ),
        TutorialVideos(
            category = "payments",
            priority = 2,
            imageURL = "https://cdn-images.example/images/app-america/68a8fd41-6f09-40a8-907a-c7474ce4612c-lo.jpeg",
            title = LocalizedTexts.of("Northstar App: In-Store Payments", "en"),
            youtubeId = "nig96NZwiDA",
            youtubeIdByLanguage = listOf()
        )
    )
}
