/*
 * Immutable analytics record of a user's ID, type, status and fuel rewards member ID. The
 * constructor rejects null for every field except the user ID, and equals, hashCode and toString
 * each cover all four fields.
 */
package unnamed;

import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserStatus;
import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserType;

public final class AnalyticsUserData {
    public final String userId;
    public final AnalyticsUserType userType;
    public final AnalyticsUserStatus status;
    public final String fuelRewardsMemberId;

    public AnalyticsUserData(String userId, AnalyticsUserType userType, AnalyticsUserStatus status,
            String fuelRewardsMemberId) {
        // These checks run before any field is assigned, so hashCode can call hashCode on the
        // three checked fields without null guards; only userId needs one.
        Preconditions3.checkParameterNotNull(userType, "userType");
        Preconditions3.checkParameterNotNull(status, "status");
        Preconditions3.checkParameterNotNull(fuelRewardsMemberId, "fuelRewardsMemberId");
        this.userId = userId;
        this.userType = userType;
        this.status = status;
        this.fuelRewardsMemberId = fuelRewardsMemberId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnalyticsUserData)) {
            return false;
        }
        AnalyticsUserData other = (AnalyticsUserData) o;
        if (!Preconditions3.areEqual(userId, other.userId)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison gives the same answer as equals
        // here.
        if (userType != other.userType) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!Preconditions3.areEqual(fuelRewardsMemberId, other.fuelRewardsMemberId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields fold as ((u * 31 + t) * 31 + s) * 31 + f; for example, a null userId (u = 0)
        // with t = 1, s = 2 and f = 3 gives (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        result = (userType.hashCode() + result) * 31;
        result = (status.hashCode() + result) * 31;
        return fuelRewardsMemberId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AnalyticsUserData(userId=" + userId + ", userType=" + userType + ", status=" + status
                + ", fuelRewardsMemberId=" + fuelRewardsMemberId + ")";
    }
}
