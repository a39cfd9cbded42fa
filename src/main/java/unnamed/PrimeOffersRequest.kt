package unnamed

/**
 * The Prime offers (declared nowhere; written from the EV home tab's call, EvStationViewModel): a
 * page of offers as the offers bank answers them, which the tab shows as it shows the scoop's. No
 * source of this version implements it.
 */
abstract class PrimeOffersRequest : UseCase<PrimeOffersParams, ReceiptsPage<Offer>>()

/** Whether the Prime offers are asked for the EV home (true) rather than the fuel home. */
class PrimeOffersParams(@JvmField val isEv: Boolean?)
