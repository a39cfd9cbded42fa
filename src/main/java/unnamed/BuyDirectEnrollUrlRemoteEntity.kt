package unnamed

/**
 * The BIM buy-direct enrolment URL (PaymentApi.getBuyDirectEnrollUrl). Written from its reader,
 * PaymentApiClient.getEnrollUrl.
 */
class BuyDirectEnrollUrlRemoteEntity {
    var url: String? = null
}
