package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * Sign-in error 752. Always hidden; the size getters return string resources (title and body).
 */
public final class ErrorCode752Message implements SizedValue {
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getHeight() {
        return R.string.notification_smt_wrong_title;
    }

    @Override
    public final int getWidth() {
        return R.string.fuel_rewards_login_error_752;
    }
}
