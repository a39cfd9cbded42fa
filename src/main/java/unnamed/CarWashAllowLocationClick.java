package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.banner.ShellBannerTwoActions;

/**
 * The car wash location banner's "allow location" click (once kind 0 of ClickDelegate): tracks it,
 * selects the location index and closes the banner.
 */
public final class CarWashAllowLocationClick implements View.OnClickListener {
    public final Object owner;
    public final ShellBannerTwoActions layout;

    public CarWashAllowLocationClick(Object owner, ShellBannerTwoActions layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        Object owner = this.owner;
        ShellBannerTwoActions layout = this.layout;
        CarWashFragment this$0 = (CarWashFragment) owner;
        Preconditions3.checkNotNullParameter(this$0, "this$0");
        ShellBannerTwoActions $this_with = layout;
        Preconditions3.checkNotNullParameter($this_with, "$this_with");
        CarWashSubscriptionPresenter viewModel = this$0.getViewModel();
        // The presenter's allow tracks it and selects index 2021 (passed unchanged; its meaning lies in
        // setSelectedIndex).
        viewModel.enableNearestStation();
        ViewVisibilityKt.hide($this_with);
        return;
    }
}
