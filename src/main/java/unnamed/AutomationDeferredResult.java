/*
 * Immutable value that pairs an audience-match flag with an in-app message that may be null, and
 * compares the two field by field.
 */
package unnamed;

/** Deferred InAppMessage evaluation result for Automation. */
public final class AutomationDeferredResult {
    public final boolean isAudienceMatched;
    /**
     * hashCode maps a null message to 0, and toString prints it as null.
     */
    public final InAppMessageData inAppMessage;

    public AutomationDeferredResult(boolean isAudienceMatched, InAppMessageData inAppMessage) {
        this.isAudienceMatched = isAudienceMatched;
        this.inAppMessage = inAppMessage;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AutomationDeferredResult)) return false;
        final AutomationDeferredResult other = (AutomationDeferredResult) obj;
        if (isAudienceMatched != other.isAudienceMatched) return false;
        // Two results are equal only when both the flag and the message match.
        if (!Preconditions3.areEqual(inAppMessage, other.inAppMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: a matched result with a null message hashes to 1 * 31 + 0 = 31, and an
        // unmatched one with a null message hashes to 0.
        int result = isAudienceMatched ? 1 : 0;
        result = result * 31;
        final InAppMessageData msg = inAppMessage;
        result = result + (msg == null ? 0 : msg.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AutomationDeferredResult(isAudienceMatched=");
        sb.append(isAudienceMatched);
        sb.append(", inAppMessage=");
        sb.append(inAppMessage);
        sb.append(")");
        return sb.toString();
    }
}
