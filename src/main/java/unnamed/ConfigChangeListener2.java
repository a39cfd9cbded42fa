/*
 * On each configuration change, calls the fragment manager's h(false), but only when its J()
 * returns true.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigChangeListener2 implements ValueConsumer {

    public final androidx.fragment.app.l fragmentManager;

    public ConfigChangeListener2(androidx.fragment.app.l lVar) {
        this.fragmentManager = lVar;
    }

    @Override
    public final void accept(Object obj) {
        // The Configuration is only cast, never read, so a value of any other type throws
        // ClassCastException.
        Configuration configuration = (Configuration) obj;
        androidx.fragment.app.l fragmentManager = this.fragmentManager;
        if (fragmentManager.J()) {
            fragmentManager.h(false);
        }
    }
}
