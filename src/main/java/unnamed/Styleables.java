package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * Styleable arrays under the names their callers use.
 */
public final class Styleables {
    public static final int[] shellImageButton = R.styleable.ShellImageButton;
    public static final int[] MaterialCalendarItem = R.styleable.MaterialCalendarItem;
    public static final int[] motionHelper = R.styleable.MotionHelper;
}
