/*
 * Dialog content for the car wash start error that involves a replacement code. The constructor
 * looks up a StringResolver through Koin once and reads the title, body, link and button texts
 * from string resources. It also fixes the analytics screen name, two tracking parameters and the
 * link tracking label. The DialogViewState getters return these fields or constants: no footer,
 * caption or secondary button, cancelable, not retryable, and the cone animation.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BeaconCarWashReplacementCodeError implements DialogViewState, KoinComponent {
    public final String title;
    public final String body;
    public final boolean hasLink;
    public final String link;
    public final String buttonText;
    public final String analyticsScreenName;
    public final Map<String, String> analyticsParams;
    public final String linkTrackingLabel;

    public BeaconCarWashReplacementCodeError() {
        // The lazy is local to this constructor. The first getValue runs the factory and the three
        // later reads reuse that instance, so Koin must already provide a StringResolver when this
        // object is built.
        Lazy resourceProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceProviderFactory(this));
        title = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_replacement_title);
        body = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_replacement_body);
        // Fixed to true, so getTertiaryButtonText always returns the resolved link text.
        this.hasLink = true;
        link = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_replacement_link);
        buttonText = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_replacement_ok_button);
        analyticsScreenName = "Car Wash Start Error With Replacement Code";
        // Both values are fixed text; the call-to-action value does not come from the resolved
        // button string.
        analyticsParams = MapsKt.mapOf(new Pair<>("shellapp_tile_clickarea", "Car Wash Start Error With Replacement Code"),
                new Pair<>("shellapp_tile_cta", "Ok, got it"));
        linkTrackingLabel = "Request code";
    }

    @Override
    public final boolean hasLink() {
        return hasLink;
    }

    @Override
    public final String getSecondaryButtonText() {
        return null;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final Koin getKoin() {
        // Uses the global Koin context, which the factory falls back to for its root scope when
        // the component is not a KoinScopeComponent.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final String getLinkTrackingLabel() {
        return linkTrackingLabel;
    }

    @Override
    public final Map<String, String> getAnalyticsParams() {
        return analyticsParams;
    }

    @Override
    public final String getFooter() {
        return null;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getButtonText() {
        return buttonText;
    }

    @Override
    public final String getBody() {
        return body;
    }

    @Override
    public final String getAnalyticsScreenName() {
        return analyticsScreenName;
    }

    /** The screen the flows' error step (FullscreenDialogFragment) reports as it resumes: its analytics name. */
    @Override
    public final String getScreenTitle() {
        return analyticsScreenName;
    }

    /** The step shows the link (request a code) as its tertiary button. */
    @Override
    public final String getTertiaryButtonText() {
        return hasLink ? link : null;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final String getCaption() {
        return null;
    }

    @Override
    public final String getLink() {
        return link;
    }

    @Override
    public final int getAnimationRes() {
        return R.raw.ani_cone;
    }

    // Resolves the StringResolver from the component's scope, or from the root scope otherwise.
    public static final class ResourceProviderFactory extends Lambda implements Function0 {
        public final KoinComponent component;

        public ResourceProviderFactory(KoinComponent component) {
            super(0);
            this.component = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.component;
            // A KoinScopeComponent resolves from its own scope, and any other component resolves
            // from the root scope of its Koin. The lookup passes no qualifier and no parameters.
            return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        }
    }
}
