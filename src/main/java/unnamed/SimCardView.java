/*
 * View contract showing a SIM check, its state or an error, or opening login.
 */
package unnamed;

import com.telnono.fireblade.domain.model.splash.SimCardState;

public interface SimCardView {
    void showSimCheck();

    void showSimState(final SimCardState simCardState);

    void navigateToLogin();

    void showError();
}
