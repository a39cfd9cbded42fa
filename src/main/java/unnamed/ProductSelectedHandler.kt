package unnamed

/** What the car wash history list's adapter (BeaconCarWashHistoryAdapter) tells of a tapped row. */
typealias ProductSelectedHandler = (BeaconCarWashHistoryViewModel) -> Unit
