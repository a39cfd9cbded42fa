/*
 * Serializable value holding one survey option: an integer id plus label and value strings, both
 * checked non-null on construction. equals, hashCode and toString are all derived from these three
 * fields. Two options with the same id, label and value are equal and hash alike, so either can
 * stand in for the other as a map key or set member.
 */
package unnamed;

import java.io.Serializable;

public final class VocSurveyOption implements Serializable {
    public final int optionId;
    public final String optionLabel;
    public final String optionValue;

    public VocSurveyOption(int optionId, String optionLabel, String optionValue) {
        Preconditions3.checkNotNullParameter(optionLabel, "optionLabel");
        Preconditions3.checkNotNullParameter(optionValue, "optionValue");
        this.optionId = optionId;
        this.optionLabel = optionLabel;
        this.optionValue = optionValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VocSurveyOption)) return false;
        VocSurveyOption that = (VocSurveyOption) other;
        return this.optionId == that.optionId
                && Preconditions3.areEqual(this.optionLabel, that.optionLabel)
                && Preconditions3.areEqual(this.optionValue, that.optionValue);
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 is mixed with the label through HashCodeHelper.mix, then the
        // value's hash is added. For example, optionId 2 starts the mix from 62.
        int hash = HashCodeHelper.mix(Integer.hashCode(this.optionId) * 31, 31, this.optionLabel);
        return this.optionValue.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VocSurveyOption(optionId=");
        sb.append(optionId);
        sb.append(", optionLabel=");
        sb.append(optionLabel);
        sb.append(", optionValue=");
        return StringBuilderUtils.appendValueAndClose(sb, optionValue, ")");
    }
}
