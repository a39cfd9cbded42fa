/*
 * Lists the states of the beacon car wash flow: choosing a balance type or product, then the
 * add-balance, wash-starting, balance-check and history steps marked off by comments, then reload,
 * product-detail, confirmation, authorization and completion states, with separate error states
 * for many of the steps.
 */
package com.telnono.fireblade.presentation.beaconcarwash.flows

/**
 * The constants carry no data, and their declaration order fixes ordinal() and the order of
 * values(), so inserting or moving one shifts the ordinals of every constant after it.
 */
enum class BeaconCarWashNavigationState {
    SELECT_ADD_BALANCE_TYPE,
    SELECT_CAR_WASH_PRODUCT,
    // Add balance states
    RELOAD_PASS,
    CHECKING_CAMERA_PERMISSIONS_ON_SELECT_ADD_BALANCE_TYPE,
    SCAN_PASS,
    ENTER_PASS_MANUALLY,
    SCAN_PASS_ERROR,
    ENTER_PASS_MANUALLY_ERROR,
    NO_STATION_FOUND_ERROR,
    NO_VALID_BALANCE_PARTICIPATING_STATION_ERROR,
    NO_VALID_BALANCE_NON_PARTICIPATING_STATION_ERROR,
    // add balance end
    // earn process start
    SELECT_PURCHASED_CAR_WASH_PRODUCT,
    START_CAR_WASH,
    START_CAR_WASH_PRODUCT_INFO,
    START_CAR_WASH_ERROR,
    CAR_WASH_IN_PROGRESS,
    REPLACEMENT_CODE,
    REPLACEMENT_CODE_ERROR,
    START_CAR_WASH_ERROR_WITH_MANUAL_CODE,
    // earn process end
    // balance process start
    CHECK_BALANCE,
    CHECK_BALANCE_ERROR,
    CHECK_BALANCE_DETAIL,
    // balance process end
    // history process start
    CAR_WASH_HISTORY,
    CAR_WASH_HISTORY_DETAIL,
    // history process end
    CAR_WASH_AUTHENTICATION_ERROR,
    REPLACEMENT_LOCATION_BASED_CODE,
    DETERMINE_TAX_RATE_ERROR,
    BUY_IN_APP_NEAREST_STATION_ERROR,
    BUY_IN_APP_NEAREST_STATION_ERROR_FROM_SUBSCRIPTION,
    PRODUCT_DETAILS,
    RELOAD_PASS_ERROR,
    /**
     * Several states have a reload twin, such as CONFIRMATION and CONFIRMATION_FROM_RELOAD; the
     * twins are distinct constants, so a match on one never matches the other.
     */
    SELECT_CAR_WASH_PRODUCT_FROM_RELOAD,
    PRODUCT_DETAILS_FROM_RELOAD,
    BUY_IN_APP_NEAREST_STATION_ERROR_WHEN_RELOADING,
    CONFIRMATION,
    CONFIRMATION_FROM_RELOAD,
    AUTHORIZING_ERROR,
    AUTHORIZING_FROM_RELOAD_ERROR,
    AUTHORIZING_P97_ERROR,
    AUTHORIZING_FROM_RELOAD_P97_ERROR,
    AUTHORIZING,
    AUTHORIZING_FROM_RELOAD,
    COMPLETION,
    CONFIRMATION_PIN_ERROR
}
