package unnamed

/**
 * The wallet funding answer (PaymentApi.addWalletFunding). Nothing calls that endpoint or reads
 * the answer yet, so it has no member.
 */
class WalletFundingRemoteEntity
