package unnamed

import java.io.Serializable

/** What the loyalty game web view opens with: the game's page and its title. */
data class LoyaltyGameWebViewParams(
    @JvmField val url: String,
    @JvmField val title: String
) : Serializable
