/*
 * Holds the captured state of one view for a transition: a map of named values and the transitions
 * that target it. Equality needs the same view instance and equal value maps. The text form lists
 * each stored value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    /**
     * Starts empty, and entries are added by callers after construction.
     */
    public final HashMap<String, Object> values = new HashMap();
    /**
     * Not used by equals, hashCode or toString.
     */
    public final ArrayList<Transition> targetedTransitions = new ArrayList();
    public View view;

    @Deprecated
    public TransitionValues() {
    }

    public boolean equals(Object o) {
        if (!(o instanceof TransitionValues)) {
            return false;
        } else {
            TransitionValues that = (TransitionValues)o;
            // The view is compared by reference, so copies of equal views do not match.
            // targetedTransitions is ignored.
            return this.view == that.view && this.values.equals(that.values);
        }
    }

    public int hashCode() {
        // view must be set before hashCode or toString is called, because view.hashCode() is
        // called on it directly.
        int result = this.view.hashCode();
        result = result * 31 + this.values.hashCode();
        return result;
    }

    public String toString() {
        String result = FieldStringAppender.concatToBuilder("TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString();
        result = BlockingExecutorProvider.concat(result, "    values:");
        HashMap vals = this.values;

        // Each entry is added as an indented key: value line, in the map's iteration order.
        for (String key : (Set<String>) vals.keySet()) {
            result = result + "    " + key + ": " + vals.get(key) + "\n";
        }

        return result;
    }

    public TransitionValues(View view) {
        this.view = view;
    }
}
