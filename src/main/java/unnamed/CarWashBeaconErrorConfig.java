/*
 * Fixed dialog state for the car wash beacon error. The title, body and OK button text are
 * resolved from string resources once in the constructor, and every other getter returns a
 * constant. The string lookup goes through a lazy holder whose initializer,
 * StringProviderInitializer, gets a StringResolver from the Koin container exposed by getKoin. The
 * dialog is cancelable, shows a close button but no cancel button, and uses the ani_cone
 * animation.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class CarWashBeaconErrorConfig implements DialogViewState, KoinComponent {

    public final String title;

    public final String body;

    public final String okButtonText;

    public final boolean cancelable;

    public final String analyticsName;

    public CarWashBeaconErrorConfig() {
        // One lazy holder serves all three getString calls below. It is local, so it is not kept
        // after construction.
        LazyValue resourceProvider = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringProviderInitializer(this));
        this.title = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_title);
        this.body = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_body);
        this.okButtonText = ((StringResolver) resourceProvider.getValue()).getString(R.string.car_wash_beacon_error_ok_button);
        this.cancelable = true;
        this.analyticsName = "Car Wash Start Error Without Replacement Code";
    }

    @Override
    public final String getAnalyticsName() {
        return this.analyticsName;
    }

    @Override
    public final int getAnimationRes() {
        return R.raw.ani_cone;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final String getCancelButtonText() {
        // A null cancel text goes with shouldShowCancelButton returning false.
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final String getImageUrl() {
        return null;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final Map<String, String> getExtras() {
        return null;
    }

    @Override
    public final String getOkButtonText() {
        return this.okButtonText;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean isCancelable() {
        return this.cancelable;
    }

    @Override
    public final boolean shouldShowCancelButton() {
        return false;
    }

    @Override
    public final boolean shouldShowCloseButton() {
        return true;
    }

    @Override
    public final Koin getKoin() {
        // Global Koin instance; StringProviderInitializer uses its root scope unless this object
        // is a ScopedComponent.
        return GlobalContext.INSTANCE.get();
    }
}
