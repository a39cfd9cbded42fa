package unnamed;

/**
 * Room DAO of the stored US payment methods.
 */
public interface PaymentMethodStore {
    long insert(PaymentMethodEntity paymentMethod);

    void delete(long id);

    PaymentMethodEntity getById(long id);
}
