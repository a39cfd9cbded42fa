package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Contains the base functionality needed for controllers that keep track of WorkSpecs, which can be
 * matched or unmatched to their corresponding Constraint.
 *
 * @param <T> the type of constraint data tracked by this class
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {
    public final ArrayList matchingWorkSpecs;
    public final ArrayList unmatchedWorkSpecs;

    public T currentValue;

    public final ConstraintTracker<T> tracker;

    public OnConstraintsChangedListener listener;

    public ConstraintController(ConstraintTracker<T> tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        // Both lists start empty, so notifyListener does nothing until setWorkSpecs finds a match.
        matchingWorkSpecs = new ArrayList();
        unmatchedWorkSpecs = new ArrayList();
    }

    /**
     * @param workSpec {@link ListItem2} to check.
     * @return {@code true} if the Constraint should be applied.
     */
    public abstract boolean matchesWorkSpec(ListItem2 workSpec);

    /**
     * @param value The new {@code T}.
     * @return {@code true} if the work specs count as unmatched for {@code T}.
     */
    public abstract boolean isConstraintMet(T value);

    @Override
    public final void onChanged(T value) {
        // The value is stored before notifying so that later setWorkSpecs calls can replay it.
        currentValue = value;
        notifyListener(listener, value);
    }

    /**
     * Extracts matchable {@link ListItem2}s from an {@link Iterable}.
     *
     * @param workSpecs The {@link ListItem2}s to filter
     */
    public final void setWorkSpecs(Iterable<ListItem2> workSpecs) {
        Intrinsics.checkNotNullParameter(workSpecs, "workSpecs");
        // Both lists are rebuilt from scratch, so earlier specs never survive a second call.
        matchingWorkSpecs.clear();
        unmatchedWorkSpecs.clear();
        for (Object workSpec : workSpecs) {
            if (matchesWorkSpec((ListItem2) workSpec)) {
                matchingWorkSpecs.add(workSpec);
            }
        }
        // unmatchedWorkSpecs receives the ids of the matching specs, not the specs themselves.
        for (ListItem2 workSpec : (ArrayList<ListItem2>) matchingWorkSpecs) {
            unmatchedWorkSpecs.add(workSpec.id);
        }
        // With no matching specs the controller stops listening, so tracker changes no longer
        // reach it.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            ConstraintTracker<T> constraintTracker = tracker;
            // Registration and the first-listener startup happen under the tracker's lock so that
            // two controllers cannot both start tracking.
            synchronized (constraintTracker.lock) {
                // add returns false when this controller is already registered; then no initial
                // onChanged is sent from here.
                if (constraintTracker.listeners.add(this)) {
                    // The first listener reads the initial state and starts tracking.
                    if (constraintTracker.listeners.size() == 1) {
                        constraintTracker.currentState = constraintTracker.readSystemState();
                        Logger.get();
                        Objects.toString(constraintTracker.currentState);
                        constraintTracker.startTracking();
                    }
                    // Every newly added listener receives the current state at once, not only the
                    // first.
                    onChanged(constraintTracker.currentState);
                }
            }
        }
        // Runs on both branches; when the list is empty, notifyListener returns early.
        notifyListener(listener, currentValue);
    }

    public final void notifyListener(OnConstraintsChangedListener listener, T t) {
        // Nothing is reported with no matching specs or no listener.
        if (matchingWorkSpecs.isEmpty() || listener == null) {
            return;
        }
        // A null value counts as unmatched, and so does a value for which isConstraintMet is true.
        if (t == null || isConstraintMet(t)) {
            listener.onConstraintsUnmatched(matchingWorkSpecs);
        } else {
            listener.onConstraintsMatched(matchingWorkSpecs);
        }
    }

    /**
     * {@code OnConstraintsChangedListener} is notified of state matches and mismatches.
     */
    public interface OnConstraintsChangedListener {
        /**
         * Called when the current {@code T} results in a match for the work specs with the ids in
         * {@code workSpecs}.
         *
         * @param workSpecs a list of {@link ListItem2}s for matched constraints
         */
        void onConstraintsMatched(List<ListItem2> workSpecs);

        /**
         * Called when the current {@code T} results in a mismatch for the work specs with the ids in
         * {@code workSpecs}.
         *
         * @param workSpecs a list of {@link ListItem2}s for mismatched constraints
         */
        void onConstraintsUnmatched(List<ListItem2> workSpecs);
    }
}
