package unnamed;

import java.io.Serializable;

/**
 * The balance of one linked card (an eGift card), as a balance use case answers it; a strictly
 * positive amount keeps the account from being deleted until the card is unlinked.
 */
public final class CardBalance implements Serializable {
    public final Number amount;

    public CardBalance(Number amount) {
        this.amount = amount;
    }
}
