package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The app's R.drawable under the name its design system callers use.
 */
public final class RDrawable extends R.drawable {
}
