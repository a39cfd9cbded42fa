package unnamed;

/**
 * Fragment setup bound to a fragment manager and a tag, adding nothing to its base.
 */
public final class TaggedFragmentSetup extends FragmentSetup {

    public TaggedFragmentSetup(androidx.fragment.app.f fragmentManager, String fragmentTag) {
        super(fragmentManager, fragmentTag);
    }
}
