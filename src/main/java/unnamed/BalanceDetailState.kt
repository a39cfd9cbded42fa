package unnamed

/**
 * The car wash balance flow's pass detail step's state (BeaconCarWashBalanceDetailFragment; declared nowhere in this
 * version, written from the screen's reads): loading while the start request runs, the nearest station section and
 * whether a car wash can be started at once, and the pass's detail. StationsResultHandler replaces it with the default
 * state (Kotlin's defaults mask 14: all but isLoading), which leaves the detail as the screen last showed it.
 */
data class BalanceDetailState @JvmOverloads constructor(
    val isLoading: Boolean = false,
    val isStartCarWashAvailable: Boolean = false,
    val nearestStationSection: NearestStationSectionViewModel? = null,
    val balanceDetail: CWBalanceDetailViewModel? = null
)
