/*
 * Click handler for a banner's dismiss action: it records a "Dismiss" analytics action, runs the
 * view model's nearby-sites use case with a nearby-station location prompt type, then calls the
 * banner's a().
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.banner.ShellBannerTwoActions;
import com.telnono.fireblade.domain.interactor.location.promtLocation.PromptLocationType;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ContainerOwner owner;
    public final ShellBannerTwoActions banner;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(banner, "$this_with");
        StationAndLocationContainerViewModel viewModel = owner.getViewModel();
        viewModel.analytics9.trackAction("Dismiss");
        PromptLocationParams params = new PromptLocationParams(PromptLocationType.NEARBY_STATION_LOCATION);
        UseCase requestNearBySites = viewModel.requestNearBySites;
        // The parameters live on the shared use case object, so they have to be set before execute
        // for this run to carry the NEARBY_STATION_LOCATION type.
        requestNearBySites.params = params;
        // With a null callback, nothing here handles the request's result.
        viewModel.invoker.execute(requestNearBySites, (ValueCallback3) null);
        banner.a();
    }

    public DismissClickListener(ContainerOwner owner, ShellBannerTwoActions banner) {
        this.owner = owner;
        this.banner = banner;
    }
}
