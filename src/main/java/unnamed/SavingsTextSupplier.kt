package unnamed

/**
 * A personal offer's campaign progress label (OfferMapperKt's, declared nowhere), from the campaign's total and
 * current counts: none once the campaign is complete, as for AIS offers.
 */
class SavingsTextSupplier(private val large: Boolean) : (Int, Int) -> String? {
    override fun invoke(total: Int, current: Int): String? =
        if (current == total) null else PersonalOfferLabels.INSTANCE.getProgressLabel(current, total, large)
}
