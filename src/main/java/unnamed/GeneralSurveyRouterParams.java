/*
 * Immutable, serializable bundle of the inputs for a general survey step: transaction data, an
 * optional selected smiley, the survey and a start time. The constructor rejects a null
 * transaction or survey. Equality and hashing cover all four fields, so instances behave as value
 * keys.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.io.Serializable;

public final class GeneralSurveyRouterParams implements Serializable {
    public final VocSurveyTransactionData vocSurveyTransactionData;
    public final VocSurveySmiley generalSmileySelected;
    public final VocSurvey survey;
    public final long startTime;

    /**
     * Only the smiley may be null. Callers must supply non-null transaction data and survey, or
     * the parameter check fails.
     */
    public GeneralSurveyRouterParams(VocSurveyTransactionData vocSurveyTransactionData, VocSurveySmiley generalSmileySelected, VocSurvey survey, long startTime){
        Preconditions3.checkParameter(vocSurveyTransactionData, "vocSurveyTransactionData");
        Preconditions3.checkParameter(survey, "survey");
        this.vocSurveyTransactionData = vocSurveyTransactionData;
        this.generalSmileySelected = generalSmileySelected;
        this.survey = survey;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if (!(other instanceof GeneralSurveyRouterParams)){
            return false;
        }
        GeneralSurveyRouterParams that = (GeneralSurveyRouterParams) other;
        if (!Preconditions3.isEqual(this.vocSurveyTransactionData, that.vocSurveyTransactionData)){
            return false;
        }
        // Compared with !=, which also covers a null smiley on either side without dereferencing
        // it.
        if (this.generalSmileySelected != that.generalSmileySelected){
            return false;
        }
        if (!Preconditions3.isEqual(this.survey, that.survey)){
            return false;
        }
        return this.startTime == that.startTime;
    }

    @Override
    public final int hashCode() {
        // The transaction data and survey are hashed directly because the constructor guarantees
        // they are non-null. Each step multiplies the running value by 31 before the next field is
        // added, so field order affects the result.
        int result = this.vocSurveyTransactionData.hashCode() * 31;
        // A null generalSmileySelected contributes 0, consistent with equals.
        result = ((this.generalSmileySelected == null ? 0 : this.generalSmileySelected.hashCode()) + result) * 31;
        result = (this.survey.hashCode() + result) * 31;
        // startTime is folded in last through Long.hashCode, which combines its high and low 32
        // bits.
        return Long.hashCode(this.startTime) + result;
    }

    @Override
    public final String toString() {
        return "VocGeneralSurveyRouterParams(vocSurveyTransactionData=" + this.vocSurveyTransactionData + ", generalSmileySelected=" + this.generalSmileySelected + ", survey=" + this.survey + ", startTime=" + this.startTime + ")";
    }

}
