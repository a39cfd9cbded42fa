/*
 * A serializable survey value with value-based equality. Two instances are equal when key, id and
 * both nested surveys match, and hashCode folds in the same four fields in the same order, so
 * equal instances hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class VocSurvey implements Serializable {
	public final String subscriptionKey;
	public final long surveyId;
	public final VocGeneralSurvey vocGeneralSurvey;
	public final VocStaffSurvey vocStaffSurvey;

	public VocSurvey(String subscriptionKey, long surveyId, VocGeneralSurvey vocGeneralSurvey, VocStaffSurvey vocStaffSurvey) {
		// Only subscriptionKey is checked for null, and hashCode relies on that when it calls its
		// hashCode directly; either nested survey may be null.
		Preconditions3.checkNotNullParameter(subscriptionKey, "subscriptionKey");
		this.subscriptionKey = subscriptionKey;
		this.surveyId = surveyId;
		this.vocGeneralSurvey = vocGeneralSurvey;
		this.vocStaffSurvey = vocStaffSurvey;
	}


	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		// instanceof also rejects null, so equals(null) returns false.
		if (!(other instanceof VocSurvey)) return false;

		VocSurvey that = (VocSurvey) other;
		String otherKey = that.subscriptionKey;
		// areEqual treats two null nested surveys as equal.
		if (!Preconditions3.areEqual(this.subscriptionKey, otherKey)) return false;
		if (this.surveyId != that.surveyId) return false;
		if (!Preconditions3.areEqual(this.vocGeneralSurvey, that.vocGeneralSurvey)) return false;
		if (!Preconditions3.areEqual(this.vocStaffSurvey, that.vocStaffSurvey)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Follows the usual 31-multiplier pattern; a null survey contributes 0, as equals
		// tolerates it.
		int result = this.subscriptionKey.hashCode() * 31;
		// combineLong gets the running hash and 31, and its result feeds the next field's step.
		int combined = HashCodeUtils.combineLong(this.surveyId, result, 31);
		int withGeneral = ((this.vocGeneralSurvey == null ? 0 : this.vocGeneralSurvey.hashCode()) + combined) * 31;
		return (this.vocStaffSurvey == null ? 0 : this.vocStaffSurvey.hashCode()) + withGeneral;
	}

	@Override
	public final String toString() {
		// Every field is printed, and a null nested survey appears as "null".
		return "VocSurvey("
			+ "subscriptionKey=" + this.subscriptionKey
			+ ", surveyId=" + this.surveyId
			+ ", vocGeneralSurvey=" + this.vocGeneralSurvey
			+ ", vocStaffSurvey=" + this.vocStaffSurvey
			+ ")";
	}
}
