/*
 * Shared singleton of AuthorizedRequestHeaders typed for OfferUpdateRequest, adding no members.
 */
package unnamed;

public final class CallableMemberComparator extends AuthorizedRequestHeaders<OfferUpdateRequest> {
    public static final CallableMemberComparator INSTANCE = new CallableMemberComparator();
}
