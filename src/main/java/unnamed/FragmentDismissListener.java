/*
 * Consumer of integer values that calls l(false) on the held object only when its J() check holds
 * and the value is 80; any other value is ignored.
 */
package unnamed;

public final class FragmentDismissListener implements sF {

    public final androidx.fragment.app.l fragmentManager;

    public FragmentDismissListener(androidx.fragment.app.l manager) {
        fragmentManager = manager;
    }

    @Override
    public final void accept(Object o) {
        final Integer status = (Integer) o;
        if (fragmentManager.J()) {
            // 80 is the ComponentCallbacks2.TRIM_MEMORY_COMPLETE level
            if (status.intValue() == 80) {
                fragmentManager.l(false);
            }
        }
    }
}
