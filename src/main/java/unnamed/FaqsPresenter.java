package unnamed;

import com.telnono.fireblade.domain.interactor.faq.GetFaqs;

/**
 * Loads the car wash FAQs when the view is ready.
 */
public final class FaqsPresenter extends BaseRouterFragment<ConsentView2> {
    public final ResultListener view;
    public final FaqLoader useCase;
    public final ProgressListener navigator;

    public FaqsPresenter(ResultListener view, FaqLoader useCase, ProgressListener navigator, FaqsView faqsView, SelectBuilder selectBuilder) {
        super(faqsView, selectBuilder);
        this.view = view;
        this.useCase = useCase;
        this.navigator = navigator;
    }

    @Override
    public final void onViewReady() {
        // onRetry runs before the load starts.
        view.onRetry();
        FaqParams params = new FaqParams(GetFaqs.CAR_WASH);
        UseCase interactor = useCase;
        interactor.getClass();
        // params must be set before execute, since the interactor reads them when it runs.
        interactor.params = params;
        ViewActionHandler uv = new ViewActionHandler(this, 0);
        invoker.execute(interactor, uv);
    }

    @Override
    public final void onResume() {
        this.navigator.onComplete();
    }
}
