package unnamed

/**
 * The address of a receipt (ReceiptRemoteEntity) or a store (StoreDetailsRemoteEntity). Its reader,
 * PaymentMethodMapper.toSimpleModel, is declared nowhere; the plainest reading of its name and of
 * the model it gives (USPaymentsAddress) is that model's five fields, so it holds those.
 */
class ReceiptAddress {
    var streetAddress: String? = null
    var city: String? = null
    var stateCode: String? = null
    var postalCode: String? = null
    var countryIsoCode: String? = null
}
