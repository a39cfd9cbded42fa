package unnamed;

import java.util.List;

/** The fuel rewards member's details (ApiService.fetchMemberDetails): the home tab reads the member's attributes (tier). */
public final class MemberDetails {
    public final List<FuelRewardsMemberAttributesEntity> memberAttributes;

    public MemberDetails(List<FuelRewardsMemberAttributesEntity> memberAttributes) {
        this.memberAttributes = memberAttributes;
    }
}
