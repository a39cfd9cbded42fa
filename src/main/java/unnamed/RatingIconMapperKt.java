/*
 * Maps each of the five rating icon states to a satisfaction level in the same order, from ANGRY
 * to HIGHLY_DISSATISFIED up to HEARTS to HIGHLY_SATISFIED, so MEH becomes
 * NEITHER_SATISFIED_NOR_DISSATISFIED.
 */
package unnamed;

import com.telnono.b2c.designsystem.ratingbar.RatingIconState;
import com.telnono.fireblade.domain.model.voc.VocSurveySmiley;

public final class RatingIconMapperKt {
    public static final VocSurveySmiley toVocSurveySmiley(RatingIconState ratingIconState) {
        // Null input fails here, before the switch is reached.
        Preconditions3.checkNotNullParameter(ratingIconState, "<this>");
        VocSurveySmiley vocSurveySmiley;
        switch (ratingIconState) {
            case ANGRY:
                vocSurveySmiley = VocSurveySmiley.HIGHLY_DISSATISFIED;
                break;
            case SAD:
                vocSurveySmiley = VocSurveySmiley.DISSATISFIED;
                break;
            case MEH:
                vocSurveySmiley = VocSurveySmiley.NEITHER_SATISFIED_NOR_DISSATISFIED;
                break;
            case HAPPY:
                vocSurveySmiley = VocSurveySmiley.SATISFIED;
                break;
            case HEARTS:
                vocSurveySmiley = VocSurveySmiley.HIGHLY_SATISFIED;
                break;
            default:
                // Reached only by a state not listed above, such as a constant added to
                // RatingIconState later; it throws rather than picking a level.
                throw new IllegalItemException();
        }
        return vocSurveySmiley;
    }
}
