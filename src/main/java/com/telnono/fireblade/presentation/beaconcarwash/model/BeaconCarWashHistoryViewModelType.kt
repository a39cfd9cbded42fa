/*
 * Row kinds for the beacon car wash history list: header, divider and car wash.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

enum class BeaconCarWashHistoryViewModelType {
    HEADER,
    DIVIDER,
    CAR_WASH,
}
