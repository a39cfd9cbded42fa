/*
 * Presents the car wash FAQ list. When its view is ready, it runs the FAQ loader with car wash
 * parameters and hands the results to a FaqsResultHandler bound to this presenter. Resuming and
 * question clicks report to the navigator, and a clicked question then goes to the router.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.faq.FaqType;

public final class FaqsPresenter extends BaseRouterFragment<CarWashNavigatorView> {
    public final ResultListener view;
    public final FaqLoader useCase;
    public final ProgressListener navigator;

    public FaqsPresenter(ResultListener view, FaqLoader useCase, ProgressListener navigator, CarWashNavigatorView faqsView, SelectBuilder selectBuilder) {
        super(faqsView, selectBuilder);
        this.view = view;
        this.useCase = useCase;
        this.navigator = navigator;
    }

    @Override
    public final void onViewReady() {
        // The loading shows before the load starts.
        view.showLoading();
        FaqParams params = new FaqParams(FaqType.CAR_WASH);
        UseCase interactor = useCase;
        interactor.getClass();
        // The params are stored on the shared loader instance, so they must be set before execute
        // is called.
        interactor.params = params;
        FaqsResultHandler uv = new FaqsResultHandler(this);
        invoker.execute(interactor, uv);
    }

    @Override
    public final void onResume() {
        this.navigator.onComplete();
    }

    /**
     * The click is tracked before the question's answer opens.
     */
    public final void onQuestionItemClick(Question question) {
        this.navigator.onError(question.title);
        this.router.showState(question);
    }
}
