/*
 * Mutable holder for a card form's detected card type and validity flag.
 */
package unnamed;

import com.braintreepayments.cardform.utils.CardType;

public final class CardFormState {
    public CardType cardType;
    public boolean cardValid;
}
