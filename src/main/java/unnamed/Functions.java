/*
 * Holds shared references to the identity and equality function singletons.
 */
package unnamed;

public final class Functions {
    public static final IdentityFunction identityFunction = IdentityFunction.INSTANCE;
    public static final EqualsFunction equalsFunction = EqualsFunction.INSTANCE;
}
