package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * The account is locked. Always hidden; the size getters return string resources (title and body).
 */
public final class AccountLockedMessage implements SizedValue {
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_account_locked_title;
    }

    @Override
    public final int getWidth() {
        return R.string.first_login_account_locked_body;
    }
}
