/*
 * Declares storage operations for work specifications keyed by string id: inserting, deleting and
 * finding them by id, tag or time, reading their inputs, outputs and states, and updating their
 * state, run attempt count, input data, period start and enqueue time. Several methods count
 * entries. Lists come back as raw ArrayList, so callers must cast the elements.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.work.WorkInfo$State;

import java.util.ArrayList;

/**
 * UnknownNullness is suppressed, so no parameter or result here carries a nullness annotation.
 */
@SuppressLint({"UnknownNullness"})
public interface WorkSpecStore {
    void deleteWorkSpec(String id);

    int getStateCount(String id);

    void incrementWorkSpecRunAttemptCount(String id);

    boolean hasPendingWork();

    int countAll();

    int countByGroup(String id);

    ArrayList getAllScheduled();

    ArrayList getAllWorkSpecs();

    ArrayList getByTag(String tag);

    ArrayList getInputsByName(String name);

    ArrayList getOutputsById(String id);

    ArrayList getRunningWorkSpecs();

    WorkInfo$State getStateById(String id);

    ListItem2 getWorkSpecById(String id);

    ArrayList getWorkSpecsByState(int limit);

    ArrayList getWorkSpecsSince(long time);

    ArrayList getWorkSpecsWithTag(String tag);

    void insertWorkSpec(ListItem2 workSpec);

    int setPeriodStart(long time, String id);

    void setInputData(String id, androidx.work.b data);

    void setLastEnqueueTime(long time, String id);

    int updateStateById(WorkInfo$State state, String id);
}
