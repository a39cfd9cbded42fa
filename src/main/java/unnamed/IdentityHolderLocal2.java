/*
 * Supplies each thread with a separate IdentityHolder, created on that thread's first get.
 */
package unnamed;

public final class IdentityHolderLocal2 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new RealmRxFactory.IdentityHolder<>();
    }
}
