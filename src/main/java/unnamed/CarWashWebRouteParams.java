/*
 * Shared, stateless function object that returns the same web-view parameters on every call: the
 * fixed car wash page address, a GET request and a close option in the navigation bar.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the web view parameters of the car wash page.
 */
public final class CarWashWebRouteParams extends Lambda implements ParamFunction {
    public static final CarWashWebRouteParams INSTANCE = new CarWashWebRouteParams(1);

    @Override
    public final Object invoke(Object receiver) {
        // A null receiver fails here; otherwise the receiver is ignored.
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
        return new HttpParams("https://www.carwash.example/motorists/car-wash.html",
                HttpMethod.GET, ShellWebNavigationBar.NavigationOption.CLOSE, false, false, null, 120);
    }

    public CarWashWebRouteParams(int arity) {
        super(arity);
    }
}
