/*
 * A constant SizedValue: width -1, height the string resource first_login_email_invalid, always
 * visible, and no state.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class EmailNotRegisteredMessage implements SizedValue {
    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_email_invalid;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}
