/*
 * Router fragment that passes the navigator and builder to its base class and keeps the
 * terms-and-conditions translator it is given.
 */
package unnamed;

public final class OptionsRequest extends BaseRouterFragment<LauncherNavigator2> {
    public final OfferDetailsTermsAndConditionsViewTranslator options;

    public OptionsRequest(OfferDetailsTermsAndConditionsViewTranslator optionsTranslate, LauncherNavigator2 launcherNavigator, SelectBuilder launcherBuilder) {
        super(launcherNavigator, launcherBuilder);
        this.options = optionsTranslate;
    }
}
