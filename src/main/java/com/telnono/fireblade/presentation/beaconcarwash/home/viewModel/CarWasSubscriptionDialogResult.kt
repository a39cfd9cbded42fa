/*
 * Three ways a dialog can end: primary button, secondary button or close.
 */
package com.telnono.fireblade.presentation.beaconcarwash.home.viewModel

enum class CarWasSubscriptionDialogResult {
    PRIMARY,
    SECONDARY,
    CLOSE,
}
