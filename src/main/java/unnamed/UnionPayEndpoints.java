/*
 * The static initializer passes each endpoint name with "/v1/" to stringPlus and discards both
 * results.
 */
package unnamed;

public final class UnionPayEndpoints {
    static {
        Preconditions3.stringPlus("union_pay_enrollments", "/v1/");
        Preconditions3.stringPlus("payment_methods/credit_cards/capabilities", "/v1/");
    }
}
