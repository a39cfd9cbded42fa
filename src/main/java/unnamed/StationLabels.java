/*
 * Turns numeric station amenity ids and fuel type ids into display strings in two steps. Each
 * method first asks the enum's companion finder to resolve the int to an enum constant. It then
 * switches on that constant to pick a string resource and reads it through the ServiceLocator
 * singleton. The class keeps no state and caches nothing, so every call repeats both the enum
 * lookup and the resource read, and ServiceLocator must be ready before either method runs. Ids
 * that resolve to nothing, and constants that have no switch arm, both end in an
 * UnsupportedOperationException with no message.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stations.Amenity;
import com.telnono.fireblade.domain.model.stations.FuelType;
import com.shell.sitibv.motorist.america.R;

/** Maps station amenity and fuel type ids to localized labels. */
public final class StationLabels {

    /**
     * Returns the label for one amenity id. The result depends only on the Amenity constant the
     * finder resolves, not on the raw int, so two ids that resolve to the same constant get the
     * same text. Example: if findByAmenityId resolves the id to WIFI, the switch takes the WIFI
     * arm and returns the string behind R.string.amenity_17.
     */
    public static String amenityLabel(int amenityId) {
        // A null here means the finder had no constant for this id; the next check relies on that.
        Amenity amenity = Amenity.Companion.findByAmenityId(amenityId);
        // This check is needed because a switch on a null enum reference throws
        // NullPointerException in Java. Turning null into UnsupportedOperationException gives
        // unknown ids the same exception type as the default arm, so a caller needs to catch only
        // one type. Removing the check would leak an NPE to callers that expect the other type.
        if (amenity == null) {
            throw new UnsupportedOperationException();
        }
        // A switch expression must yield a value on every path. Each arm below fetches its string
        // when that arm runs, so the text comes from whatever resources ServiceLocator holds at
        // call time.
        return switch (amenity) {
            // Arm order has no effect because every arm matches a different constant. A new
            // amenity needs both a string resource and an arm here; without the arm it falls into
            // default and throws.
            case ATM -> ServiceLocator.INSTANCE.getString(R.string.amenity_1);
            case TOILET -> ServiceLocator.INSTANCE.getString(R.string.amenity_2);
            case SHOP -> ServiceLocator.INSTANCE.getString(R.string.amenity_4);
            case RENTAL -> ServiceLocator.INSTANCE.getString(R.string.amenity_5);
            case HGV -> ServiceLocator.INSTANCE.getString(R.string.amenity_6);
            case BOTTLED_GAS -> ServiceLocator.INSTANCE.getString(R.string.amenity_11);
            case AIR -> ServiceLocator.INSTANCE.getString(R.string.amenity_12);
            case FACILITIES_DISABLED -> ServiceLocator.INSTANCE.getString(R.string.amenity_13);
            case CREDIT_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_14);
            case LOYALTY_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_16);
            case WIFI -> ServiceLocator.INSTANCE.getString(R.string.amenity_17);
            case AIR_WATER -> ServiceLocator.INSTANCE.getString(R.string.amenity_19);
            case VACUUM -> ServiceLocator.INSTANCE.getString(R.string.amenity_20);
            case PAY_AT_PUMP -> ServiceLocator.INSTANCE.getString(R.string.amenity_21);
            case TRUCKPORT -> ServiceLocator.INSTANCE.getString(R.string.amenity_24);
            case CAR_WASH -> ServiceLocator.INSTANCE.getString(R.string.amenity_25);
            case SERVICE_BAY -> ServiceLocator.INSTANCE.getString(R.string.amenity_26);
            case BAKERY -> ServiceLocator.INSTANCE.getString(R.string.amenity_903);
            case PARTNER_LOYALTY -> ServiceLocator.INSTANCE.getString(R.string.amenity_907);
            case FOOD_OFFERINGS -> ServiceLocator.INSTANCE.getString(R.string.amenity_908);
            case SHOWER -> ServiceLocator.INSTANCE.getString(R.string.amenity_914);
            case VEHICLE_IDENTITY_SYSTEM -> ServiceLocator.INSTANCE.getString(R.string.amenity_915);
            case QUICK_LUBES -> ServiceLocator.INSTANCE.getString(R.string.amenity_917);
            case HIGH_SPEED_DIESEL_PUMP -> ServiceLocator.INSTANCE.getString(R.string.amenity_918);
            case PARKING_TYPE -> ServiceLocator.INSTANCE.getString(R.string.amenity_919);
            case MOBILE_PAYMENTS -> ServiceLocator.INSTANCE.getString(R.string.amenity_920);
            case DISABILITY_ASSISTANCE -> ServiceLocator.INSTANCE.getString(R.string.amenity_921);
            case ALL_DAY_HOURS_SERVICE -> ServiceLocator.INSTANCE.getString(R.string.amenity_922);
            case LOYALTY_MOBILE -> ServiceLocator.INSTANCE.getString(R.string.amenity_923);
            // ATM_IN and ATM_OUT are distinct constants from ATM and each gets its own resource,
            // so a station can show three different cash-machine labels.
            case ATM_IN -> ServiceLocator.INSTANCE.getString(R.string.amenity_1001);
            case ATM_OUT -> ServiceLocator.INSTANCE.getString(R.string.amenity_1002);
            case CREDIT_VISA -> ServiceLocator.INSTANCE.getString(R.string.amenity_1401);
            case CREDIT_MASTERCARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1402);
            case CREDIT_AMEX -> ServiceLocator.INSTANCE.getString(R.string.amenity_1403);
            case CREDIT_DINERS -> ServiceLocator.INSTANCE.getString(R.string.amenity_1404);
            case CREDIT_GENERAL -> ServiceLocator.INSTANCE.getString(R.string.amenity_1405);
            case SHELL_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1505);
            case EURO_SHELL_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1506);
            case PARTNER_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1507);
            case CLUBSMART_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1601);
            case EXTRA_CLUBSMART_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1602);
            case BONUSLINK_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1604);
            case OTHERS_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1605);
            case SDC_CARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_1606);
            // STANDARD and CHILDS are generic names inside Amenity, so check the enum before
            // reusing these arms for other meanings.
            case STANDARD -> ServiceLocator.INSTANCE.getString(R.string.amenity_2001);
            case CHILDS -> ServiceLocator.INSTANCE.getString(R.string.amenity_2002);
            case CONVEYOR -> ServiceLocator.INSTANCE.getString(R.string.amenity_2501);
            case JET -> ServiceLocator.INSTANCE.getString(R.string.amenity_2502);
            case MANUAL -> ServiceLocator.INSTANCE.getString(R.string.amenity_2503);
            case ROLLOVER -> ServiceLocator.INSTANCE.getString(R.string.amenity_2504);
            case ROLLOVER_JET -> ServiceLocator.INSTANCE.getString(R.string.amenity_2505);
            case CONVEYOR_JET -> ServiceLocator.INSTANCE.getString(R.string.amenity_2506);
            case COSTA_EXPRESS -> ServiceLocator.INSTANCE.getString(R.string.amenity_5001);
            case DELI_TO_GO -> ServiceLocator.INSTANCE.getString(R.string.amenity_5002);
            case TO_THE_LOO -> ServiceLocator.INSTANCE.getString(R.string.amenity_5003);
            case KFC -> ServiceLocator.INSTANCE.getString(R.string.amenity_5004);
            case MCDONALD -> ServiceLocator.INSTANCE.getString(R.string.amenity_5005);
            case BRAZILIAN_CAFE -> ServiceLocator.INSTANCE.getString(R.string.amenity_5006);
            case STEER_DINER -> ServiceLocator.INSTANCE.getString(R.string.amenity_5007);
            case MAXI -> ServiceLocator.INSTANCE.getString(R.string.amenity_5008);
            case STEERS -> ServiceLocator.INSTANCE.getString(R.string.amenity_5009);
            case OTHERS -> ServiceLocator.INSTANCE.getString(R.string.amenity_5010);
            case TIM_HORTONS -> ServiceLocator.INSTANCE.getString(R.string.amenity_5011);
            case STARBUCKS -> ServiceLocator.INSTANCE.getString(R.string.amenity_5012);
            case WAITROSE -> ServiceLocator.INSTANCE.getString(R.string.amenity_5013);
            case COCA -> ServiceLocator.INSTANCE.getString(R.string.amenity_5014);
            case DELICAFE -> ServiceLocator.INSTANCE.getString(R.string.amenity_5017);
            case FRESHII -> ServiceLocator.INSTANCE.getString(R.string.amenity_5020);
            case JAIME_OLIVER -> ServiceLocator.INSTANCE.getString(R.string.amenity_5022);
            case FLEET_CARD_DKV -> ServiceLocator.INSTANCE.getString(R.string.amenity_9051);
            case FLEET_CARD_UTA -> ServiceLocator.INSTANCE.getString(R.string.amenity_9052);
            case FLEET_CARD_ESSO -> ServiceLocator.INSTANCE.getString(R.string.amenity_9053);
            case FLEET_CARD_ENI -> ServiceLocator.INSTANCE.getString(R.string.amenity_9054);
            case FLEET_CARD_GENERAL -> ServiceLocator.INSTANCE.getString(R.string.amenity_9055);
            case AUSTRIAN_HW_STICKER -> ServiceLocator.INSTANCE.getString(R.string.amenity_9061);
            case CZECH_HW_STICKER -> ServiceLocator.INSTANCE.getString(R.string.amenity_9062);
            case SLOVAK_HW_STICKER -> ServiceLocator.INSTANCE.getString(R.string.amenity_9063);
            case HUNGARIAN_HW_STICKER -> ServiceLocator.INSTANCE.getString(R.string.amenity_9064);
            case SNACK_FOOD -> ServiceLocator.INSTANCE.getString(R.string.amenity_9081);
            case SANDWICH -> ServiceLocator.INSTANCE.getString(R.string.amenity_9082);
            case BURGUER -> ServiceLocator.INSTANCE.getString(R.string.amenity_9083);
            case PIZZA -> ServiceLocator.INSTANCE.getString(R.string.amenity_9084);
            case HOT_FOOD -> ServiceLocator.INSTANCE.getString(R.string.amenity_9085);
            case CAFE -> ServiceLocator.INSTANCE.getString(R.string.amenity_9086);
            case RESTAURANT -> ServiceLocator.INSTANCE.getString(R.string.amenity_9087);
            case OTHERS_BAR -> ServiceLocator.INSTANCE.getString(R.string.amenity_9088);
            case FULL_SERVICE -> ServiceLocator.INSTANCE.getString(R.string.amenity_9111);
            case SELF_SERVICE -> ServiceLocator.INSTANCE.getString(R.string.amenity_9112);
            case UNMANNED -> ServiceLocator.INSTANCE.getString(R.string.amenity_9114);
            case IDO_TICKET -> ServiceLocator.INSTANCE.getString(R.string.amenity_9161);
            case TOUCH_AND_GO -> ServiceLocator.INSTANCE.getString(R.string.amenity_9162);
            case MAUT_TERMINAL -> ServiceLocator.INSTANCE.getString(R.string.amenity_9163);
            case EXOTAX_SERVICE -> ServiceLocator.INSTANCE.getString(R.string.amenity_9164);
            case PARKING_LANES -> ServiceLocator.INSTANCE.getString(R.string.amenity_9191);
            case GUARDED_PARK -> ServiceLocator.INSTANCE.getString(R.string.amenity_9192);
            case TRUCK_PARKING -> ServiceLocator.INSTANCE.getString(R.string.amenity_9193);
            case PAYPAL -> ServiceLocator.INSTANCE.getString(R.string.amenity_9201);
            case MCX -> ServiceLocator.INSTANCE.getString(R.string.amenity_9202);
            case PAYCELL -> ServiceLocator.INSTANCE.getString(R.string.amenity_9203);
            case AD_BLUE_PUMP_TRUCK -> ServiceLocator.INSTANCE.getString(R.string.amenity_9241);
            case AD_BLUE_PUMP_PASSENGER -> ServiceLocator.INSTANCE.getString(R.string.amenity_9242);
            case AD_BLUE_PACKED -> ServiceLocator.INSTANCE.getString(R.string.amenity_9243);
            case NAVIGATOR -> ServiceLocator.INSTANCE.getString(R.string.amenity_90735);
            case DOCKSIDE_FUELING -> ServiceLocator.INSTANCE.getString(R.string.amenity_91105);
            case BILLA -> ServiceLocator.INSTANCE.getString(R.string.amenity_999912);
            // MOBILE_LOYALTY reads the same resource as LOYALTY_MOBILE, so both constants always
            // show identical text. Editing amenity_923 changes the label for both.
            case MOBILE_LOYALTY -> ServiceLocator.INSTANCE.getString(R.string.amenity_923);
            case UBER_EATS -> ServiceLocator.INSTANCE.getString(R.string.amenity_9302);
            case CAA_IN_STORE_DISCOUNT -> ServiceLocator.INSTANCE.getString(R.string.amenity_90737);
            case CAA_FUEL_DISCOUNT -> ServiceLocator.INSTANCE.getString(R.string.amenity_90736);
            case BEACON_CAR_WASH -> ServiceLocator.INSTANCE.getString(R.string.amenity_928);
            case CAA_CAR_WASH_DISCOUNT -> ServiceLocator.INSTANCE.getString(R.string.amenity_90739);
            // These arms are not in numeric order by resource name; that is harmless, since the
            // switch matches on constants and not on any sorted position.
            case TOUCHLESS -> ServiceLocator.INSTANCE.getString(R.string.amenity_2510);
            case SOFT_CLOTH -> ServiceLocator.INSTANCE.getString(R.string.amenity_2508);
            case PHILANTHROPIC -> ServiceLocator.INSTANCE.getString(R.string.amenity_94274);
            case DISABILITY_SUPPORT -> ServiceLocator.INSTANCE.getString(R.string.amenity_92102);
            case EXCLUSIVE_PROGRAM_CAR_WASH -> ServiceLocator.INSTANCE.getString(R.string.amenity_90745);
            case EXCLUSIVE_PROGRAM_IN_STORE -> ServiceLocator.INSTANCE.getString(R.string.amenity_90746);
            case EXCLUSIVE_PROGRAM_FUEL -> ServiceLocator.INSTANCE.getString(R.string.amenity_90747);
            // This arm catches any Amenity constant the finder can return that has no arm above.
            // That case throws the same message-less exception as an unknown id, so the caller
            // cannot tell the two apart from the exception alone.
            default -> throw new UnsupportedOperationException();
        };
    }

    /**
     * Returns the label for one fuel type id, using the same resolve-then-switch steps as
     * amenityLabel but with FuelType and the fuel_ resources. Unknown ids and constants without an
     * arm throw UnsupportedOperationException, so a screen that lists many fuels must catch it per
     * item or one bad id aborts the whole loop.
     */
    public static String fuelTypeLabel(int fuelTypeId) {
        // The result is null when no FuelType constant matches the id, and that is the only case
        // the next check turns into an exception.
        FuelType fuelType = FuelType.Companion.findByFuelId(fuelTypeId);
        // Without this check the switch below would throw NullPointerException on null instead of
        // the UnsupportedOperationException that the default arm also uses.
        if (fuelType == null) {
            throw new UnsupportedOperationException();
        }
        // Each arm builds its string on demand through ServiceLocator; nothing is kept between
        // calls, so a label built before a resource change stays stale only in the caller's copy.
        return switch (fuelType) {
            // Example: if findByFuelId resolves the id to CNG, this arm runs and returns the text
            // stored under R.string.fuel_8.
            case CNG -> ServiceLocator.INSTANCE.getString(R.string.fuel_8);
            case PREMIUM_GASOLINE -> ServiceLocator.INSTANCE.getString(R.string.fuel_10);
            case PREMIUM_DIESEL -> ServiceLocator.INSTANCE.getString(R.string.fuel_11);
            case FUELSAVE_MIDGRADE_GASOLINE -> ServiceLocator.INSTANCE.getString(R.string.fuel_12);
            case FUELSAVE_REGULAR_DIESEL -> ServiceLocator.INSTANCE.getString(R.string.fuel_13);
            case MIDGRADE_GASOLINE -> ServiceLocator.INSTANCE.getString(R.string.fuel_14);
            case LOW_OCTANE_GASOLINE -> ServiceLocator.INSTANCE.getString(R.string.fuel_15);
            case REGULAR_DIESEL -> ServiceLocator.INSTANCE.getString(R.string.fuel_16);
            case AUTOGAS_LPG -> ServiceLocator.INSTANCE.getString(R.string.fuel_17);
            case PROPANE -> ServiceLocator.INSTANCE.getString(R.string.fuel_18);
            case HYDROGEN -> ServiceLocator.INSTANCE.getString(R.string.fuel_20);
            case KEROSENE -> ServiceLocator.INSTANCE.getString(R.string.fuel_21);
            case SUPER_PREMIUM_GASOLINE -> ServiceLocator.INSTANCE.getString(R.string.fuel_22);
            // UNLEADED_SUPER and SUPER_PREMIUM_GASOLINE are separate constants with separate
            // resources, so they can show different text even where the product sounds similar.
            case UNLEADED_SUPER -> ServiceLocator.INSTANCE.getString(R.string.fuel_23);
            case TRUCK_DIESEL -> ServiceLocator.INSTANCE.getString(R.string.fuel_24);
            case SUPER_NINETY_EIGHT -> ServiceLocator.INSTANCE.getString(R.string.fuel_25);
            case GTL -> ServiceLocator.INSTANCE.getString(R.string.fuel_26);
            case FUELSAVE_NINETY_EIGHT -> ServiceLocator.INSTANCE.getString(R.string.fuel_27);
            case LNG -> ServiceLocator.INSTANCE.getString(R.string.fuel_28);
            case DIESEL_FIT -> ServiceLocator.INSTANCE.getString(R.string.fuel_29);
            case ELECTRIC_CHARGING -> ServiceLocator.INSTANCE.getString(R.string.fuel_30);
            // Adding a FuelType constant requires a new arm here as well as a fuel_ string
            // resource; the numeric suffixes are not contiguous, so a new resource name cannot be
            // inferred from its neighbours.
            case RENEWABLE_DIESEL -> ServiceLocator.INSTANCE.getString(R.string.fuel_34);
            // Reached for any FuelType constant not listed above, so a constant the finder returns
            // but this switch lacks fails at runtime, not at compile time.
            default -> throw new UnsupportedOperationException();
        };
    }
}
