package unnamed

/*
 * What the transactions and receipts overview's view model and its use case use and no file
 * declares under any name, written from those calls.
 */

/**
 * The transactions page to fetch: the cursor after which the next page starts (null: from the
 * newest) and the time since which to fetch (the overview leaves it null).
 */
class GetTransactionsAndReceiptsParams(
    @JvmField val nextTimeInterval: Int?,
    @JvmField val sinceTimeInterval: Int?
)

/**
 * The loyalty user that the overview loads beside its transactions (its linked Air Miles card
 * makes missing miles show as N/A): the stored AIS user, as the loyalty repository reads it from
 * its cache or its store (LoyaltyApi.setNotificationsEnabled(false), its local read).
 */
class ReceiptsConfig(private val loyaltyRepo: LoyaltyApi) : UseCase<Unit, DiscountInfo>() {
    override fun execute(collector: Collector<*>?, continuation: Continuation2<*>?): Any {
        UseCase.emit(collector, loyaltyRepo.setNotificationsEnabled(false))
        return UnitValue.INSTANCE
    }
}
