/*
 * Loads the app tour types, shows one card per type and opens the matching tutorial when a card is
 * tapped. onStart runs the data source through the inherited invoker. A successful result replaces
 * the tours list and pushes view items built in the same order, so a card's index is also its
 * index into tours. onPause cancels the invoker before the base pause, and onResume records an
 * overview tracking event.
 */
package unnamed;

import com.telnono.fireblade.domain.model.apptours.AppTourType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TourListPresenter extends BasePresenter<AppTourNavigator> {
    /**
     * Used only for tracking; navigation goes through the router held by BasePresenter instead.
     */
    public final EvTutorialCallbacks router;
    public final TourDataSource dataSource;
    public final AppTourView view;
    public final ArrayList<AppTourType> tours = new ArrayList<>();

    public TourListPresenter(AppTourView view,
                      TourDataSource dataSource,
                      EvTutorialCallbacks router,
                      AppTourNavigatorImpl navigationRouter,
                      ErrorReporter errorReporter) {
        super(navigationRouter, errorReporter);
        this.view = view;
        this.dataSource = dataSource;
        this.router = router;
    }

    @Override
    public void onStart() {
        invoker.execute(dataSource, new UnaryFunction() {
            @Override
            public Object invoke(Object o) {
                Result result = (Result) o;
                Preconditions3.checkNotNullParameter(result, "result");
                // Any result other than Success is ignored, which leaves the previous tours and
                // cards in place.
                if (result instanceof Success) {
                    tours.clear();
                    tours.addAll((Collection) ((Success) result).data);

                    // The title, body and image for each type come from the view, so the view
                    // supplies the text and artwork.
                    ArrayList<AppTourItem> tourViews = new ArrayList<>(tours.size());
                    for (AppTourType type : tours) {
                        tourViews.add(new AppTourItem(type, view.getTourTitle(type),
                                view.getTourBody(type), view.getTourImageRes(type)));
                    }
                    view.setTours(tourViews);
                }
                return UnitValue.INSTANCE;
            }
        });
    }

    /**
     * A tour card opens the payments tutorial of its type.
     */
    public void onAppTourElementClick(int index) {
        AppTourNavigator navigator = (AppTourNavigator) super.router;
        // An index outside the list makes tours.get throw, and a type not listed below does
        // nothing.
        switch (tours.get(index)) {
            case PAYMENTS_OUTDOOR:
                navigator.openOutdoorPaymentsTutorial();
                break;
            case PAYMENTS_INDOOR:
                navigator.openIndoorPaymentsTutorial();
                break;
            case PAYMENTS_EV:
                navigator.openEvPaymentsTutorial();
                break;
        }
    }

    @Override
    public void onPause() {
        invoker.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        router.trackAppTourOverview();
    }
}
