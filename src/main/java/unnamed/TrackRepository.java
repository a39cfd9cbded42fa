/*
 * Declares storage for indexed entities, a transaction list and title-keyed groups of
 * payment-method view models, leaving how they are kept to implementations.
 */
package unnamed;

import java.util.List;

public interface TrackRepository {
    USPaymentBalancePaymentSourceEntity getItem(int msg);

    void setItems(List<StoreTransaction> list);

    List<USPaymentMethodViewModel> findByTitle(String title);

    void clear();

    void putGroup(String title, List<USPaymentMethodViewModel> tracks);

    List<StoreTransaction> getItems();

    void setItem(int msg, USPaymentBalancePaymentSourceEntity status);

    boolean hasItem(int i);
}
