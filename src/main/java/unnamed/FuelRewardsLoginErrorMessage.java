/*
 * Error display for the fuel rewards login page that is always visible; getHeight returns the
 * error string resource and getWidth returns -1.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class FuelRewardsLoginErrorMessage implements ErrorDisplay {

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final int getHeight() {
        return R.string.fuel_rewards_login_page_one_error;
    }

    @Override
    public final int getWidth() {
        return -1;
    }


}
