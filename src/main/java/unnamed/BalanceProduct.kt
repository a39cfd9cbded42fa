package unnamed

import com.telnono.fireblade.data.model.beaconcarwash.BeaconCarWashBalanceProductEntityStateEnum
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum

/**
 * A car wash product in the user's balance as the back end answers it (declared nowhere in the sources;
 * written from its users: the car wash data source builds it in this order from the answer's balance, code
 * number, product id, code type name and id, product name, progress, remaining units, sale date, state, usage
 * unit, history and expiry date; the product mapper reads these fields by its names, and also an image and a
 * SKU that the answer doesn't carry; the beacon car wash repository copies it with the category that its code
 * type falls under).
 */
data class BalanceProduct @JvmOverloads constructor(
    @JvmField val price: Double?,
    @JvmField val code: String?,
    @JvmField val productId: Int?,
    @JvmField val codeTypeName: String?,
    @JvmField val codeTypeId: Int?,
    @JvmField val name: String?,
    @JvmField val productProgress: ProductProgressEntity?,
    @JvmField val quantity: Int?,
    @JvmField val activationDate: String?,
    @JvmField val entityState: BeaconCarWashBalanceProductEntityStateEnum?,
    @JvmField val usageUnit: String?,
    @JvmField val history: List<CarWashBalanceProductHistoryEntity>?,
    @JvmField val expiryDate: String?,
    @JvmField val category: BeaconCarWashProductCategoryEnum,
    @JvmField val imageUrl: String? = null,
    @JvmField val productSku: Int? = null
)
