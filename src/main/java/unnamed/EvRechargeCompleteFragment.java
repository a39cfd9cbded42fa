/*
 * Shows the recharge-complete screen. Once the view is ready, it binds a view model built from
 * string resources with a fixed text colour and button style, then reports completion to the
 * callback.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class EvRechargeCompleteFragment extends BaseRouterFragment<EvRechargeSessionEndedNavigator> {
    public final FragmentContract view;
    public final RechargeCompleteCallback callback;

    public EvRechargeCompleteFragment(FragmentContract view, RechargeCompleteCallback callback, EvRechargeSessionEndedNavigator screenAnalytics, SelectBuilder consent) {
        super(screenAnalytics, consent);
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewReady() {
        LazyValue stringResolverLazy = RechargeCompleteStrings.stringResolverLazy;
        // The title, subtitle and button text all come from the shared lazy StringResolver in
        // RechargeCompleteStrings, which is resolved on its first getValue.
        this.view.bindState(new SessionEndedViewModel(((StringResolver) stringResolverLazy.getValue()).resolve(R.string.ev_recharge_complete_title), ShellTextView.TextViewColor.VERY_DARK_GREY, ((StringResolver) stringResolverLazy.getValue()).resolve(R.string.ev_recharge_complete_subtitle), ((StringResolver) stringResolverLazy.getValue()).resolve(R.string.ev_recharge_complete_button), ShellPrimaryButton.ButtonType.TEAL));
        // onDone is called straight after binding, within onViewReady itself.
        this.callback.onDone();
    }
}
