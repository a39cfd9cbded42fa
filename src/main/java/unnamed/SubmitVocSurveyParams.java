/*
 * Equality compares all five fields in declaration order: object fields through Preconditions3.c
 * and the long with ==. hashCode folds them in the same order with multiplier 31, using
 * HashCodeUtils.combineLong for the time. toString lists them in that order too.
 */
package unnamed;

/**
 * Parameters for submitting a survey. Only answers is null-checked here. equals and hashCode both
 * tolerate null values in the other object fields.
 */
public final class SubmitVocSurveyParams {

    public final VocSurvey vocSurvey;

    public final SurveyGeneralAnswers answers;

    public final StaffAnswers staffAnswers;

    /**
     * Compared exactly in equals and mixed into hashCode through combineLong.
     */
    public final long timeGeneralSmileysFirstInteraction;

    public final VocSurveyTransactionData vocSurveyTransactionData;

    public SubmitVocSurveyParams(
        VocSurvey vocSurvey,
        SurveyGeneralAnswers answers,
        StaffAnswers staffAnswers,
        long timeGeneralSmileysFirstInteraction,
        VocSurveyTransactionData vocSurveyTransactionData) {
        Preconditions3.h(answers, "answers");
        this.vocSurvey = vocSurvey;
        this.answers = answers;
        this.staffAnswers = staffAnswers;
        this.timeGeneralSmileysFirstInteraction = timeGeneralSmileysFirstInteraction;
        this.vocSurveyTransactionData = vocSurveyTransactionData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SubmitVocSurveyParams)) {
            return false;
        }
        SubmitVocSurveyParams other = (SubmitVocSurveyParams) obj;
        VocSurvey otherVocSurvey = other.vocSurvey;
        VocSurvey thisVocSurvey = this.vocSurvey;
        if (!Preconditions3.c(thisVocSurvey, otherVocSurvey)) {
            return false;
        }
        if (!Preconditions3.c(this.answers, other.answers)) {
            return false;
        }
        if (!Preconditions3.c(this.staffAnswers, other.staffAnswers)) {
            return false;
        }
        long thisTime = this.timeGeneralSmileysFirstInteraction;
        long otherTime = other.timeGeneralSmileysFirstInteraction;
        // Primitive comparison with no tolerance, so times differing by 1 make the objects
        // unequal.
        if (thisTime != otherTime) {
            return false;
        }
        if (!Preconditions3.c(this.vocSurveyTransactionData, other.vocSurveyTransactionData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Trace: vocSurvey null gives 0 * 31 = 0; answers hash 7 gives (7 + 0) * 31 = 217;
        // staffAnswers null gives (0 + 217) * 31 = 6727, which goes to combineLong with the time
        // and 31. Overflow wraps silently, which a hash tolerates.
        int vocSurveyHash = (this.vocSurvey == null ? 0 : this.vocSurvey.hashCode()) * 31;
        // answers is dereferenced directly, relying on the constructor's Preconditions3.h check.
        int answersHash = (this.answers.hashCode() + vocSurveyHash) * 31;
        int staffAnswersHash = ((this.staffAnswers == null ? 0 : this.staffAnswers.hashCode()) + answersHash) * 31;
        int timeHash = HashCodeUtils.combineLong(this.timeGeneralSmileysFirstInteraction, staffAnswersHash, 31);
        // The last field is added without a further multiply by 31.
        return (this.vocSurveyTransactionData == null ? 0 : this.vocSurveyTransactionData.hashCode()) + timeHash;
    }

    @Override
    public final String toString() {
        // The text starts with SubmitVocSurveyUseCaseParams( and lists each field as name=value in
        // declaration order.
        return "SubmitVocSurveyUseCaseParams(vocSurvey=" + this.vocSurvey + ", answers=" + this.answers + ", staffAnswers=" + this.staffAnswers + ", timeGeneralSmileysFirstInteraction=" + this.timeGeneralSmileysFirstInteraction + ", vocSurveyTransactionData=" + this.vocSurveyTransactionData + ')';
    }
}
