/*
 * Immutable record of one profile email entry: four strings fixed at construction, with equality,
 * hash and text over all of them in the same order. isPreferred is held as text, so equality
 * compares the exact string rather than a boolean.
 */
package unnamed;

public final class EpsilonProfileEmail{
    public final String emailId;
    public final String emailAddress;
    public final String channelCode;
    public final String isPreferred;

    /**
     * Every argument goes through Preconditions3.checkNotNullParameter with its parameter name
     * before any field is assigned. hashCode relies on this, since it calls hashCode on each field
     * with no null guard.
     */
    public EpsilonProfileEmail(String emailId, String emailAddress, String channelCode, String isPreferred) {
        Preconditions3.checkNotNullParameter(emailId, "emailId");
        Preconditions3.checkNotNullParameter(emailAddress, "emailAddress");
        Preconditions3.checkNotNullParameter(channelCode, "channelCode");
        Preconditions3.checkNotNullParameter(isPreferred, "isPreferred");
        this.emailId = emailId;
        this.emailAddress = emailAddress;
        this.channelCode = channelCode;
        this.isPreferred = isPreferred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpsilonProfileEmail)) {
            return false;
        }
        EpsilonProfileEmail epsilonProfileEmail = (EpsilonProfileEmail) obj;
        if (!Preconditions3.areEqual(this.emailId, epsilonProfileEmail.emailId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.emailAddress, epsilonProfileEmail.emailAddress)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.channelCode, epsilonProfileEmail.channelCode)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.isPreferred, epsilonProfileEmail.isPreferred)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from emailId's hash times 31, folds in emailAddress and then channelCode through
        // HashCodeHelper.mix, and adds isPreferred's hash last with no multiplier, so reordering
        // the fields changes every hash.
        return this.isPreferred.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(this.emailId.hashCode() * 31, 31, this.emailAddress), 31, this.channelCode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpsilonProfileEmail(emailId=");
        sb.append(this.emailId);
        sb.append(", emailAddress=");
        sb.append(this.emailAddress);
        sb.append(", channelCode=");
        sb.append(this.channelCode);
        sb.append(", isPreferred=");
        return StringBuilderUtils.appendAndBuild(sb, this.isPreferred, ")");
    }
}
