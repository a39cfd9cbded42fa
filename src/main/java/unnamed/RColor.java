package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The app's R.color under the name its design system callers use.
 */
public final class RColor extends R.color {
}
