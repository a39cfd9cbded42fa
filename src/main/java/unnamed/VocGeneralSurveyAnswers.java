/*
 * Immutable record of one set of general survey answers with value equality, hashing and toString
 * over all seven fields. It holds the chosen smiley, the selected options, optional free text and
 * four time values. Two of those times are primitive longs and two are boxed Longs that may be
 * null. Only the smiley is passed to checkNotNullParameter; hashCode treats null text and null
 * Long times as 0.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.util.ArrayList;
import java.util.List;

public final class VocGeneralSurveyAnswers {
    public final VocSurveySmiley generalSmileySelected;
    public final List<VocSurveyOption> generalOptionsSelected;
    public final String generalOpenTextWritten;
    public final long timeGeneralSmileysFirstInteraction;
    public final Long timeGeneralOptionsFirstInteraction;
    public final Long timeGeneralOpenTextFirstInteraction;
    public final long timeGeneralSurveyWasCompleted;

    /**
     * The options parameter is a raw ArrayList stored in a List<VocSurveyOption> field with no
     * element check, and the list is kept as passed, not copied.
     */
    public VocGeneralSurveyAnswers(VocSurveySmiley generalSmileySelected, ArrayList generalOptionsSelected, String generalOpenTextWritten, long timeGeneralSmileysFirstInteraction, Long timeGeneralOptionsFirstInteraction, Long timeGeneralOpenTextFirstInteraction, long timeGeneralSurveyWasCompleted) {
        Preconditions3.checkNotNullParameter(generalSmileySelected, "generalSmileySelected");
        this.generalSmileySelected = generalSmileySelected;
        this.generalOptionsSelected = generalOptionsSelected;
        this.generalOpenTextWritten = generalOpenTextWritten;
        this.timeGeneralSmileysFirstInteraction = timeGeneralSmileysFirstInteraction;
        this.timeGeneralOptionsFirstInteraction = timeGeneralOptionsFirstInteraction;
        this.timeGeneralOpenTextFirstInteraction = timeGeneralOpenTextFirstInteraction;
        this.timeGeneralSurveyWasCompleted = timeGeneralSurveyWasCompleted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocGeneralSurveyAnswers)) {
            return false;
        }
        VocGeneralSurveyAnswers other = (VocGeneralSurveyAnswers) obj;
        // The smiley is compared with == and the primitive longs by value. The options list, text
        // and the two Long times go through areEqual, because == on boxed Longs compares
        // references and can fail for equal values outside the small cached range.
        return this.generalSmileySelected == other.generalSmileySelected && Preconditions3.areEqual(this.generalOptionsSelected, other.generalOptionsSelected) && Preconditions3.areEqual(this.generalOpenTextWritten, other.generalOpenTextWritten) && this.timeGeneralSmileysFirstInteraction == other.timeGeneralSmileysFirstInteraction && Preconditions3.areEqual(this.timeGeneralOptionsFirstInteraction, other.timeGeneralOptionsFirstInteraction) && Preconditions3.areEqual(this.timeGeneralOpenTextFirstInteraction, other.timeGeneralOpenTextFirstInteraction) && this.timeGeneralSurveyWasCompleted == other.timeGeneralSurveyWasCompleted;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the smiley hash times 31. Text and
        // the two Long times add 0 when null. Long.hashCode(timeGeneralSurveyWasCompleted) is
        // added last with no multiply, so a completion time of 5 adds 5.
        int combineHash = DataClassHelpers.combineHash(this.generalOptionsSelected, this.generalSmileySelected.hashCode() * 31, 31);
        String str = this.generalOpenTextWritten;
        int combineHash2 = HashCodeUtils.combineLong(this.timeGeneralSmileysFirstInteraction, (combineHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        Long optionsTime = this.timeGeneralOptionsFirstInteraction;
        int hashCode = (combineHash2 + (optionsTime == null ? 0 : optionsTime.hashCode())) * 31;
        Long openTextTime = this.timeGeneralOpenTextFirstInteraction;
        return Long.hashCode(this.timeGeneralSurveyWasCompleted) + ((hashCode + (openTextTime != null ? openTextTime.hashCode() : 0)) * 31);
    }

    /**
     * The printed label is VocGeneralSurveyAnswersEntity, with each field as name=value and null
     * fields shown as null.
     */
    @Override
    public final String toString() {
        return "VocGeneralSurveyAnswersEntity(generalSmileySelected=" + this.generalSmileySelected + ", generalOptionsSelected=" + this.generalOptionsSelected + ", generalOpenTextWritten=" + this.generalOpenTextWritten + ", timeGeneralSmileysFirstInteraction=" + this.timeGeneralSmileysFirstInteraction + ", timeGeneralOptionsFirstInteraction=" + this.timeGeneralOptionsFirstInteraction + ", timeGeneralOpenTextFirstInteraction=" + this.timeGeneralOpenTextFirstInteraction + ", timeGeneralSurveyWasCompleted=" + this.timeGeneralSurveyWasCompleted + ")";
    }
}
