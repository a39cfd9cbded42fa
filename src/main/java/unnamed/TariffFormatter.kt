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

    private fun unitOf(type: TariffType): String = when (type) {
        TariffType.ENERGY -> "/kWh"
        TariffType.TIME, TariffType.PARKING -> "/min"
        TariffType.FLAT -> ""
    }
}
