/*
 * Value object for one profile subscription: a required name and description plus an opt status.
 * Two instances are equal when all three fields match, and hashCode combines the same three
 * fields. toString labels its output EpsilonProfileSubscriptionEntity.
 */
package unnamed;

public final class EpsilonProfileSubscription {
    public final String subscriptionName;
    public final String subscriptionDescription;
    public final boolean optStatus;

    public EpsilonProfileSubscription(String subscriptionName, String subscriptionDescription, boolean optStatus) {
        // Both strings reject null here, so equals and hashCode can use them without null guards.
        Preconditions3.checkNotNullParameter(subscriptionName, "subscriptionName");
        Preconditions3.checkNotNullParameter(subscriptionDescription, "subscriptionDescription");
        this.subscriptionName = subscriptionName;
        this.subscriptionDescription = subscriptionDescription;
        this.optStatus = optStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpsilonProfileSubscription)) {
            return false;
        }
        EpsilonProfileSubscription epsilonProfileSubscription = (EpsilonProfileSubscription) obj;
        if (!Preconditions3.areEqual(this.subscriptionName, epsilonProfileSubscription.subscriptionName)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.subscriptionDescription, epsilonProfileSubscription.subscriptionDescription)) {
            return false;
        }
        if (this.optStatus == epsilonProfileSubscription.optStatus) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode adds 1231 for true and 1237 for false to the mixed hash of the name and
        // description.
        return Boolean.hashCode(this.optStatus) + HashCodeHelper.mix(this.subscriptionName.hashCode() * 31, 31, this.subscriptionDescription);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpsilonProfileSubscriptionEntity(subscriptionName=");
        sb.append(this.subscriptionName);
        sb.append(", subscriptionDescription=");
        sb.append(this.subscriptionDescription);
        sb.append(", optStatus=");
        return HashListHelper.appendBoolAndString(sb, this.optStatus, ")");
    }
}
