/*
 * Immutable value object for station locator settings: lists of amenity and fuel ids, two
 * filter-visibility flags and a feedback email. It follows the usual data-class pattern: equals
 * compares all five fields in declaration order, hashCode folds them with factor 31, and toString
 * lists each as name=value.
 */
package unnamed;

import java.util.List;

public final class StationLocatorEntity
{
    public final List<Long> availableAmenities;

    public final List<Long> availableFuels;

    public final boolean showAvailableVehicleTypesFilter;

    public final boolean showPartnersStationsFilter;

    public final String stationFeedbackEmail;

    /**
     * Both lists are kept by reference as passed, so changes made later to the caller's lists show
     * through this object.
     */
    public StationLocatorEntity(final List<Long> availableAmenities, final List<Long> availableFuels, final boolean showAvailableVehicleTypesFilter, final boolean showPartnersStationsFilter, final String stationFeedbackEmail)
    {

        this.availableAmenities = availableAmenities;
        this.availableFuels = availableFuels;
        this.showAvailableVehicleTypesFilter = showAvailableVehicleTypesFilter;
        this.showPartnersStationsFilter = showPartnersStationsFilter;
        this.stationFeedbackEmail = stationFeedbackEmail;
    }


    /**
     * Booleans are compared with !=, while the lists and the email go through
     * Preconditions3.areEqual; the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (!(object instanceof StationLocatorEntity))
        {
            return false;
        }
        StationLocatorEntity stationLocatorDatabaseEntity = (StationLocatorEntity) object;
        if (!Preconditions3.areEqual(this.availableAmenities,((StationLocatorEntity)object).availableAmenities))
        {
            return false;
        }
        if (!Preconditions3.areEqual(this.availableFuels, stationLocatorDatabaseEntity.availableFuels))
        {
            return false;
        }
        if (this.showAvailableVehicleTypesFilter != stationLocatorDatabaseEntity.showAvailableVehicleTypesFilter)
        {
            return false;
        }
        if (this.showPartnersStationsFilter != stationLocatorDatabaseEntity.showPartnersStationsFilter)
        {
            return false;
        }
        if (!Preconditions3.areEqual(this.stationFeedbackEmail, stationLocatorDatabaseEntity.stationFeedbackEmail))
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        int n;
        // Both lists must be non-null here because hashCode is called on them directly; an empty
        // amenity list (List hash 1) starts the value at 1 * 31 = 31.
        int n2 = this.availableAmenities.hashCode() * 31;
        int n3 = HashCodeHelper.mix(n2, 31, this.availableFuels);
        n3 = ViewUtils.hashAndMultiply(n3, 31, this.showAvailableVehicleTypesFilter);
        n3 = ViewUtils.hashAndMultiply(n3, 31, this.showPartnersStationsFilter);
        // Only the email is null-tolerant: a null email adds 0 to the total instead of throwing.
        if (this.stationFeedbackEmail == null)
        {
            n = 0;
        }
        else
        {
            n = this.stationFeedbackEmail.hashCode();
        }
        return n3 + n;
    }

    public String toString()
    {
        StringBuilder stringBuilder = new StringBuilder("StationLocatorDatabaseEntity(availableAmenities=");
        stringBuilder.append(this.availableAmenities);
        stringBuilder.append(", availableFuels=");
        stringBuilder.append(this.availableFuels);
        stringBuilder.append(", showAvailableVehicleTypesFilter=");
        stringBuilder.append(this.showAvailableVehicleTypesFilter);
        stringBuilder.append(", showPartnersStationsFilter=");
        stringBuilder.append(this.showPartnersStationsFilter);
        stringBuilder.append(", stationFeedbackEmail=");
        return StringBuilderUtils.build(stringBuilder, this.stationFeedbackEmail, ")");
    }
}
