package unnamed

/**
 * Lays an address out by the market's format, e.g. "[street]/[city] [pc]/[country]": each '/' starts
 * a new line, lines left empty are dropped.
 */
object AddressFormatter {

    @JvmStatic
    fun format(format: String, address: Address): String =
        format.split('/')
            .map {
                it.replace("[street]", address.street.orEmpty())
                    .replace("[city]", address.city.orEmpty())
                    .replace("[pc]", address.postalCode.orEmpty())
                    .replace("[region]", address.region.orEmpty())
                    .replace("[country]", address.country.orEmpty())
                    .trim()
            }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}
