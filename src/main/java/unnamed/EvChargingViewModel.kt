package unnamed

/**
 * The EV charging screen's view model (EvRechargeChargingFragment's name for it) is the charging
 * step's presenter, EvChargingPresenter: it polls the session and answers the screen's calls.
 */
typealias EvChargingViewModel = EvChargingPresenter
