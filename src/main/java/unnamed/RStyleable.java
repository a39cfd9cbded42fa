package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The app's R.styleable under the name its design system callers use.
 */
public final class RStyleable extends R.styleable {
}
