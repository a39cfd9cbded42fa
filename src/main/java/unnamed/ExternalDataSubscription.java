/*
 * Immutable value that pairs a subscription type with an XML string, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

public final class ExternalDataSubscription {

    public final String subscriptionType;

    public final String xmlValue;

    /**
     * Both values must be non-null, and hashCode relies on that, since it calls hashCode on each
     * without a check.
     */
    public ExternalDataSubscription(String subscriptionType, String xmlValue) {
        Preconditions3.checkNotNull(subscriptionType, "subscriptionType");
        Preconditions3.checkNotNull(xmlValue, "xmlValue");
        this.subscriptionType = subscriptionType;
        this.xmlValue = xmlValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalDataSubscription)) {
            return false;
        }
        ExternalDataSubscription externalDataSubscription = (ExternalDataSubscription) obj;
        return Preconditions3.areEqual(this.subscriptionType, externalDataSubscription.subscriptionType) && Preconditions3.areEqual(this.xmlValue, externalDataSubscription.xmlValue);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the type's hash plus the XML hash, so instances that are equal under
        // equals always get equal hashes.
        return this.xmlValue.hashCode() + (this.subscriptionType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so logged instances carry the prefix
        // given here.
        StringBuilder sb = new StringBuilder("EpsilonProfileExternalDataSubscription(subscriptionType=");
        sb.append(this.subscriptionType);
        sb.append(", xmlValue=");
        return StringBuilderUtils.appendAndBuild(sb, this.xmlValue, ")");
    }
}
