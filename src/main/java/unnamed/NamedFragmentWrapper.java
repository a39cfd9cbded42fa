/*
 * Adds nothing to FragmentSetup; the constructor passes both arguments up.
 */
package unnamed;

public final class NamedFragmentWrapper extends FragmentSetup {
    public NamedFragmentWrapper(androidx.fragment.app.f fragment, String str) {
        super(fragment, str);
    }
}
