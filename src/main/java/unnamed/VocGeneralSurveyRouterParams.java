/*
 * Serializable value object that carries a survey, its general answers, transaction data and a
 * general start time. Equality, hashing and text output all use these four fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class VocGeneralSurveyRouterParams implements Serializable {
    public final SurveyGeneralAnswers generalAnswers;
    public final VocSurveyTransactionData vocSurveyTransactionData;
    public final VocSurvey survey;
    public final long generalStartTime;

    public VocGeneralSurveyRouterParams(SurveyGeneralAnswers generalAnswers, VocSurveyTransactionData vocSurveyTransactionData,
            VocSurvey survey, long generalStartTime) {
        this.generalAnswers = generalAnswers;
        this.vocSurveyTransactionData = vocSurveyTransactionData;
        this.survey = survey;
        this.generalStartTime = generalStartTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VocGeneralSurveyRouterParams)) {
            return false;
        }
        VocGeneralSurveyRouterParams other = (VocGeneralSurveyRouterParams) o;
        // Object fields are compared with areEqual, which accepts nulls, in the same order that
        // hashCode mixes them; the primitive time is compared last with ==.
        if (!Preconditions3.areEqual(generalAnswers, other.generalAnswers)) {
            return false;
        }
        if (!Preconditions3.areEqual(vocSurveyTransactionData, other.vocSurveyTransactionData)) {
            return false;
        }
        if (!Preconditions3.areEqual(survey, other.survey)) {
            return false;
        }
        return generalStartTime == other.generalStartTime;
    }

    @Override
    public final int hashCode() {
        // Same fields, in the same order, as equals. Like equals it tolerates null fields, which
        // hash to zero.
        int result = Objects.hashCode(generalAnswers) * 31;
        // Each step multiplies the running total by 31 before adding the next hash. With field
        // hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        result = (Objects.hashCode(vocSurveyTransactionData) + result) * 31;
        result = (Objects.hashCode(survey) + result) * 31;
        // Long.hashCode XORs the high and low 32 bits, so times that differ only in their high
        // bits still change the hash.
        return Long.hashCode(generalStartTime) + result;
    }

    @Override
    public final String toString() {
        // Each field is printed through its own toString, and a null field appears as the text
        // null.
        return "VocGeneralSurveyStepTwoRouterParams(generalAnswers=" + generalAnswers + ", vocSurveyTransactionData=" + vocSurveyTransactionData
                + ", survey=" + survey + ", generalStartTime=" + generalStartTime + ")";
    }
}
