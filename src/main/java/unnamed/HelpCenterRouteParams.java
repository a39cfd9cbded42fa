/*
 * Function object that turns the help center address given at construction into web-view
 * parameters with a GET request and a close navigation option, building a new parameter object on
 * each call.
 */
package unnamed;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.b2c.designsystem.webnavigator.HttpMethod;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the web view parameters of the help center page.
 */
public final class HelpCenterRouteParams extends Lambda implements ParamFunction {
    public final String helpCenterUrl;

    public HelpCenterRouteParams(String helpCenterUrl) {
        super(1);
        this.helpCenterUrl = helpCenterUrl;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Rejects a null receiver; the receiver plays no other part.
        Preconditions3.checkNotNullParameter(receiver, "$this$goToScreen");
        HttpMethod method = HttpMethod.GET;
        ShellWebNavigationBar.NavigationOption option = ShellWebNavigationBar.NavigationOption.CLOSE;
        String url = helpCenterUrl;
        return new HttpParams(url, method, option, false, false, null, 120);
    }
}
