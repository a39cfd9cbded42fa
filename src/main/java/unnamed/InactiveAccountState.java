/*
 * Supplies a hidden state whose height and width slots return the inactive-account title and
 * message string resource ids.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class InactiveAccountState implements SizedValue {
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_account_inactive_title;
    }

    @Override
    public final int getWidth() {
        return R.string.first_login_account_inactive;
    }
}
