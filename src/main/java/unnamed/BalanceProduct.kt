package unnamed

import com.telnono.fireblade.data.model.beaconcarwash.BeaconCarWashBalanceProductEntityStateEnum
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum

/**
 * A car wash product in the user's balance as the back end answers it (declared nowhere in the sources;
 * written from its users: the product mapper reads these fields, the beacon car wash repository copies it with
 * the category that its code type falls under).
 */
data class BalanceProduct(
    @JvmField val price: Double?,
    @JvmField val code: String?,
    @JvmField val quantity: Int?,
    @JvmField val productId: Int?,
    @JvmField val imageUrl: String?,
    @JvmField val productSku: Int?,
    @JvmField val productProgress: ProductProgressEntity?,
    @JvmField val codeTypeId: Int?,
    @JvmField val expiryDate: String?,
    @JvmField val entityState: BeaconCarWashBalanceProductEntityStateEnum?,
    @JvmField val name: String?,
    @JvmField val history: List<CarWashBalanceProductHistoryEntity>?,
    @JvmField val activationDate: String?,
    @JvmField val category: BeaconCarWashProductCategoryEnum
)
