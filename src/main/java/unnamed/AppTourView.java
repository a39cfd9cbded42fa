package unnamed;

import com.telnono.fireblade.domain.model.apptours.AppTourType;

import java.util.ArrayList;

/**
 * Title, body and image are each looked up per AppTourType.
 */
public interface AppTourView {
    void finishTour();

    String getTourBody(AppTourType appTourType);

    int getTourImageRes(AppTourType appTourType);

    String getTourTitle(AppTourType appTourType);

    void setTours(ArrayList<AppTourItem> tours);
}
