package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * Sign-in refused for this device (UDID error). Always hidden; the size getters return string resources (title and body).
 */
public final class UdidErrorMessage implements SizedValue {
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_udid_error_title;
    }

    @Override
    public final int getWidth() {
        return R.string.first_login_udid_error_body;
    }
}
