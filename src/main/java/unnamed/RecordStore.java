/*
 * Adds, fetches and removes payment method entities keyed by long ids.
 */
package unnamed;

public interface RecordStore {

   long add(PaymentMethodEntity entity);

   PaymentMethodEntity get(long id);

   void remove(long id);
}
