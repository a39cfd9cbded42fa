package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * Lists the app tours to show, as the tour provider gives them.
 */
public final class TourDataSource extends UseCase<Object, Object> {
    public final ItemsProvider tours;

    public TourDataSource(ItemsProvider tours) {
        this.tours = tours;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, new Success(this.tours.getItems(), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
