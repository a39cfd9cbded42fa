/*
 * Pairs a Google Pay token with its card network as a serializable value whose equality depends
 * only on those two strings.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * The Google Pay token of a payment and the card network it was issued on.
 */
public final class PaymentMeta implements Serializable {
    public final String token;
    public final String cardNetwork;

    public PaymentMeta(String token, String cardNetwork) {
        this.token = token;
        this.cardNetwork = cardNetwork;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when both fields match. Objects.equals treats two nulls as
        // equal. hashCode hashes the same two fields, so equal instances always hash alike.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMeta)) {
            return false;
        }
        PaymentMeta meta = (PaymentMeta) other;
        return Objects.equals(token, meta.token) && Objects.equals(cardNetwork, meta.cardNetwork);
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, cardNetwork);
    }
}
