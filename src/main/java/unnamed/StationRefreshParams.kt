package unnamed

/**
 * The PIN change request: firstKey is the PIN token of the verified current PIN, secondKey the new
 * PIN (StationFetchAction sends them to ItemRepository.changePin).
 */
class StationRefreshParams(@JvmField val firstKey: String, @JvmField val secondKey: String)
