/*
 * ErrorDisplay whose width and height getters return fixed string resource ids, and which always
 * reports itself as not visible.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class LoginErrorResources implements ErrorDisplay {
    @Override
    public final int getWidth() {
        return R.string.fuel_rewards_login_error_1001;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getHeight() {
        return R.string.notification_smt_wrong_title;
    }
}
