package unnamed;

/**
 * Shared single instance.
 */
public final class CallableMemberDescriptorHolder extends AuthorizedRequestHeaders<Object> {
    public static final CallableMemberDescriptorHolder INSTANCE = new CallableMemberDescriptorHolder();
}
