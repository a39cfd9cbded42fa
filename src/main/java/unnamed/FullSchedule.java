/*
 * Pairs a schedule with its triggers, in the form the schedule DAO lookups return entries, and
 * prints both fields in toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FullSchedule {

    public final Schedule2 schedule;

    public final List<TriggerEntity> triggers;

    /**
     * The triggers list is kept by reference, not copied.
     */
    public FullSchedule(Schedule2 schedule, ArrayList triggers) {
        this.schedule = schedule;
        this.triggers = triggers;
    }

    @Override
    public final String toString() {
        return "FullSchedule{" +
                "schedule=" + schedule +
                ", triggers=" + triggers +
                '}';
    }
}
