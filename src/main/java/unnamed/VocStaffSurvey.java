package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The staff part of a feedback survey: the options offered with it.
 */
public final class VocStaffSurvey implements Serializable {
    public final List<VocSurveyOption> options;

    public VocStaffSurvey(List<VocSurveyOption> options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VocStaffSurvey && Objects.equals(options, ((VocStaffSurvey) other).options));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(options);
    }
}
