package unnamed

import java.io.Serializable

/** What the loyalty program link error screen shows: the error's title and message. */
data class LoyaltyProgramLinkErrorParams(
    @JvmField val title: String,
    @JvmField val message: String
) : Serializable
