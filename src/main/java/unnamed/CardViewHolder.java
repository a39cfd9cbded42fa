package unnamed;

import android.view.View;

/**
 * The card list's row holder (declared nowhere; written from CardListAdapter, whose createDefaultHolder returns
 * it as a UsPaymentMethodStyler): a payment method row over item.xml.
 */
public class CardViewHolder extends UsPaymentMethodStyler {
    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
