package unnamed

/**
 * The PIN answer (PaymentApi.verifyPin and resetPasscode). Written from its readers,
 * PaymentApiClient.verifyPin and resetPasscode, which read its status only.
 */
class PinRemoteEntity {
    var status: String? = null
}
