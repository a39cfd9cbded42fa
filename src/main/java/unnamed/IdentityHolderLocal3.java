/*
 * A per-thread IdentityHolder, created lazily when a thread first reads it.
 */
package unnamed;

public final class IdentityHolderLocal3 extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new RealmRxFactory.IdentityHolder<>();
    }
}
