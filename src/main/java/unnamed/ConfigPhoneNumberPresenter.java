/*
 * Presenter for a help screen that, on each resume, tracks the view, shows progress, shows a
 * support phone number, then loads the general FAQ sections. The phone number comes from a dynamic
 * configuration that is resolved lazily from Koin. The FAQ load runs through the inherited
 * invoker, and its result decides whether the view shows FAQs or the router leaves the screen.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ConfigPhoneNumberPresenter extends BasePresenter<HelpSectionView> {
    /**
     * The same loader instance is reused on every resume, and its params field is overwritten each
     * time.
     */
    public final FaqLoader navigator32;
    public final HelpSectionView view;
    public final LazyValue configuration;

    public ConfigPhoneNumberPresenter(HelpSectionView configPhoneNumberView, FaqLoader faqLoader, HelpNavigator configAnalytics, ErrorReporter errorReporter) {
        super(configAnalytics, errorReporter);
        this.view = configPhoneNumberView;
        this.navigator32 = faqLoader;
        // SYNCHRONIZED lazy mode resolves the configuration through Koin at most once, even when
        // it is first read from more than one thread. Later reads reuse the stored instance.
        this.configuration = LazyFactory.create(
                LazyThreadSafetyMode.SYNCHRONIZED,
                (Function0<Object>) () -> getKoin().get(Reflection.getOrCreateKotlinClass(DynamicConfigurationContract.class), null, null)
        );
    }

    @Override
    public final void onResume() {
        view.trackOverview();
        view.showProgress();
        // Reading the lazy configuration here triggers its creation on the first resume.
        view.showPhoneNumber(((DynamicConfigurationContract)this.configuration.getValue())
                .getGeneralSettings()
                .getPhoneNumber());
        // Each resume builds fresh GENERAL params and stores them on the shared loader just before
        // execute is called, replacing whatever an earlier resume set.
        FaqParams params = new FaqParams(FaqType.GENERAL);
        this.navigator32.params = params;
        // The invoker comes from BasePresenter, and the callback only forwards the result to
        // onFaqsResult, returning Unit to satisfy Function1.
        invoker.execute(this.navigator32, (Function1<Object, Unit>) result -> {
            onFaqsResult((Result) result);
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the loaded FAQ sections; without a connection the no connection screen opens, and no sections or any
     * other error close the screen.
     */
    private void onFaqsResult(Result result) {
        // An empty list fails this test and falls through to the branch that closes the screen,
        // just like a non-connectivity error.
        if (result instanceof Success && !((List<Faq>) ((Success) result).data).isEmpty()) {
            view.showFaqs((List<Faq>) ((Success) result).data);
        } else if (result instanceof ErrorResult && ((ErrorResult) result).status == ErrorStatus.CONNECTIVITY_ERROR) {
            ((HelpNavigator) router).goToNoInternetConnection();
        } else if (result instanceof Success || result instanceof ErrorResult) {
            ((HelpNavigator) router).close();
        }
        // Progress is hidden after every branch, including a result that is neither Success nor
        // ErrorResult, which otherwise changes nothing.
        view.hideProgress();
    }
}
