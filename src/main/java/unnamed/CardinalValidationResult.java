/*
 * Serializable holder that pairs a Cardinal action code with the message taken from a
 * ValidationInfo; the no-argument constructor leaves both fields null.
 */
package unnamed;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;

import java.io.Serializable;

public final class CardinalValidationResult implements Serializable {
    public CardinalActionCode actionCode;
    public String message;

    public CardinalValidationResult() {
    }

    public CardinalValidationResult(CardinalActionCode actionCode, ValidationInfo validationInfo) {
        this.actionCode = actionCode;
        this.message = validationInfo.message;
    }
}
