/*
 * Extends ContentState with a getter for a default EGiftPaymentType.
 */
package unnamed;

public interface DefaultTypeProvider extends ContentState {
    EGiftPaymentType getDefaultType();
}
