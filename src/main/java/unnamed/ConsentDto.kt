package unnamed

/**
 * One subscription consent of the loyalty profile as the service answers it (a JSON array of
 * them): its name, whether it is given and when.
 */
class ConsentDto(
    @JvmField val name: String,
    @JvmField val value: Boolean,
    @JvmField val timestamp: Long?,
)
