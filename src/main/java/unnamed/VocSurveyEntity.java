/*
 * Survey record holding a subscription key, a numeric survey ID and its option list, compared and
 * hashed on all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VocSurveyEntity {
    public final String subscriptionKey;
    public final long surveyId;
    public final List<SurveyOptionEntity> options;

    public VocSurveyEntity(String subscriptionKey, long surveyId, ArrayList options) {
        // Only subscriptionKey is null-checked. options is stored as the given list, and hashCode
        // calls options.hashCode() directly, so it needs a non-null list.
        Preconditions3.checkNotNullParameter(subscriptionKey, "subscriptionKey");
        this.subscriptionKey = subscriptionKey;
        this.surveyId = surveyId;
        this.options = options;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocSurveyEntity)) {
            return false;
        }
        VocSurveyEntity vocSurveyEntity = (VocSurveyEntity) obj;
        if (!Preconditions3.areEqual(this.subscriptionKey, vocSurveyEntity.subscriptionKey) || this.surveyId != vocSurveyEntity.surveyId || !Preconditions3.areEqual(this.options, vocSurveyEntity.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The key's hash times 31 and surveyId go through HashCodeUtils.combineLong with
        // multiplier 31, then the options' hash is added.
        return this.options.hashCode() + HashCodeUtils.combineLong(this.surveyId, this.subscriptionKey.hashCode() * 31, 31);
    }

    public String toString() {
        // Options print through the list's own toString.
        StringBuilder sb = new StringBuilder("VocSurveyEntity(subscriptionKey=").append(this.subscriptionKey).append(", surveyId=").append(this.surveyId).append(", options=");
        sb.append(this.options);
        sb.append(")");
        return sb.toString();
    }
}
