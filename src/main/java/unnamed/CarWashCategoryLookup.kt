package unnamed

/**
 * The category that a car wash code type falls under: the name of the first of the back end's code type
 * categories that lists the code type id, mapped by toCategory; none when no category lists it (declared
 * nowhere in the sources; written from its caller, the beacon car wash repository).
 */
internal fun <T> findCategory(categories: CarWashCodeCategories?, codeTypeId: Int?, toCategory: (String) -> T?): T? {
    if (categories == null || codeTypeId == null) return null
    val named = listOf(
        "flexPasses" to categories.flexPasses,
        "singleWashes" to categories.singleWashes,
        "subscriptions30Days" to categories.subscriptions30Days,
        "subscriptions" to categories.subscriptions
    )
    val name = named.firstOrNull { it.second?.codeTypeIds?.contains(codeTypeId) == true }?.first ?: return null
    return toCategory(name)
}
