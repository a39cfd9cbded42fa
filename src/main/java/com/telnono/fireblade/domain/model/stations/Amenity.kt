/*
 * Catalogue of station amenities, each pairing a numeric amenityId with a readable amenityType
 * label, plus a companion lookup that turns an id back into its entry. The id, not the enum's
 * ordinal, is the key: entries sit in loose groups, and their ids are neither contiguous nor, near
 * the end, in declaration order. Labels are not unique, so they cannot serve as a reverse key. The
 * lookup scans every entry and yields null for an id that none of them carries.
 */
package com.telnono.fireblade.domain.model.stations

import java.io.Serializable

/**
 * amenityId is the value findByAmenityId matches against; amenityType is only a label, and several
 * entries share one, such as the three entries labelled Others.
 */
enum class Amenity(var amenityId: Int, var amenityType: String) : Serializable {
    ATM(1, "ATM"),
    TOILET(2, "Toilet"),
    SHOP(4, "Shop (Acme Select)"),
    RENTAL(5, "Third party rental"),
    HGV(6, "HGV Lane"),
    BOTTLED_GAS(11, "Bottled Gas"),
    AIR(12, "Air"),
    FACILITIES_DISABLED(13, "Facilities for disabled"),
    CREDIT_CARD(14, "Credit cards"),
    LOYALTY_CARD(16, "Loyalty cards"),
    WIFI(17, "WIFI"),
    AIR_WATER(19, "Air & Water"),
    VACUUM(20, "Vacuum"),
    PAY_AT_PUMP(21, "Pay at pump"),
    TRUCKPORT(24, "Truckport"),
    CAR_WASH(25, "Car Wash"),
    SERVICE_BAY(26, "Service Bay"),
    BAKERY(903, "Bakery Shop"),
    PARTNER_LOYALTY(907, "Partner Loyalty Accepted"),
    FOOD_OFFERINGS(908, "Food Offerings"),
    SHOWER(914, "Shower"),
    VEHICLE_IDENTITY_SYSTEM(915, "Vehicle Identity System"),
    QUICK_LUBES(917, "Quick Lubes"),
    HIGH_SPEED_DIESEL_PUMP(918, "High Speed Diesel Pump"),
    PARKING_TYPE(919, "Type of Parking"),
    MOBILE_PAYMENTS(920, "Pay with Paypal"),
    DISABILITY_ASSISTANCE(921, "Disability Assistance"),
    ALL_DAY_HOURS_SERVICE(922, "24 Hour Fuel Service"),
    /**
     * LOYALTY_MOBILE and MOBILE_LOYALTY both carry the label Mobile Loyalty but have different
     * ids, 923 and 1607.
     */
    LOYALTY_MOBILE(923, "Mobile Loyalty"),

    ATM_IN(1001, "ATM-IN"),
    ATM_OUT(1002, "ATM-OUT"),

    CREDIT_VISA(1401, "Credit card - Visa"),
    CREDIT_MASTERCARD(1402, "Credit card - Mastercard"),
    CREDIT_AMEX(1403, "Credit card - American Express"),
    CREDIT_DINERS(1404, "Credit card - Diners Club"),
    CREDIT_GENERAL(1405, "Credit card - General"),

    SHELL_CARD(1505, "Acme Card"),
    EURO_SHELL_CARD(1506, "EuroAcme Card"),
    PARTNER_CARD(1507, "Partner Card"),

    CLUBSMART_CARD(1601, "Clubsmart card"),
    EXTRA_CLUBSMART_CARD(1602, "Acme Club Smart Extra Card"),
    BONUSLINK_CARD(1604, "Bonuslink"),
    OTHERS_CARD(1605, "Others"),
    SDC_CARD(1606, "Acme Drivers' Club"),
    MOBILE_LOYALTY(1607, "Mobile Loyalty"),

    STANDARD(2001, "Standard"),
    CHILDS(2002, "Child's"),

    CONVEYOR(2501, "CONVEYOR"),
    JET(2502, "JET"),
    MANUAL(2503, "MANUAL"),
    ROLLOVER(2504, "ROLLOVER"),
    ROLLOVER_JET(2505, "ROLLOVER and JET"),
    CONVEYOR_JET(2506, "CONVEYOR and JET"),

    COSTA_EXPRESS(5001, "Costa Express"),
    DELI_TO_GO(5002, "DeliToGo"),
    TO_THE_LOO(5003, "2TheLoo"),
    KFC(5004, "KFC"),
    MCDONALD(5005, "McDonald"),
    BRAZILIAN_CAFE(5006, "Brazilian cafe"),
    STEER_DINER(5007, "Steer Diner"),
    MAXI(5008, "MAXI's"),
    STEERS(5009, "Steers"),
    OTHERS(5010, "Others"),
    TIM_HORTONS(5011, "Tim Hortons"),
    STARBUCKS(5012, "Starbucks"),
    WAITROSE(5013, "Waitrose"),

    COCA(5014, "Coca Cola Freestyle"),
    DELICAFE(5017, "Freshii"),
    FRESHII(5020, "Deli Cafe"),
    JAIME_OLIVER(5022, "Jamie Oliver deli by Acme (chilled food)"),

    FLEET_CARD_DKV(9051, "Fleet card - DKV"),
    FLEET_CARD_UTA(9052, "Fleet card - UTA"),
    FLEET_CARD_ESSO(9053, "Fleet card - Esso"),
    FLEET_CARD_ENI(9054, "Fleet card - Eni"),
    FLEET_CARD_GENERAL(9055, "Fleet card - General"),

    AUSTRIAN_HW_STICKER(9061, "Austrian Highway Sticker"),
    CZECH_HW_STICKER(9062, "Czech Highway Sticker"),
    SLOVAK_HW_STICKER(9063, "Slovak Highway Sticker"),
    HUNGARIAN_HW_STICKER(9064, "Hungarian Highway Sticker"),

    SNACK_FOOD(9081, "Snack Food"),
    SANDWICH(9082, "Sandwich"),
    BURGUER(9083, "Burger"),
    PIZZA(9084, "Pizza"),
    HOT_FOOD(9085, "Hot Food"),
    CAFE(9086, "Cafe"),
    RESTAURANT(9087, "Restaurant"),
    OTHERS_BAR(9088, "Others"),

    FULL_SERVICE(9111, "Full service"),
    SELF_SERVICE(9112, "Self service"),
    UNMANNED(9114, "Unmanned"),

    IDO_TICKET(9161, "Ido ticket"),
    TOUCH_AND_GO(9162, "Touch & Go"),
    MAUT_TERMINAL(9163, "Maut Terminal"),
    EXOTAX_SERVICE(9164, "Ecotax Service"),

    PARKING_LANES(9191, "Parking lanes"),
    GUARDED_PARK(9192, "Guarded car park"),
    TRUCK_PARKING(9193, "Truck parking"),

    PAYPAL(9201, "Paypal"),
    MCX(9202, "MCX"),
    PAYCELL(9203, "Paycell"),

    AD_BLUE_PUMP_TRUCK(9241, "Ad Blue Pump Truck"),
    AD_BLUE_PUMP_PASSENGER(9242, "Ad Blue Pump Passenger Vehicles"),
    AD_BLUE_PACKED(9243, "Ad Blue Packed Product"),

    /**
     * From here the ids leave ascending order, e.g. 999912 comes before 9302 and 928 follows
     * 90736, which does no harm because findByAmenityId compares each entry rather than relying on
     * order.
     */
    NAVIGATOR(90735, "Navigator"),
    DOCKSIDE_FUELING(91105, "Dockside Fueling"),

    BILLA(999912, "BILLA Unterwegs"),
    UBER_EATS(9302, "Uber Eats"),
    CAA_IN_STORE_DISCOUNT(90737, "CAA in-store discount"),
    CAA_FUEL_DISCOUNT(90736, "CAA fuel discount"),
    BEACON_CAR_WASH(928, "Beacon Car Wash site"),
    CAA_CAR_WASH_DISCOUNT(90739, "CAA car wash discount"),
    TOUCHLESS(2510, "Touchless product"),
    SOFT_CLOTH(2508, "Soft cloth product"),

    DISABILITY_SUPPORT(92102,"Disability Support"),
    PHILANTHROPIC(94274,"Philanthropic"),

    EXCLUSIVE_PROGRAM_FUEL(90747, "Exclusive Program - Fuel"),
    EXCLUSIVE_PROGRAM_IN_STORE(90746, "Exclusive Program - In-store"),
    EXCLUSIVE_PROGRAM_CAR_WASH(90745, "Exclusive Program - Car Wash");

    companion object {
        /**
         * Returns the entry whose amenityId equals id, or null when none does; for example 1402
         * gives CREDIT_MASTERCARD, while 3 gives null because no entry uses it.
         */
        fun findByAmenityId(id: Int): Amenity? {
            // values() builds a fresh array of all entries on each call, so every lookup walks the
            // whole list in declaration order, costing time in proportion to the number of
            // entries.
            for (value in values()) {
                // The first matching entry wins; the ids declared here are all distinct, so at
                // most one can match.
                if (value.amenityId == id) {
                    return value
                }
            }
            // Reached only when no entry matched, so callers must handle null, e.g. for an id
            // outside the table.
            return null
        }
    }
}
