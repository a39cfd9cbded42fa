/*
 * Exposes one shared instance of AuthorizedRequestHeaders bound to BaseSsoParams.
 */
package unnamed;

public final class DefaultAuthorizedRequestHeaders extends AuthorizedRequestHeaders<BaseSsoParams> {
    public static final DefaultAuthorizedRequestHeaders INSTANCE = new DefaultAuthorizedRequestHeaders();
}
