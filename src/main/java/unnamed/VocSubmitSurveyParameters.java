/*
 * SsoWidgetState variant carrying a non-null survey submission summary, with equals, hashCode and
 * toString based only on that summary.
 */
package unnamed;

public final class VocSubmitSurveyParameters extends SsoWidgetState {
    public final VocSurveySubmitSummary summary;

    public VocSubmitSurveyParameters(VocSurveySubmitSummary summary) {
        super();
        Preconditions3.checkNotNullParameter(summary, "summary");
        this.summary = summary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocSubmitSurveyParameters)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.summary, ((VocSubmitSurveyParameters) obj).summary)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Returns the summary's hash unchanged, matching equals, which compares nothing else.
        return this.summary.hashCode();
    }

    public final String toString() {
        return "VocSubmitSurveyParameters(summary=" + this.summary + ")";
    }
}
