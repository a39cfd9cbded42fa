/*
 * Nine kinds of help-list rows: eight cells and one divider.
 */
package com.telnono.fireblade.presentation.beaconcarwash.help.model

enum class BeaconCarWashHowItWorksType {
    BalanceCell,
    MapCell,
    BeaconCell,
    CarCell,
    WantToLeanMoreDivider,
    TutorialCell,
    MoreInformationCell,
    FAQCell,
    HelpCell,
}
