/*
 * One shared INSTANCE of AuthorizedRequestHeaders specialised for SecondaryProfileParams, with no
 * members of its own.
 */
package unnamed;

public final class DefaultBinding extends AuthorizedRequestHeaders<SecondaryProfileParams> {
    public static final DefaultBinding INSTANCE = new DefaultBinding();
}
