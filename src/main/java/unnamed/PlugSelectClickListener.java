/*
 * On click it reports a tile click to the view model's analytics, labelled with the connector name
 * of the current plug type, then calls onBackPressed on the charge flow, so the analytics call
 * always runs first.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.model.stationsev.PlugType;
import kotlin.jvm.internal.Intrinsics;

public final class PlugSelectClickListener implements View.OnClickListener {
    public final EvRechargeConfirmationFragment fragment;

    public PlugSelectClickListener(EvRechargeConfirmationFragment evRechargeConfirmationFragment) {
        this.fragment = evRechargeConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        EvRechargeConfirmationFragment evRechargeConfirmationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(evRechargeConfirmationFragment, "this$0");
        StartChargeViewModel viewModel = evRechargeConfirmationFragment.getViewModel();
        EvRechargeFlow screenContract2 = viewModel.chargeManager;
        PortViewModel viewModel2 = screenContract2.getViewModel();
        PlugType plugType;
        // The label is null when the flow has no port view model or that model has no plug type.
        viewModel.analytics8.onTileClick((viewModel2 == null || (plugType = viewModel2.plugType) == null) ? null : EvStationStrings.INSTANCE.getConnectorName(plugType));
        screenContract2.onBackPressed();
    }
}
