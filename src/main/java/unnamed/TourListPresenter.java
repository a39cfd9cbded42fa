package unnamed;

import com.telnono.fireblade.domain.model.apptours.AppTourType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TourListPresenter extends BasePresenter<NavigationTarget5> {
    public final TourRouter router;
    public final TourDataSource dataSource;
    public final AppTourView view;
    public final ArrayList<AppTourType> tours = new ArrayList<>();

    public TourListPresenter(AppTourView view,
                      TourDataSource dataSource,
                      TourRouter router,
                      NavigationRouter5 navigationRouter,
                      ErrorReporter errorReporter) {
        super(navigationRouter, errorReporter);
        this.view = view;
        this.dataSource = dataSource;
        this.router = router;
    }

    @Override
    public void onEnter() {
        // Loads the tours each time the screen is entered. A result that is not Success leaves the
        // current list and the view unchanged.
        invoker.execute(dataSource, new UnaryFunction() {
            @Override
            public Object invoke(Object o) {
                Result result = (Result) o;
                Preconditions3.checkNotNullParameter(result, "result");
                if (result instanceof Success) {
                    // Clearing first replaces the list rather than appending to it, so re-entering
                    // the screen does not duplicate tours.
                    tours.clear();
                    tours.addAll((Collection) ((Success) result).data);

                    List<Object> tourViews = new ArrayList<>(ListUtils2.copyOf(tours));
                    for (AppTourType type : tours) {
                        tourViews.add(new TourItem(type, view.getTourDescription(type),
                                view.getTourTitle(type), view.getTourProgress(type)));
                    }
                    view.showTours(tourViews);
                }
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override
    public void onPause() {
        // Cancels the pending load before the base presenter handles navigation back.
        invoker.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        router.goBack();
    }
}
