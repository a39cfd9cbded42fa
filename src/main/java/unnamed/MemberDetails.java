package unnamed;

/** The fuel rewards member's details (ApiService.fetchMemberDetails); no caller reads a member yet. */
public final class MemberDetails {
}
