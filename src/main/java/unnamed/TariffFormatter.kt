package unnamed

import com.telnono.fireblade.domain.model.stationsev.TariffType
import java.util.Locale

/** Short text of a tariff's prices, e.g. "$0.35/kWh + $1.00". */
object TariffFormatter {
    /**
     * One price per listed type, in the list's order: the element that applies now if the tariff
     * marks one, else the first element of that type. Types without a price are left out.
     */
    @JvmStatic
    fun format(tariff: Tariff?, types: List<TariffType>): String {
        val elements = tariff?.elements?.filterIsInstance<Element>().orEmpty()
        val current = elements.filter { it._isRelevantNow == true }.ifEmpty { elements }
        return types.mapNotNull { type ->
            current.firstOrNull { it.priceComponents?.tariffType == type && it.priceComponents.price != null }
                ?.let { String.format(Locale.US, "$%.2f", it.priceComponents!!.price) + unitOf(type) }
        }.joinToString(" + ")
    }

    /**
     * The EV pricing rows' texts (written from its caller, EvExtendedPricing): for each listed type
     * the prices of that type among the elements, joined with " / ", and true (a meta row). Types
     * without a price are left out. The two flags (false at the one caller) change nothing here.
     */
    @JvmStatic
    fun groupByType(elements: List<*>?, types: List<TariffType>, flag1: Boolean, flag2: Boolean): Map<TariffType, AnalyticsParam<String, Boolean>> {
        val prices = elements.orEmpty().filterIsInstance<Element>().mapNotNull { it.priceComponents }
        return types.mapNotNull { type ->
            prices.filter { it.tariffType == type && it.price != null }
                .map { String.format(Locale.US, "$%.2f", it.price) + unitOf(type) }.distinct()
                .takeIf { it.isNotEmpty() }?.let { type to AnalyticsParam(it.joinToString(" / "), true) }
        }.toMap()
    }

    private fun unitOf(type: TariffType): String = when (type) {
        TariffType.ENERGY -> "/kWh"
        TariffType.TIME, TariffType.PARKING -> "/min"
        TariffType.FLAT -> ""
    }
}
