/*
 * Fixed error value for a wrong-market first login: always visible, width -1, and a height that
 * returns the incorrect-market string resource id.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class IncorrectMarketLoginError implements SizedValue {
    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getHeight() {
        return R.string.first_login_incorrect_market;
    }
}
