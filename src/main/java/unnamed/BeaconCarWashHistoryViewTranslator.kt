package unnamed

/** The name BeaconCarWashHistoryFactory casts the screen to: the presenter's view. */
typealias BeaconCarWashHistoryViewTranslator = CarWashHistoryView
