package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The app's R.style under the name its design system callers use.
 */
public final class RStyle extends R.style {
}
