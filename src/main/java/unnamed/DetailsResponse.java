/*
 * An immutable page of location results with paging and status fields, all set once at
 * construction.
 */
package unnamed;

import java.util.List;

/**
 * A page of station locations.
 */
public final class DetailsResponse {
    /**
     * A raw List, so the element type is unchecked and readers must cast each item.
     */
    public final List locations;
    public final boolean lastPage;
    public final String message;
    public final String status;
    public final int totalCount;

    public DetailsResponse(List locations, boolean lastPage, String message, String status, int totalCount) {
        this.locations = locations;
        this.lastPage = lastPage;
        this.message = message;
        this.status = status;
        this.totalCount = totalCount;
    }
}
