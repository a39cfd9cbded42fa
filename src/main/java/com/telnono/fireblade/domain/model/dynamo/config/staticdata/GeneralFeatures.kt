package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * Represents general features.
 */
enum class GeneralFeatures {
    /**
     * Entries are matched by name against the configured features list, so renaming an entry
     * changes which configured value it matches.
     */
    STATION_LOCATOR,        // Station Locator
    LOYALTY,                // Rewards
    SSO,                    // Single Sign On
    PAYMENTS,               // Payments
    CAR_WASH,               // Car Wash integration
    NU_DATA,                // NU data
    AIRSHIP_MESSAGE_INBOX,  // Notification inbox
    BEACON_CAR_WASH,        // Enables the beacons for car wash
    VOC,                    // Voice of the customer
    ELECTRIC_VEHICLE,       // Electric vehicle charging
    ELECTRIC_VEHICLE_RAI,   // Electric vehicle charging via RAI
    RECEIPTS_FROM_ALL_SOURCES, // Receipts from all sources
    CAR_WASH_SUBSCRIPTIONS, // Option for car wash subscriptions
    TUTORIAL_VIDEOS,        //Tutorial videos
    MOBILE_NUMBER_MANDATORY, // Check if is required mobile number
    EVSE_ID,                  // Enable evseId flow
    PRIME,                   // Prime features
    ZENDESK_LITE,                  // Zendesk Lite
    GAMIFICATION,                   // Gamification
    PRIME_OFFERS,                   //Prime offers feature
    PRIME_PUSHES,                   //Prime pushes feature
    /**
     * Add new features at the end, since reordering changes ordinal values if anything relies on
     * them.
     */
    PRIME_ZIP_CODE_AUTOMATIC_UPDATE //Update prime zip code automatically
}
