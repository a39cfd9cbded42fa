package unnamed

/**
 * The wallet's public key (PaymentApi.getWalletPublicKey). Written from its reader,
 * PaymentApiClient.getPublicKey.
 */
class WalletPublicKeyRemoteEntity {
    var publicKey: String? = null
}
