/*
 * Serializable value that pairs a general smiley rating with an optional staff smiley rating, with
 * equality, hashing and text form based on both.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class VocSurveySubmitSummary implements Serializable {
    
    public final VocSurveySmiley generalFeedback;
    public final VocSurveySmiley staffFeedback;
    
    public VocSurveySubmitSummary(final VocSurveySmiley generalFeedback, final VocSurveySmiley staffFeedback) {
        // Only generalFeedback is null-checked, and hashCode depends on it being non-null.
        // staffFeedback may be null.
        Intrinsics.checkNotNullParameter(generalFeedback, "generalFeedback");
        this.generalFeedback = generalFeedback;
        this.staffFeedback = staffFeedback;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VocSurveySubmitSummary)) {
            return false;
        }
        final VocSurveySubmitSummary vocSurveySubmitSummary = (VocSurveySubmitSummary)o;
        // Both fields are compared by reference with ==, so two summaries with a null staff rating
        // are equal if their general ratings are the same object.
        return this.generalFeedback == vocSurveySubmitSummary.generalFeedback && this.staffFeedback == vocSurveySubmitSummary.staffFeedback;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.generalFeedback.hashCode();
        final VocSurveySmiley staffFeedback = this.staffFeedback;
        int hashCode2;
        if (staffFeedback == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = staffFeedback.hashCode();
        }
        // A null staff rating counts as 0. For example, a general hash of 5 with no staff rating
        // gives 5 * 31 + 0 = 155.
        return hashCode * 31 + hashCode2;
    }
    
    @Override
    public final String toString() {
        return "VocSurveySubmitSummary(generalFeedback=" + this.generalFeedback + ", staffFeedback=" + this.staffFeedback + ")";
    }
}
