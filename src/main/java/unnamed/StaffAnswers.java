package unnamed;

import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

import java.util.List;

/**
 * Answers to the staff part of a feedback survey (its second step): the smiley, the staff options
 * picked and when the user first worked on them; the times are null where that part saw no
 * interaction, the completion time is always set.
 */
public final class StaffAnswers {
    public final VocSurveySmiley staffSmileySelected;
    public final List<VocSurveyOption> staffOptionsSelected;
    public final Long timeStaffOptionsFirstInteraction;
    public final Long timeStaffOpenTextFirstInteraction;
    public final long timeStaffSurveyWasCompleted;

    public StaffAnswers(VocSurveySmiley staffSmileySelected, List<VocSurveyOption> staffOptionsSelected,
                        Long timeStaffOptionsFirstInteraction, Long timeStaffOpenTextFirstInteraction,
                        long timeStaffSurveyWasCompleted) {
        this.staffSmileySelected = staffSmileySelected;
        this.staffOptionsSelected = staffOptionsSelected;
        this.timeStaffOptionsFirstInteraction = timeStaffOptionsFirstInteraction;
        this.timeStaffOpenTextFirstInteraction = timeStaffOpenTextFirstInteraction;
        this.timeStaffSurveyWasCompleted = timeStaffSurveyWasCompleted;
    }
}
