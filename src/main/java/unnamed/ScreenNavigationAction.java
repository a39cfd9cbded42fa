/*
 * A one-argument function that uses its receiver only for checkNotNullParameter. It builds
 * WelcomeParams from the captured source, title, enabled flag and view model, with a fixed final
 * argument of 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScreenNavigationAction extends Lambda implements ValueCallback3 {

    public final NavigationSource source;
    public final String title;
    public final Boolean enabled;
    public final USPaymentMethodViewModel extra;

    public ScreenNavigationAction(NavigationSource source, String title, Boolean enabled, USPaymentMethodViewModel extra) {
        super(1);
        this.source = source;
        this.title = title;
        this.enabled = enabled;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        Preconditions3.checkNotNullParameter(object, "$this$goToScreen");
        String name = this.title;
        return new WelcomeParams(this.source, name, this.enabled, this.extra, 1);
    }

}
