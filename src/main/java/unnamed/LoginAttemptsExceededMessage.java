/*
 * Supplies two string resource ids for the login attempts exceeded message through the width and
 * height getters, and reports itself as not visible.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class LoginAttemptsExceededMessage implements SizedValue {
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getWidth() {
        return R.string.first_login_attempts_exceeded_body;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_attempts_exceeded_title;
    }
}
