/*
 * On resume, registers a callback with a language data source through the invoker whenever the
 * view holds a receipt. When a language arrives, the callback searches the French language
 * stations in the lazily loaded static configuration for the receipt's province. It then passes a
 * LanguageSelectionAction whether the language matches French for a listed province, or English
 * otherwise. Refreshing cancels the invoker's work.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigFrenchProvinces;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class ProvinceLanguageObserver extends BaseRouterFragment<PaymentsRouter> {

    public final PaperReceiptContract view;

    public final PaymentsView paymentsFlow;

    public final LanguageDataSource dataSource;

    public final LazyValue staticConfig;

    public ProvinceLanguageObserver(PaperReceiptContract view,
                                    PaymentsView paymentsFlow,
                                    LanguageDataSource dataSource,
                                    PaymentsRouter invoker,
                                    SelectBuilder builder) {
        super(invoker, builder);
        this.view = view;
        this.paymentsFlow = paymentsFlow;
        this.dataSource = dataSource;
        // The static configuration is built on the first getValue call and, with SYNCHRONIZED
        // mode, only once even if several threads ask at the same time.
        this.staticConfig = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookupProvider(this, 2));
    }

    @Override
    public final void onRefresh() {
        // Cancels all work held by the invoker, which is the same object that onResume registers
        // its callback with.
        this.invoker.cancelAll();
    }

    /** The top bar's back: the host's back (the flow's navigateBack is the pump number step's). */
    public final void send() {
        ((android.app.Activity) router.getContext()).onBackPressed();
    }

    @Override
    public final void onResume() {
        Receipt receipt = view.getReceipt();
        // Without a receipt no callback is registered, so nothing reaches the language action on
        // this resume.
        if (receipt != null) {

            final class LanguageCallback extends Lambda implements ValueCallback3 {
                public LanguageCallback() {
                    // Arity 1: the callback takes the language as its single argument.
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    String language = (String) value;
                    // Rejects a null language before any lookup.
                    Preconditions3.checkNotNullParameter(language, "language");
                    String province = receipt.province;
                    LanguageSelectionAction action = new LanguageSelectionAction(ProvinceLanguageObserver.this, receipt);
                    // On the first callback, getValue triggers the lazy configuration build.
                    StaticConfigurationContract staticConfig = (StaticConfigurationContract) ProvinceLanguageObserver.this.staticConfig.getValue();
                    USPayments usPayments = staticConfig.getUsPayments();
                    // Without a payments config or its French station list (the US) no station is French.
                    {
                        Iterable iterable = usPayments != null ? usPayments.getFrLanguageStations() : null;
                        {
                            // Substituting an empty list lets the same loop handle a missing
                            // station list without a separate branch.
                            Iterator iterator = (iterable != null ? iterable : java.util.Collections.emptyList()).iterator();
                            Object result = null;

                            // Skips stations whose province differs. On the first match, or when
                            // the list runs out, control falls through to invoke the action
                            // exactly once and then break. Example: a province listed as a French
                            // station and a language equal to French's code give true, while an
                            // unlisted province with that same language gives false.
                            while (true) {
                                if (iterator.hasNext()) {
                                    Object elem = iterator.next();
                                    ConfigFrenchProvinces frenchProvince = (ConfigFrenchProvinces) elem;
                                    if (!Preconditions3.areEqual(frenchProvince.getProvince(), province))
                                        continue;

                                    result = elem;
                                }

                                // French is expected when the receipt's province is one of the French language stations.
                                action.invoke(Preconditions3.areEqual(language, ((ConfigFrenchProvinces) result != null ? Language.FRENCH : Language.ENGLISH).getLanguage()));
                                break;
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }

            // The wrapped callback is handed to the invoker together with the data source; every
            // resume with a receipt calls addSelectClause again.
            ResultCallbackWrapper callback = new ResultCallbackWrapper(new LanguageCallback(), 3);
            this.invoker.addSelectClause(dataSource, callback);
        }
    }

}
