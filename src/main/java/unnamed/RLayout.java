package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The app's R.layout under the name its design system callers use.
 */
public final class RLayout extends R.layout {
}
