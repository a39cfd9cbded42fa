/*
 * Holds two process-wide helper instances, a URL helper and a cool-down manager, both created once
 * when the class initializes.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class SharedHelpers {

    public static final URLHelper parser = new URLHelper();

    public static final CoolDownManager helper = new CoolDownManager();

    static {
        // These instances are created and immediately discarded.
        new ArrayList<>();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    }

}
