package unnamed;

import com.telnono.fireblade.domain.model.apptours.AppTourType;

/**
 * One card of the app tour: its type, title, subtitle and image.
 */
public final class AppTourItem {
    public final AppTourType appTourType;
    public final String title;
    public final String subtitle;
    public final int image;

    public AppTourItem(AppTourType appTourType, String title, String subtitle, int image) {
        this.appTourType = appTourType;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }
}
