/*
 * A thread-local that gives each thread its own new IdentityHolder on first access.
 */
package unnamed;

public final class IdentityHolderLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new RealmRxFactory.IdentityHolder<>();
    }
}
