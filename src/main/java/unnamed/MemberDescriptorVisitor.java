/*
 * Provides one shared instance of an authorized headers type for push registration requests.
 */
package unnamed;

public final class MemberDescriptorVisitor extends AuthorizedRequestHeaders<PushRegistrationRequest> {
    public static final MemberDescriptorVisitor INSTANCE = new MemberDescriptorVisitor();
}
