/*
 * Mutable trigger record whose public fields are set directly. It defines only toString, so
 * equality stays identity-based.
 */
package unnamed;

public final class TriggerEntity {

    public int id;

    public int triggerType;

    public double goal;

    public TriggerPredicate jsonPredicate;

    public boolean isCancellation;

    public double progress;

    public String parentScheduleId;

    @Override
    public final String toString() {
        // Only parentScheduleId is wrapped in quotes, so a null id prints as 'null'.
        return "TriggerEntity{" +
                "id=" + id +
                ", triggerType=" + triggerType +
                ", goal=" + goal +
                ", jsonPredicate=" + jsonPredicate +
                ", isCancellation=" + isCancellation +
                ", progress=" + progress +
                ", parentScheduleId='" + parentScheduleId + '\'' +
                '}';
    }
}
