/*
 * JobHostContract fixed to PayloadContext, adding no members of its own.
 */
package unnamed;

public interface PaymentMethodsSource extends JobHostContract<PayloadContext> {
}
