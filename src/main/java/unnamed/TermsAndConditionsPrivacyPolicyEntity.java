/*
 * Value holder for a version string and three legal documents. Equality covers all four fields,
 * the hash code combines them, and the text form lists them in declaration order.
 */
package unnamed;

public final class TermsAndConditionsPrivacyPolicyEntity {
    public final String version;
    public final LegalDocumentEntity termsAndConditions;
    public final LegalDocumentEntity termsAndConditionsCwSubs;
    public final LegalDocumentEntity privacyPolicy;

    /**
     * The three documents may be null, but hashCode uses version without a check, so a null
     * version throws there.
     */
    public TermsAndConditionsPrivacyPolicyEntity(String version, LegalDocumentEntity sd1, LegalDocumentEntity sd12, LegalDocumentEntity sd13) {
        this.version = version;
        this.termsAndConditions = sd1;
        this.termsAndConditionsCwSubs = sd12;
        this.privacyPolicy = sd13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsAndConditionsPrivacyPolicyEntity)) {
            return false;
        }
        TermsAndConditionsPrivacyPolicyEntity termsAndConditionsPrivacyPolicyEntity = (TermsAndConditionsPrivacyPolicyEntity) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // lets a null document match another null.
        if (!Preconditions3.areEqual(this.version, termsAndConditionsPrivacyPolicyEntity.version)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.termsAndConditions, termsAndConditionsPrivacyPolicyEntity.termsAndConditions)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.termsAndConditionsCwSubs, termsAndConditionsPrivacyPolicyEntity.termsAndConditionsCwSubs)) {
            return false;
        }
        return Preconditions3.areEqual(this.privacyPolicy, termsAndConditionsPrivacyPolicyEntity.privacyPolicy);
    }

    @Override
    public final int hashCode() {
        // Combines as ((v*31 + t)*31 + c)*31 + p, using 0 for each null document and letting int
        // overflow wrap. Example: hashes 1, 2, 3, 4 give ((31+2)*31+3)*31+4 = 31810.
        int versionHash = this.version.hashCode() * 31;
        LegalDocumentEntity sd1 = this.termsAndConditions;
        int hashCode = sd1 == null ? 0 : sd1.hashCode();
        int i = (((versionHash + hashCode) * 31) + (this.termsAndConditionsCwSubs == null ? 0 : this.termsAndConditionsCwSubs.hashCode())) * 31;
        LegalDocumentEntity sd13 = this.privacyPolicy;
        int i3 = 0;
        if (sd13 != null) {
            i3 = sd13.hashCode();
        }
        return i + i3;
    }

    @Override
    public final String toString() {
        // Null documents print as "null" in the text.
        StringBuilder builder = new StringBuilder("TermsAndConditionsPrivacyPolicyEntity(version=");
        builder.append(this.version);
        builder.append(", termsAndConditions=");
        builder.append(this.termsAndConditions);
        builder.append(", termsAndConditionsCwSubs=");
        builder.append(this.termsAndConditionsCwSubs);
        builder.append(", privacyPolicy=");
        builder.append(this.privacyPolicy);
        builder.append(')');
        return builder.toString();
    }
}
