/*
 * Immutable record of one survey option: an int id, a label, a value and a question type. The
 * constructor checks that the last three are non-null. equals compares all four fields, hashCode
 * combines them through HashCodeHelper, and toString prints them under the name
 * VocSurveyOptionEntity.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.SurveyQuestionType;

public final class SurveyOptionEntity {
    public final int optionId;
    public final String optionLabel;
    public final String optionValue;
    public final SurveyQuestionType questionType;

    public SurveyOptionEntity(int optionId, String optionLabel, String optionValue, SurveyQuestionType questionType) {
        Preconditions3.checkNotNullParameter(optionLabel, "optionLabel");
        Preconditions3.checkNotNullParameter(optionValue, "optionValue");
        Preconditions3.checkNotNullParameter(questionType, "questionType");
        this.optionId = optionId;
        this.optionLabel = optionLabel;
        this.optionValue = optionValue;
        this.questionType = questionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyOptionEntity)) {
            return false;
        }
        SurveyOptionEntity surveyOptionEntity = (SurveyOptionEntity) obj;
        // questionType is compared by reference with !=, while the two strings go through
        // Preconditions3.areEqual.
        if (this.optionId != surveyOptionEntity.optionId || !Preconditions3.areEqual(this.optionLabel, surveyOptionEntity.optionLabel) || !Preconditions3.areEqual(this.optionValue, surveyOptionEntity.optionValue) || this.questionType != surveyOptionEntity.questionType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, mixes in the label and then the value through
        // HashCodeHelper.mix, and adds the question type's hash last. Changing the order of these
        // steps changes the result.
        return this.questionType.hashCode() + HashCodeHelper.mix(HashCodeHelper.mix(Integer.hashCode(this.optionId) * 31, 31, this.optionLabel), 31, this.optionValue);
    }

    @Override
    public final String toString() {
        // The printed name VocSurveyOptionEntity differs from the class name.
        return "VocSurveyOptionEntity(optionId=" + this.optionId + ", optionLabel=" + this.optionLabel + ", optionValue=" + this.optionValue + ", questionType=" + this.questionType + ")";
    }
}
