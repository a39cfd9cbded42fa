package unnamed

/**
 * The Citi apply-and-buy answer (PaymentApi.applyAndBuyCiti). Written from its reader,
 * PaymentApiClient.applyAndBuyCiti: the application's URL and its session id.
 */
class ApplyAndBuyCitiRemoteEntity {
    var applyUrl: String? = null
    var sessionId: String? = null
}
