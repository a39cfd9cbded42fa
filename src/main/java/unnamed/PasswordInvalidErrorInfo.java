/*
 * Size value that is always visible and has width -1. Its height slot returns the invalid-password
 * string resource id, not a pixel size.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class PasswordInvalidErrorInfo implements SizedValue {
    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_page_four_password_invalid;
    }
}
