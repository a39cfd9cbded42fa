package unnamed

import com.telnono.fireblade.domain.DataPolicy

/**
 * What ItemLookupFlow looks up: the payment method with this id, from the remote list unless a
 * policy is given (its callers look up a method they have just added).
 */
class ItemParams @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val policy: DataPolicy = DataPolicy.REMOTE
)
