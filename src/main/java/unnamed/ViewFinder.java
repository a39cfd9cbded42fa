/*
 * Five static names for the same androidx ViewBindings.findChildViewById lookup; each returns a
 * plain View without a cast, or null when nothing matches.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a child view by id below a root view, or null (ViewBindings.findChildViewById).
 */
public final class ViewFinder {

    /**
     * The constructor is private, so the class only holds static lookups.
     */
    private ViewFinder() {
    }

    /**
     * All five methods share one body, so callers get the same result whichever name they use.
     */
    public static View find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
