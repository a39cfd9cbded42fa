/*
 * Dialog state for the car wash screen when no station is found. Title, body and link text are
 * localized through a StringResolver taken from Koin at construction. The screen title,
 * participating-stations label, animation and flags are fixed. It is not station-required, is
 * dismissible and visible. Image, icon, subtitle, action text and extras are null. The link text
 * doubles as the tertiary button text.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class NoStationFoundState implements DialogViewState, KoinComponent {
    public final String noStationTitle;
    public final String noStationBody;
    public final boolean showBanner;
    public final String linkText;
    public final String screenTitle;
    public final String participatingStationsLabel;


    public NoStationFoundState() {
        // One lazy resolver serves all three lookups, so it is fetched from Koin once, but it is
        // read right away, so a Koin context must already be running when this state is built.
        LazyValue lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> org.koin.java.KoinJavaComponent.get(StringResolver.class));
        this.noStationTitle = ((StringResolver) lazyValue.getValue()).getString(R.string.car_wash_no_station_found_title);
        this.noStationBody = ((StringResolver) lazyValue.getValue()).getString(R.string.car_wash_no_station_found_body);
        this.showBanner = true;
        this.linkText = ((StringResolver) lazyValue.getValue()).getString(R.string.car_wash_no_station_found_link);
        // Fixed name that getScreenTitle hands to screen tracking, unlike the localized strings
        // above.
        this.screenTitle = "Car Wash No Station Found";
        this.participatingStationsLabel = "Participating stations";
    }

    @Override
    public final boolean isStationRequired() {
        return false;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final Koin getKoin() {
        // The global Koin context, which KoinComponent's lookup helpers use.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final String getImageUrl() {
        return null;
    }

    @Override
    public final Map<String, String> getExtras() {
        return null;
    }

    @Override
    public final String getParticipatingLabel() {
        return this.participatingStationsLabel;
    }

    @Override
    public final String getTitle() {
        return this.noStationTitle;
    }

    @Override
    public final String getIconUrl() {
        return null;
    }

    @Override
    public final String getNoStationBody() {
        return this.noStationBody;
    }

    @Override
    public final String getScreenTitle() {
        return this.screenTitle;
    }

    @Override
    public final boolean isVisible() {
        return this.showBanner;
    }

    @Override
    public final String getLinkText() {
        return this.linkText;
    }

    /** The step shows the link (the participating stations) as its tertiary button. */
    @Override
    public final String getTertiaryButtonText() {
        return this.linkText;
    }

    @Override
    public final String getActionText() {
        return null;
    }

    @Override
    public final int getAnimationResId() {
        return R.raw.ani_cone;
    }
}
