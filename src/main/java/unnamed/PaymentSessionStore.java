package unnamed;

import java.util.ArrayList;

/**
 * Holds one payment session: the items, the receipt and where the receipt came from.
 */
public interface PaymentSessionStore {
    void cancelSession();

    PaymentReceipt getReceipt();

    AisAccessCodeEntity2 getReceiptSource();

    ArrayList getItems();

    void setItems(ArrayList arrayList);

    void setReceipt(PaymentReceipt paymentReceipt);

    void setReceiptSource(AisAccessCodeEntity2 aisAccessCodeEntity2);

    void clearItems();

    void submitReceipt();
}
