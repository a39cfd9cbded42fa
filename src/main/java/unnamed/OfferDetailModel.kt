package unnamed

import com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices.OfferOriginType
import java.io.Serializable

/**
 * What an offer detail screen shows, built by OfferMapperKt from AIS, loyalty and Fuel Rewards
 * offers; it travels inside the screens' Serializable params.
 */
data class OfferDetailModel(
    @JvmField val campaignId: String,
    @JvmField val imageUrl: String? = null,
    @JvmField val carouselLabel: String? = null,
    @JvmField val title: String?,
    @JvmField val name: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val date: String? = null,
    @JvmField val details: String? = null,
    @JvmField val longDescription: String? = null,
    @JvmField val showValidUntil: Boolean = true,
    @JvmField val showPlayIcon: Boolean = false,
    @JvmField val pointsDetailLabel: String? = null,
    @JvmField val activated: Boolean = false,
    @JvmField val achieved: Int? = null,
    @JvmField val total: Int? = null,
    @JvmField val gameEndDateConverted: String? = null,
    @JvmField val hasMultipleRedemptions: Boolean = false,
    @JvmField val offerStatus: OfferOriginType? = null,
    @JvmField val gameUrl: String? = null,
    @JvmField val videoId: String? = null,
    @JvmField val videoThumbnail: String? = null,
    @JvmField val requiresRegistry: Boolean = false,
) : Serializable
