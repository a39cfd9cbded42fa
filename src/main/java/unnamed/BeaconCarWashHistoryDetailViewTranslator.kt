package unnamed

/** The name BeaconCarWashHistoryDetailFactory casts the screen to: the presenter's view. */
typealias BeaconCarWashHistoryDetailViewTranslator = BeaconCarWashHistoryView
