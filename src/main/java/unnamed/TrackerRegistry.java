/*
 * Holds up to eight optional Tracker slots and merges the values of those that are set into one
 * ValueSet. The slots are public fields assigned from outside, and the context is only stored.
 */
package unnamed;

import android.content.Context;

public final class TrackerRegistry {

    public Tracker firstTracker = null;
    public Tracker secondTracker = null;
    public Tracker thirdTracker = null;
    public Tracker fourthTracker = null;
    public Tracker fifthTracker = null;
    public Tracker sixthTracker = null;
    public Tracker seventhTracker = null;
    public Tracker eighthTracker = null;

    public final Context context;

    public TrackerRegistry(Context context) {
        this.context = context;
    }

    /**
     * Synchronized on the registry, so two calls to combined run one at a time.
     */
    public final synchronized ValueSet combined() {
        ValueSet result = ValueSet.create();
        // Each slot is read once into a local before the null check and get, and set slots are
        // added in order from first to eighth; with no slots set the result is just what
        // ValueSet.create returns.
        Tracker first = firstTracker;
        if (first != null) {
            result.add(first.get());
        }
        Tracker second = secondTracker;
        if (second != null) {
            result.add(second.get());
        }
        Tracker third = thirdTracker;
        if (third != null) {
            result.add(third.get());
        }
        Tracker fourth = fourthTracker;
        if (fourth != null) {
            result.add(fourth.get());
        }
        Tracker fifth = fifthTracker;
        if (fifth != null) {
            result.add(fifth.get());
        }
        Tracker sixth = sixthTracker;
        if (sixth != null) {
            result.add(sixth.get());
        }
        Tracker seventh = seventhTracker;
        if (seventh != null) {
            result.add(seventh.get());
        }
        Tracker eighth = eighthTracker;
        if (eighth != null) {
            result.add(eighth.get());
        }
        return result;
    }

}
