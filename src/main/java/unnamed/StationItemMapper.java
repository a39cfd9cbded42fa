/*
 * Maps a CarWashStation to a StationViewModel for the car-wash locator. It derives pin and list
 * icons, a participation label, a wash-type label and a travel line from the station type,
 * participation, isOpen, amenities and travelInfo. withStatus gates every status-dependent part:
 * when it is false, non-partner stations get base icons, no participation label and a plain travel
 * line. Text comes from ServiceLocator and colours from the resources of ContextProvider's
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

public final class StationItemMapper {
    public static final StationViewModel toCarWashLocatorItem(CarWashStation station, boolean withStatus) {
        String participationText;
        String washTypeText;
        Preconditions3.checkNotNullParameter(station, "<this>");
        boolean participating = station.isParticipating();
        StationTypes partnerType = StationTypes.PARTNER_STATIONS;
        StationTypes stationType = station.stationType;
        // Checks run in order: partner type wins regardless of withStatus, then non-participating,
        // then participating with isOpen TRUE, FALSE or anything else. For example, withStatus
        // true with a participating station and isOpen null gives car_wash_pin_partial, and
        // withStatus false with a non-partner station gives car_wash_pin_base.
        int pinIcon = stationType == partnerType ? R.drawable.car_wash_partner_icon : withStatus && station.isNonParticipating() ? R.drawable.car_wash_pin_restrictions : (withStatus && station.isParticipating() && Preconditions3.areEqual(station.isOpen, Boolean.TRUE)) ? R.drawable.car_wash_pin_open : (withStatus && station.isParticipating() && Preconditions3.areEqual(station.isOpen, Boolean.FALSE)) ? R.drawable.car_wash_pin_closed : (withStatus && station.isParticipating()) ? R.drawable.car_wash_pin_partial : R.drawable.car_wash_pin_base;
        // Follows the same decision chain as pinIcon but chooses list drawables, so a new state
        // has to be added to both chains in the same position.
        int listIcon = stationType == partnerType ? R.drawable.car_wash_carousel_partner_icon : withStatus && station.isNonParticipating() ? R.drawable.car_wash_icon_restrictions : (withStatus && station.isParticipating() && Preconditions3.areEqual(station.isOpen, Boolean.TRUE)) ? R.drawable.car_wash_icon_open : (withStatus && station.isParticipating() && Preconditions3.areEqual(station.isOpen, Boolean.FALSE)) ? R.drawable.car_wash_icon_closed : (withStatus && station.isParticipating()) ? R.drawable.car_wash_icon_partial : R.drawable.car_wash_icon_base;
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        if (withStatus && station.isParticipating()) {
            participationText = serviceLocator.getString(R.string.car_wash_locator_participating);
        } else {
            // Null when withStatus is false, or when the station is neither participating nor
            // non-participating.
            participationText = (!withStatus || !station.isNonParticipating()) ? null : serviceLocator.getString(R.string.car_wash_locator_non_participating);
        }
        List<Amenity> amenities = station.amenities;
        // Both amenities give the two labels joined by " • ", one amenity gives its own label, and
        // neither gives null.
        if (amenities.contains(Amenity.SOFT_CLOTH) && amenities.contains(Amenity.TOUCHLESS)) {
            washTypeText = StringJoiner.concat3(serviceLocator.getString(R.string.car_wash_locator_type_softcloth), " • ", serviceLocator.getString(R.string.car_wash_locator_type_touchless));
        } else {
            washTypeText = amenities.contains(Amenity.SOFT_CLOTH) ? serviceLocator.getString(R.string.car_wash_locator_type_softcloth) : amenities.contains(Amenity.TOUCHLESS) ? serviceLocator.getString(R.string.car_wash_locator_type_touchless) : null;
        }
        TravelInfo travelInfo = station.travelInfo;
        String travelTime = travelInfo != null ? travelInfo.duration : null;
        String travelDistance = travelInfo != null ? travelInfo.distance : null;
        Boolean isParticipating = station.isParticipating();
        String distancePlaceholder = StringConcat.concat("- ", new DistanceUnitProvider().getUnitLabel());
        String timePlaceholder = StringConcat.concat("- ", serviceLocator.getString(R.string.station_locator_list_view_min));
        // A null or empty duration or distance is replaced by "- " plus a unit label. For example,
        // duration "5 min" with a null distance gives "5 min • - " followed by the distance unit
        // label.
        String travelText = StringJoiner.concat3(travelTime == null || travelTime.length() == 0 ? timePlaceholder : travelTime, " • ", travelDistance == null || travelDistance.length() == 0 ? distancePlaceholder : travelDistance);
        SpannableString spannableString;
        // A status suffix is added only when withStatus is set and the station is participating.
        // isOpen TRUE, FALSE or anything else, including null, selects the available, unavailable
        // or undetermined text in darkGreen, red or orange.
        if (withStatus && isParticipating.equals(Boolean.TRUE)) {
            ForegroundColorSpan foregroundColorSpan;
            if (Preconditions3.areEqual(station.isOpen, Boolean.TRUE)) {
                spannableString = new SpannableString(StringJoiner.concat3(travelText, " • ", serviceLocator.getString(R.string.car_wash_locator_available)));
                Resources resources = ((Context) ContextProvider.contextLazy.getValue()).getResources();
                foregroundColorSpan = new ForegroundColorSpan(ThemeColors.Lookup.getColor(resources, R.color.darkGreen, null));
            } else if (Preconditions3.areEqual(station.isOpen, Boolean.FALSE)) {
                spannableString = new SpannableString(StringJoiner.concat3(travelText, " • ", serviceLocator.getString(R.string.car_wash_locator_unavailable)));
                Resources resources = ((Context) ContextProvider.contextLazy.getValue()).getResources();
                foregroundColorSpan = new ForegroundColorSpan(ThemeColors.Lookup.getColor(resources, R.color.red, null));
            } else {
                spannableString = new SpannableString(StringJoiner.concat3(travelText, " • ", serviceLocator.getString(R.string.car_wash_locator_undetermined)));
                Resources resources = ((Context) ContextProvider.contextLazy.getValue()).getResources();
                foregroundColorSpan = new ForegroundColorSpan(ThemeColors.Lookup.getColor(resources, R.color.orange, null));
            }
            // Colour only the status part that follows the travel text
            if ((travelText + " • ").length() != spannableString.length()) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example: travel text "5 min • 2 mi"
                // has 12 characters, so with the 3-character separator the span starts at 15 and
                // runs to the end of the status string.
                spannableString.setSpan(foregroundColorSpan, (travelText + " • ").length(), spannableString.length(), 33);
            } else {
                // An empty status string makes the two lengths equal, so the trailing separator is
                // dropped and only the travel text is kept.
                spannableString = new SpannableString(travelText);
            }
        } else {
            spannableString = new SpannableString(travelText);
        }
        // Station fields are copied through unchanged, the derived icons, labels and spannable
        // (passed through HtmlUtils.toHtml with 0) fill their own positions, and the remaining
        // positions get null, false or the constants as written.
        return new StationViewModel(station.id, station.name, station.latitude, station.longitude, station.travelInfo, station.stationType, station.address, station.details, null, station.description, station.amenities, station.fuelTypes, station.city, station.postcode, pinIcon, listIcon, Boolean.valueOf(participating), station.isOpen, participationText, HtmlUtils.toHtml(spannableString, 0), washTypeText, null, null, null, null, null, null, null, null, null, null, false, null, -14679808, 1);
    }
}
