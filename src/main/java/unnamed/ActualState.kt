package unnamed

/**
 * The stations' load state that the car wash subscription detail hands to the buy flow (written from
 * its one caller, CarWashSubscriptionDetailActivity: only the loaded stations are read).
 */
sealed class ActualState {
    class Loaded(val stations: ProvinceStations) : ActualState()
}
