/*
 * Presenter-style class that, once the view is created, reads a lazily resolved toggle and pushes
 * its enabled state to the view, and that detaches its repository callback when cleared or when
 * the view is destroyed.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public final class DetailFragment extends DetailBasePresenter {

    public final DetailView view;
    public final Repository presenter;
    public final LazyValue toggleSource;

    public DetailFragment(DetailView view, SchedulerProvider schedulerProvider, Repository repository, ActivityNavigator activityNavigator, SelectBuilder selectBuilder) {
        super(view, schedulerProvider, activityNavigator, selectBuilder);
        this.view = view;
        this.presenter = repository;
        // Resolution is deferred until onViewCreated first reads the value, and the synchronized
        // mode makes concurrent first reads resolve it only once.
        this.toggleSource = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyServiceLookup(this, 3));
    }

    @Override
    public final void clearPresenter() {
        this.presenter.setCallback(null);
    }

    @Override
    public final void onViewCreated() {
        super.onViewCreated();
        boolean enabled = ((ToggleSource) this.toggleSource.getValue()).isEnabled();
        this.view.applyToggle(enabled);
    }

    @Override
    public final void onViewDestroyed() {
        super.onViewDestroyed();
        this.presenter.setCallback(null);
    }
}
