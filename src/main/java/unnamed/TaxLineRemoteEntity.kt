package unnamed

/**
 * A part of a transaction summary (TransactionRemoteEntity). No code reads it yet (the summary's
 * mapper, PaymentMethodMapper.toTransaction, is declared nowhere), so it has no member.
 */
class TaxLineRemoteEntity
