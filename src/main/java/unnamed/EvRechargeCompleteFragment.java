package unnamed;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class EvRechargeCompleteFragment extends BaseRouterFragment<Object> {
    public final EvRechargeCompleteView view;
    public final EvRechargeCompleteActions actions;
    public final RechargeCompleteCallback callback;

    public EvRechargeCompleteFragment(EvRechargeCompleteView view, EvRechargeCompleteActions evRechargeCompleteActions, RechargeCompleteCallback callback, RechargeCompleteRouter screenAnalytics, SelectBuilder consent) {
        super(screenAnalytics, consent);
        this.view = view;
        this.actions = evRechargeCompleteActions;
        this.callback = callback;
    }

    /**
     * Shows the completion texts and button style, then signals the callback at once; the callback
     * runs on every bind, not on a button press.
     */
    @Override
    public final void onViewBound() {
        // The same lazily resolved resolver supplies the title, subtitle and button text.
        LazyValue stringResolverLazy = RechargeCompleteStrings.stringResolverLazy;
        this.view.showCompletion(new RechargeCompleteContent(((StringResolver) stringResolverLazy.getValue()).resolve(R.string.ev_recharge_complete_title), ShellTextView.TextViewColor.VERY_DARK_GREY, ((StringResolver) stringResolverLazy.getValue()).resolve(R.string.ev_recharge_complete_subtitle), ((StringResolver) stringResolverLazy.getValue()).resolve(R.string.ev_recharge_complete_button), ShellPrimaryButton.ButtonType.TEAL));
        this.callback.onDone();
    }
}
