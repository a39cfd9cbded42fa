/*
 * Immutable, serializable snapshot of one station for display. It holds identity, coordinates,
 * address, amenities and fuels, icon resource values, car-wash and open status, subtitles, and
 * charging data such as connector groups, provider, operator, ports text and timezone. It acts as
 * a value object: equals and hashCode cover every field, and toString prints them all. The
 * constructor first applies two bit masks that set some left-out optional arguments to defaults,
 * then checks the required references for null and stores everything as passed.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.presentation.stationlocator.model.EvStationState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StationViewModel implements Serializable {
    public final String id;
    public final String name;
    public final double latitude;
    public final double longitude;
    public final TravelInfo travel;
    public final StationTypes type;
    public final String address;
    public final GeoLocation location;
    public final String province;
    public final String phone;
    public final List<Amenity> amenities;
    public final List<FuelType> fuels;
    public final String mppStationId;
    public final String stationCountryCode;
    public final int drawableRes;
    public final int selectedDrawableRes;
    /**
     * Boxed Booleans are tri-state here: null is its own value in equals and adds 0 to the hash.
     */
    public final Boolean isCarWashParticipating;
    public final Boolean isOpen;
    public final String carWashTypeInfo;
    public final String secondarySubtitle;
    public final String tertiarySubtitle;
    public final String cardAction;

    public final List<ConnectorGroup> evses;
    public final String providerName;
    public final OpeningHours openingHours;
    public final Integer cpoLogo;
    public final String cpoId;
    public final String availablePortsText;
    public final String timezone;
    public final List<ConnectorSummary> connectorsInfo;
    public final Boolean remoteChargeStopSupported;

    public final boolean isVoltaStation;
    public final EvStationState evStationState;

    /**
     * The last two int parameters are masks, not station data: bit i of defaultsMask refers to
     * argument i counting from 0, and defaultsMask2 continues at argument 32. For example, 0x100
     * is bit 8, the province argument, and 0x80000000 is bit 31, isVoltaStation.
     */
    public StationViewModel(
            String id,
            String name,
            double latitude,
            double longitude,
            TravelInfo travel,
            StationTypes type,
            String address,
            GeoLocation location,
            String province,
            String phone,
            List<Amenity> amenities,
            List<FuelType> fuels,
            String mppStationId,
            String stationCountryCode,
            int drawableRes,
            int selectedDrawableRes,
            Boolean isCarWashParticipating,
            Boolean isOpen,
            String carWashTypeInfo,
            String secondarySubtitle,
            String tertiarySubtitle,
            String cardAction,
            ArrayList<ConnectorGroup> evses,
            String providerName,
            OpeningHours openingHours,
            Integer cpoLogo,
            String cpoId,
            String availablePortsText,
            String timezone,
            ArrayList<ConnectorSummary> connectorsInfo,
            Boolean remoteChargeStopSupported,
            boolean isVoltaStation,
            EvStationState evStationState,
            int defaultsMask,
            int defaultsMask2
    ) {
        // Default-argument masks: a set bit means the caller left that argument out
        if ((defaultsMask & 0x80000000) != 0) {
            // Bit 31 is the sign bit, so the mask constant is a negative int; any nonzero AND
            // result still means the flag is set.
            isVoltaStation = false;
        }
        if ((defaultsMask2 & 1) != 0) {
            // Bit 0 of defaultsMask2 stands for argument 32, evStationState.
            evStationState = null;
        }
        // The required references are checked after the two defaults above and before the rest; a
        // null throws an exception that names the parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(amenities, "amenities");
        Intrinsics.checkNotNullParameter(fuels, "fuels");
        Intrinsics.checkNotNullParameter(mppStationId, "mppStationId");
        Intrinsics.checkNotNullParameter(secondarySubtitle, "secondarySubtitle");
        // Each remaining masked argument defaults to null. Arguments with no bit tested here, such
        // as phone or travel, are stored as passed even when their bit is set.
        if ((defaultsMask & 0x100) != 0) {
            province = null;
        }
        if ((defaultsMask & 0x10000) != 0) {
            isCarWashParticipating = null;
        }
        if ((defaultsMask & 0x40000) != 0) {
            carWashTypeInfo = null;
        }
        if ((defaultsMask & 0x200000) != 0) {
            cardAction = null;
        }
        if ((defaultsMask & 0x1000000) != 0) {
            openingHours = null;
        }
        if ((defaultsMask & 0x2000000) != 0) {
            cpoLogo = null;
        }
        if ((defaultsMask & 0x4000000) != 0) {
            cpoId = null;
        }
        if ((defaultsMask & 0x8000000) != 0) {
            availablePortsText = null;
        }
        if ((defaultsMask & 0x10000000) != 0) {
            timezone = null;
        }
        if ((defaultsMask & 0x20000000) != 0) {
            connectorsInfo = null;
        }
        if ((defaultsMask & 0x40000000) != 0) {
            remoteChargeStopSupported = null;
        }
        // Lists and other objects are stored by reference, so an instance stays unchanged only as
        // long as the caller leaves the passed lists unchanged.
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.travel = travel;
        this.type = type;
        this.address = address;
        this.location = location;
        this.province = province;
        this.phone = phone;
        this.amenities = amenities;
        this.fuels = fuels;
        this.mppStationId = mppStationId;
        this.stationCountryCode = stationCountryCode;
        this.drawableRes = drawableRes;
        this.selectedDrawableRes = selectedDrawableRes;
        this.isCarWashParticipating = isCarWashParticipating;
        this.isOpen = isOpen;
        this.carWashTypeInfo = carWashTypeInfo;
        this.secondarySubtitle = secondarySubtitle;
        this.tertiarySubtitle = tertiarySubtitle;
        this.cardAction = cardAction;
        this.evses = evses;
        this.providerName = providerName;
        this.openingHours = openingHours;
        this.cpoLogo = cpoLogo;
        this.cpoId = cpoId;
        this.availablePortsText = availablePortsText;
        this.timezone = timezone;
        this.connectorsInfo = connectorsInfo;
        this.remoteChargeStopSupported = remoteChargeStopSupported;
        this.isVoltaStation = isVoltaStation;
        this.evStationState = evStationState;
    }

    /**
     * Both the operator id and the provider name must match the exact literals; areEqual returns
     * false on null instead of throwing.
     */
    public final boolean isShellRecharge() {
        return Intrinsics.areEqual(this.cpoId, "GRL") && Intrinsics.areEqual(this.providerName, "Shell Recharge");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StationViewModel)) {
            return false;
        }
        StationViewModel other = (StationViewModel) obj;
        // Doubles use Double.compare, so NaN equals NaN while 0.0 and -0.0 differ. type and
        // evStationState are compared by reference, and every other object field with areEqual,
        // which accepts nulls.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.name, other.name) || Double.compare(this.latitude, other.latitude) != 0 || Double.compare(this.longitude, other.longitude) != 0 || !Intrinsics.areEqual(this.travel, other.travel) || this.type != other.type || !Intrinsics.areEqual(this.address, other.address) || !Intrinsics.areEqual(this.location, other.location) || !Intrinsics.areEqual(this.province, other.province) || !Intrinsics.areEqual(this.phone, other.phone) || !Intrinsics.areEqual(this.amenities, other.amenities) || !Intrinsics.areEqual(this.fuels, other.fuels) || !Intrinsics.areEqual(this.mppStationId, other.mppStationId) || !Intrinsics.areEqual(this.stationCountryCode, other.stationCountryCode) || this.drawableRes != other.drawableRes || this.selectedDrawableRes != other.selectedDrawableRes || !Intrinsics.areEqual(this.isCarWashParticipating, other.isCarWashParticipating) || !Intrinsics.areEqual(this.isOpen, other.isOpen) || !Intrinsics.areEqual(this.carWashTypeInfo, other.carWashTypeInfo) || !Intrinsics.areEqual(this.secondarySubtitle, other.secondarySubtitle) || !Intrinsics.areEqual(this.tertiarySubtitle, other.tertiarySubtitle) || !Intrinsics.areEqual(this.cardAction, other.cardAction) || !Intrinsics.areEqual(this.evses, other.evses) || !Intrinsics.areEqual(this.providerName, other.providerName) || !Intrinsics.areEqual(this.openingHours, other.openingHours) || !Intrinsics.areEqual(this.cpoLogo, other.cpoLogo) || !Intrinsics.areEqual(this.cpoId, other.cpoId) || !Intrinsics.areEqual(this.availablePortsText, other.availablePortsText) || !Intrinsics.areEqual(this.timezone, other.timezone) || !Intrinsics.areEqual(this.connectorsInfo, other.connectorsInfo) || !Intrinsics.areEqual(this.remoteChargeStopSupported, other.remoteChargeStopSupported) || this.isVoltaStation != other.isVoltaStation || this.evStationState != other.evStationState) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Builds the hash as a chain with multiplier 31, one field at a time in declaration order.
        // Each helper call takes the running value and the multiplier along with the next field.
        // Required fields such as id, type and location are hashed without a null check, so the
        // chain relies on the constructor's checks.
        int coordinatesHash = StringUtil.hashDouble(this.longitude, StringUtil.hashDouble(this.latitude, StringHashHelper.combineHash(this.id.hashCode() * 31, 31, this.name), 31), 31);
        TravelInfo stationAddress = this.travel;
        int addressHash = StringHashHelper.combineHash((this.type.hashCode() + (coordinatesHash + (stationAddress == null ? 0 : stationAddress.hashCode())) * 31) * 31, 31, this.address);
        String provinceValue = this.province;
        // Nullable fields follow the pattern (running + (x == null ? 0 : x.hashCode())) * 31, so a
        // null field and a field whose hash is 0 add the same amount. Int overflow wraps silently.
        int provinceHash = ((this.location.hashCode() + addressHash) * 31 + (provinceValue == null ? 0 : provinceValue.hashCode())) * 31;
        String phoneValue = this.phone;
        int phoneHash = (provinceHash + (phoneValue == null ? 0 : phoneValue.hashCode())) * 31;

        int stationIdHash = StringHashHelper.combineHash(HashListHelper.combineHash(this.fuels, HashListHelper.combineHash(this.amenities, phoneHash, 31), 31), 31, this.mppStationId);
        String countryCode = this.stationCountryCode;

        // drawableRes and selectedDrawableRes are primitive ints, so they need no null branch.
        int drawable = IntHashHelper.combineHash(drawableRes, (stationIdHash + (countryCode == null ? 0 : countryCode.hashCode())) * 31, 31);
        int selectedDrawable = IntHashHelper.combineHash(selectedDrawableRes, drawable, 31);

        // Boolean.hashCode is 1231 for true and 1237 for false, so null, true and false each add a
        // different amount.
        int carWashHash = (selectedDrawable + (this.isCarWashParticipating == null ? 0 : this.isCarWashParticipating.hashCode())) * 31;
        Boolean openValue = this.isOpen;

        String carWashInfo = this.carWashTypeInfo;
        int openHash = (carWashHash + (openValue == null ? 0 : openValue.hashCode())) * 31;
        // This step adds without multiplying; its multiply happens on the next line, as
        // carWashInfoHash * 31.
        int carWashInfoHash = openHash + (carWashInfo == null ? 0 : carWashInfo.hashCode());

        int secondaryHash = StringHashHelper.combineHash(carWashInfoHash * 31, 31, this.secondarySubtitle);
        String tertiary = this.tertiarySubtitle;
        int tertiaryHash = (secondaryHash + (tertiary == null ? 0 : tertiary.hashCode())) * 31;
        String action = this.cardAction;
        int actionHash = tertiaryHash + (action == null ? 0 : action.hashCode());

        // The same split: the multiply for the cardAction step happens here, not on the line that
        // added it.
        int evsesHash = actionHash * 31;
        List<ConnectorGroup> evseList = this.evses;
        int evsesListHash = (evsesHash + (evseList == null ? 0 : evseList.hashCode())) * 31;
        String provider = this.providerName;
        int providerHash = (evsesListHash + (provider == null ? 0 : provider.hashCode())) * 31;
        OpeningHours hours = this.openingHours;
        int hoursHash = (providerHash + (hours == null ? 0 : hours.hashCode())) * 31;
        Integer logo = this.cpoLogo;
        int logoHash = (hoursHash + (logo == null ? 0 : logo.hashCode())) * 31;
        String cpo = this.cpoId;
        int cpoHash = (logoHash + (cpo == null ? 0 : cpo.hashCode())) * 31;
        String portsText = this.availablePortsText;
        int portsHash = (cpoHash + (portsText == null ? 0 : portsText.hashCode())) * 31;
        String zone = this.timezone;
        int zoneHash = (portsHash + (zone == null ? 0 : zone.hashCode())) * 31;
        List<ConnectorSummary> connectors = this.connectorsInfo;
        int connectorsHash = (zoneHash + (connectors == null ? 0 : connectors.hashCode())) * 31;
        Boolean remoteStop = this.remoteChargeStopSupported;
        // remoteChargeStopSupported is added and multiplied first, then isVoltaStation goes to a
        // helper along with the multiplier 31.
        int voltaHash = BooleanHashHelper.hashAndMultiply((connectorsHash
                + (remoteStop == null ? 0 : remoteStop.hashCode())) * 31, 31, this.isVoltaStation);
        EvStationState evStationState = this.evStationState;
        // The last field is added with no trailing multiply, so only fields before it carry an
        // extra factor of 31.
        return voltaHash + (evStationState != null ? evStationState.hashCode() : 0);
    }

    public String toString() {
        // Prints every field in declaration order, including the address and phone values.
        return "StationViewModel(" + "id=" + this.id + ", name=" + this.name + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", travel=" + this.travel + ", type=" + this.type + ", address=" + this.address + ", location=" + this.location + ", province=" + this.province + ", phone=" + this.phone + ", amenities=" + this.amenities + ", fuels=" + this.fuels + ", mppStationId=" + this.mppStationId + ", stationCountryCode=" + this.stationCountryCode + ", drawableRes=" + this.drawableRes + ", selectedDrawableRes=" + this.selectedDrawableRes + ", isCarWashParticipating=" + this.isCarWashParticipating + ", isOpen=" + this.isOpen + ", carWashTypeInfo=" + this.carWashTypeInfo + ", secondarySubtitle=" + this.secondarySubtitle + ", tertiarySubtitle=" + this.tertiarySubtitle + ", cardAction=" + this.cardAction + ", evses=" + this.evses + ", providerName=" + this.providerName + ", openingHours=" + this.openingHours + ", cpoLogo=" + this.cpoLogo + ", cpoId=" + this.cpoId + ", availablePortsText=" + this.availablePortsText + ", timezone=" + this.timezone + ", connectorsInfo=" + this.connectorsInfo + ", remoteChargeStopSupported=" + this.remoteChargeStopSupported + ", isVoltaStation=" + this.isVoltaStation + ", evStationState=" + this.evStationState + ")";
    }

    /**
     * The body is throw null, which throws a NullPointerException, so any call to this constructor
     * fails at once.
     */
    public StationViewModel() {
        throw null;
    }
}
