package unnamed;

import com.telnono.fireblade.domain.model.apptours.AppTourType;

import java.util.ArrayList;

/**
 * Title, description and progress are each looked up per AppTourType.
 */
public interface AppTourView {
    void clearTours();

    String getTourDescription(AppTourType appTourType);

    int getTourProgress(AppTourType appTourType);

    String getTourTitle(AppTourType appTourType);

    void showTours(ArrayList arrayList);
}
