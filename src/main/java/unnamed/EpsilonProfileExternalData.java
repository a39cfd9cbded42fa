/*
 * Value type for a profile's external data, made of posting keys plus a subscription list, with
 * equality and hashing over both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EpsilonProfileExternalData {
    public final EpsilonProfileExternalDataPostingKey postingKeys;
    public final List<EpsilonProfileSubscription> subscriptions;

    /**
     * The given list is stored as is, so later changes made by the caller show through this
     * object.
     */
    public EpsilonProfileExternalData(EpsilonProfileExternalDataPostingKey postingKeys, ArrayList subscriptions) {
        this.postingKeys = postingKeys;
        this.subscriptions = subscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EpsilonProfileExternalData)) return false;
        EpsilonProfileExternalData other = (EpsilonProfileExternalData) obj;
        if (!Preconditions3.areEqual(this.postingKeys, other.postingKeys)) return false;
        return Preconditions3.areEqual(this.subscriptions, other.subscriptions);
    }

    @Override
    public final int hashCode() {
        // Example: a postingKeys hash of 7 and a null list give 7*31+0 = 217; equals and hashCode
        // use the same two fields, so equal objects hash alike.
        int result = this.postingKeys.hashCode();
        List<EpsilonProfileSubscription> list = this.subscriptions;
        int h = list == null ? 0 : list.hashCode();
        return (result * 31) + h;
    }

    @Override
    public final String toString() {
        return "EpsilonProfileExternalData(postingKeys=" + this.postingKeys + ", subscriptions=" + this.subscriptions + ")";
    }
}
