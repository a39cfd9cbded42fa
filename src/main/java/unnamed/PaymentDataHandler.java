package unnamed;

/**
 * The type of GooglePayResultParser's tokenizer. Declared nowhere: written from that caller; no
 * member is called.
 */
public interface PaymentDataHandler {
}
