/*
 * Dialog state for an offer that cannot be bought in the user's current region. The constructor
 * resolves the title, body and button text once, from string resources, through a lazily located
 * string resolver. The message, animation and analytics parameters are fixed. Footer, subtitle,
 * icon URL, tag and secondary button text are null, loading is false, and both cancelling and
 * dismissing are allowed.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class CarWashUnavailableInfo implements DialogViewState, KoinComponent {
    public final String unavailableBody;
    public final String unavailableButton;
    public final String unavailableTitle;
    public final String message = "Buy in app not available in your current province";
    public final boolean dismissible = true;
    public final Map<String, String> analyticsParams;

    public CarWashUnavailableInfo() {
        // Synchronized lazy value: the first getValue locates the resolver, and the two later
        // calls reuse that same instance, so all three strings come from one resolver.
        LazyValue resolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceResolverLocator(this));
        this.unavailableTitle = ((StringResolver) resolver.getValue()).resolve(R.string.car_wash_province_unavailable_title);
        this.unavailableBody = ((StringResolver) resolver.getValue()).resolve(R.string.car_wash_province_unavailable_body);
        this.unavailableButton = ((StringResolver) resolver.getValue()).resolve(R.string.car_wash_province_unavailable_button);
        // Two fixed key/value pairs, built once here; getAnalyticsParams hands back this same map
        // on every call.
        this.analyticsParams = AnalyticsParams2.of(new AnalyticsParam<>("shellapp_tile_clickarea", "Not available in your current province"), new AnalyticsParam<>("shellapp_tile_cta", "Ok, got it"));
    }

    @Override
    public Map<String, String> getAnalyticsParams() {
        return this.analyticsParams;
    }

    @Override
    public String getBody() {
        return this.unavailableBody;
    }

    @Override
    public String getButtonText() {
        return this.unavailableButton;
    }

    @Override
    public int getAnimationRes() {
        return R.raw.ani_cone;
    }

    /**
     * Lookups on this component go to the globally started Koin container rather than to a private
     * one.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public String getFooter() {
        return null;
    }

    @Override
    public String getTitle() {
        return this.unavailableTitle;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getSecondaryButtonText() {
        return null;
    }
}
