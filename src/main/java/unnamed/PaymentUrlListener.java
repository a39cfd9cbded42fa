/*
 * Callbacks for loading, refreshing, stopping and a payment method result.
 */
package unnamed;

public interface PaymentUrlListener {

    void onLoad();

    void onRefresh();

    void onStop();

    void onResult(PaymentMethodDto result);

}
