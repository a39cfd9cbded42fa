/*
 * Subtype of ActionBase that declares no members of its own.
 */
package unnamed;

public interface PaymentAction2 extends ActionBase {
}
