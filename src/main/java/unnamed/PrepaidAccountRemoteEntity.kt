package unnamed

/**
 * The prepaid account (PaymentApi.createPrepaidAccount). Written from its reader,
 * PaymentApiClient.getPrepaidAccount, which reads the balance only.
 */
class PrepaidAccountRemoteEntity {
    var balanceAmount: Double = 0.0
}
