package unnamed

/** What the car wash history list's adapter (CarWashProductAdapter2) tells of a tapped row. */
typealias ProductSelectedHandler = (BeaconCarWashHistoryViewModel) -> Unit
