package unnamed

import java.io.Serializable

/** The gamification detail screen's "data": the game's name and the URL of its page. */
data class GamificationDetailData(val name: String, val url: String) : Serializable
