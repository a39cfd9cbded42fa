package unnamed

/**
 * A store's details (PaymentApi.getStoreDetails). Written from its reader,
 * PaymentApiClient.getStoreDetails, with the members it reads; the address is the receipts'
 * P97AddressRemoteEntity (both go through PaymentMethodMapper.toSimpleModel) and the car wash details are
 * CarWashDetailsEntity.
 */
class StoreDetailsRemoteEntity {
    var address: P97AddressRemoteEntity? = null
    var carWashDetails: CarWashDetailsEntity? = null
    var geoLocation: P97GeoLocationRemoteEntity? = null
    @com.google.gson.annotations.SerializedName("fullService")
    var isFullService: Boolean = false
    var mobilePaymentStatus: P97MobilePaymentStatusRemoteEntity? = null
    var numberOfPumps: Int = 0
    var services: List<String>? = null
    @com.google.gson.annotations.SerializedName("sitePasscodeEnforced")
    var isSitePasscodeEnforced: Boolean = false
    var storeId: String? = null
    var storeName: String? = null
    var tenantId: String? = null
    var tenantName: String? = null
    var unavailablePumps: List<Int>? = null
}

/** A car wash product of the store, as PaymentApiClient.getStoreDetails reads it. */
class CarWashItemRemoteEntity {
    var name: String? = null
    var description: String? = null
    var price: Double = 0.0
    var productCode: String? = null
    var formattedPrice: String? = null
}
