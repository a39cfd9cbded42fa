package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The app's R.id under the name its design system callers use.
 */
public final class RId extends R.id {
}
