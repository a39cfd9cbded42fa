/*
 * Contract that maps a Chain to a ReducedState through one method.
 */
package unnamed;

public interface PaymentRequestMapper {
    ReducedState map(Chain chain);
}
