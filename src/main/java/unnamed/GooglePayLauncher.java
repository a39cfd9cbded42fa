package unnamed;

/**
 * What launches Google Pay for GooglePayResultParser (its tokenizer). Declared nowhere: written
 * from its callers (the parser's constructor and the payments flow's view, handed to it by
 * ListenerArgsFactory); no member is called.
 */
public interface GooglePayLauncher extends PaymentDataHandler {
}
