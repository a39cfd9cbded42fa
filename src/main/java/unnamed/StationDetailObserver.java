package unnamed;

import com.telnono.fireblade.domain.executor.ErrorStatus;
import com.telnono.fireblade.domain.model.stationsev.EvStation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The EV station detail's answer to the station request (StationUseCase): the fresh station and its
 * rows replace the ones built from the screen's arguments; without a connection the no connection
 * screen opens, any other error the something-went-wrong screen (the detail screen's two error
 * routes).
 */
public final class StationDetailObserver implements UnaryFunction<Object, Object> {
    public final EvStationDetailScreenPresenter presenter;

    public StationDetailObserver(EvStationDetailScreenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object result) {
        EvStationDetailScreenPresenter presenter = this.presenter;
        if (result instanceof Success) {
            StationViewModel station = EvStationMapper.toStationModel((EvStation) ((Success) result).data);
            presenter.station = station;
            // Built as loaded (false): the rows from the screen's arguments are placeholders, the fresh station's
            // connectors can be picked (ActionInvoker's station answer passes false too).
            presenter.connectors = EvStationMapper.buildDetailRows(station, new Date(), false, presenter.isFavorite, presenter.stationName);
            List<EvStationDetailViewModel> rows = presenter.connectors;
            presenter.view.updateItems(new ArrayList<>(rows));
        } else if (result instanceof ErrorResult && ((ErrorResult) result).status == ErrorStatus.CONNECTIVITY_ERROR) {
            presenter.router.goToNoInternetConnection();
        } else {
            presenter.router.goToSomethingWentWrong();
        }
        return UnitValue.INSTANCE;
    }
}
