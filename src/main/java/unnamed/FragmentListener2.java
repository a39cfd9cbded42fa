/*
 * Declares one callback, onAttachFragment, taking an androidx fragment.
 */
package unnamed;

public interface FragmentListener2 {
    void onAttachFragment(androidx.fragment.app.f fragment);
}
