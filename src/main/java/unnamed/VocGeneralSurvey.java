/*
 * Carries the options offered with a survey's general part and compares by that list, so two
 * instances with equal option lists are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The general part of a feedback survey: the options offered with it.
 */
public final class VocGeneralSurvey implements Serializable {
    public final List<VocSurveyOption> options;

    public VocGeneralSurvey(List<VocSurveyOption> options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null lists as equal and one null list as unequal, so a null
        // options list does not throw.
        return this == other || (other instanceof VocGeneralSurvey && Objects.equals(options, ((VocGeneralSurvey) other).options));
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals.
        return Objects.hashCode(options);
    }
}
