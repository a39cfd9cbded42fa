package unnamed;

import java.util.List;

/**
 * One reward's details with its map points.
 */
public final class OfferDetailsResponse {
    public final String id;
    public final double amount;
    public final String title;
    public final String description;
    public final String imageName;
    public final String type;
    public final String category;
    public final List points;

    public OfferDetailsResponse(String id, double amount, String title, String description, String imageName, String type, String category, List points) {
        this.id = id;
        this.amount = amount;
        this.title = title;
        this.description = description;
        this.imageName = imageName;
        this.type = type;
        this.category = category;
        this.points = points;
    }
}
