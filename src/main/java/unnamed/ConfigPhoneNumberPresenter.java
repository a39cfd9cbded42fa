package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import kotlin.LazyThreadSafetyMode;

/**
 * Presenter that shows the configured phone number and then loads FAQ content through the loader.
 */
public final class ConfigPhoneNumberPresenter extends BasePresenter<ConfigPhoneNumberViewState> {
    public final FaqLoader navigator32;
    public final ConfigPhoneNumberView view;
    public final LazyValue configuration;

    public ConfigPhoneNumberPresenter(ConfigPhoneNumberView configPhoneNumberView, FaqLoader faqLoader, ConfigAnalytics configAnalytics, ErrorReporter errorReporter) {
        super(configAnalytics, errorReporter);
        this.view = configPhoneNumberView;
        this.navigator32 = faqLoader;
        // Configuration is resolved lazily on first use; SYNCHRONIZED ensures only one thread
        // computes it.
        this.configuration = LazyFactory.create(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ResourceLambda2(this, 6)
        );
    }

    @Override
    public final void onResume() {
        view.setUpViews();
        view.showLoading();
        // Reading the lazy configuration here triggers its creation on the first back press.
        view.showPhoneNumber(((DynamicConfigurationContract)this.configuration.getValue())
                .getGeneralSettings()
                .getPhoneNumber());
        // Params must be assigned to the loader before it is run, because the run reads them.
        FaqParams params = new FaqParams(0);
        this.navigator32.params = params;
        ActionRunner.run(this.navigator32, new ViewActionHandler2(this, 2));
    }
}
