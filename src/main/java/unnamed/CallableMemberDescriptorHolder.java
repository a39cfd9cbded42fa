/*
 * Shared singleton of AuthorizedRequestHeaders typed to BaseSsoParams, reached through INSTANCE.
 */
package unnamed;

public final class CallableMemberDescriptorHolder extends AuthorizedRequestHeaders<BaseSsoParams> {
    public static final CallableMemberDescriptorHolder INSTANCE = new CallableMemberDescriptorHolder();
}
