/*
 * Serializable value object for the general part of a survey: the chosen smiley, the selected
 * options, free text, two optional first-interaction times and the completion time, with equality
 * over all six fields.
 */
package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SurveyGeneralAnswers implements Serializable {
	public final VocSurveySmiley smiley;
	public final List<VocSurveyOption> selectedOptions;
	public final String openText;
	public final Long optionsTime;
	public final Long openTextTime;
	public final long completionTime;

	/**
	 * The constructor takes an ArrayList but keeps that same instance in the List field, so later
	 * changes to it show through.
	 */
	public SurveyGeneralAnswers(VocSurveySmiley smiley,
								ArrayList<VocSurveyOption> selectedOptions, String openText,
								Long optionsTime, Long openTextTime, long completionTime) {
		this.smiley = smiley;
		this.selectedOptions = selectedOptions;
		this.openText = openText;
		this.optionsTime = optionsTime;
		this.openTextTime = openTextTime;
		this.completionTime = completionTime;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SurveyGeneralAnswers)) return false;
		SurveyGeneralAnswers o = (SurveyGeneralAnswers) other;
		// The smiley is compared by reference; the other object fields go through
		// Preconditions3.isEqual.
		if (smiley != o.smiley) return false;
		if (!Preconditions3.isEqual(selectedOptions, o.selectedOptions)) return false;
		if (!Preconditions3.isEqual(openText, o.openText)) return false;
		if (!Preconditions3.isEqual(optionsTime, o.optionsTime)) return false;
		if (!Preconditions3.isEqual(openTextTime, o.openTextTime)) return false;
		return completionTime == o.completionTime;
	}

	@Override
	public final int hashCode() {
		// A null smiley or option list throws a NullPointerException here, while a null in any of
		// the three nullable fields adds 0.
		int result = smiley.hashCode();
		result = 31 * result + selectedOptions.hashCode();
		result = 31 * result + (openText == null ? 0 : openText.hashCode());
		result = 31 * result + (optionsTime == null ? 0 : optionsTime.hashCode());
		result = 31 * result + (openTextTime == null ? 0 : openTextTime.hashCode());
		// Long.hashCode folds the high and low 32 bits together with XOR.
		result = 31 * result + Long.hashCode(completionTime);
		return result;
	}

	@Override
	public final String toString() {
		// The printed labels differ from the field names; for example, smiley prints as
		// generalSmileySelected.
		return "VocGeneralSurveyAnswers(" +
			"generalSmileySelected=" + smiley + ", " +
			"generalOptionsSelected=" + selectedOptions + ", " +
			"generalOpenTextWritten=" + openText + ", " +
			"timeGeneralOptionsFirstInteraction=" + optionsTime + ", " +
			"timeGeneralOpenTextFirstInteraction=" + openTextTime + ", " +
			"timeGeneralSurveyWasCompleted=" + completionTime + ")";
	}
}
