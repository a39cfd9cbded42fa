/*
 * Converts car wash data objects into domain objects: balance products into a BeaconCarWashBalance
 * split by category, catalogue sections into a CarWashList, a station record into a
 * BeaconCarWashStation, and tax data into a ProvinceStations. groupProducts calls
 * mapToBalanceProduct for each product, and mapCarWashGroups calls mapProductOption for each
 * catalogue entry, passing the section name along. mapToBalanceProduct parses date strings with
 * fixed patterns in the Canadian locale. It derives a display state from the product's category
 * and entity state, and reads its history for inactive codes. The methods are static and keep no
 * state, so they can be called in any order.
 */
package unnamed;

import com.telnono.fireblade.data.model.beaconcarwash.BeaconCarWashBalanceProductEntityStateEnum;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashBalanceProductState;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public final class CarWashProductMapper {
    /**
     * Makes four passes over products, one per category, and keeps each group in input order. A
     * product whose category is none of SINGLE_WASHES, FLEX_PASSES, SUBSCRIPTIONS_30_DAYS or
     * SUBSCRIPTIONS is dropped, and an empty input gives four empty lists. The list itself must be
     * non-null.
     */
    public static final BeaconCarWashBalance groupProducts(List<BalanceProduct> products) {
        List<BalanceProduct> singleWashEntities = new ArrayList<>();
        for (BalanceProduct product : products) {
            if (product.category == BeaconCarWashProductCategoryEnum.SINGLE_WASHES) {
                singleWashEntities.add(product);
            }
        }
        // The ArrayList constructor takes this number only as an initial capacity; each entry is
        // then converted by mapToBalanceProduct, so that method's preconditions hold for every
        // product here.
        ArrayList<BeaconCarWashItem> singleWashProducts = new ArrayList<>(CollectionUtils.sizeOrDefault(singleWashEntities));
        for (BalanceProduct product : singleWashEntities) {
            singleWashProducts.add(mapToBalanceProduct(product));
        }

        List<BalanceProduct> flexPassEntities = new ArrayList<>();
        for (BalanceProduct product : products) {
            if (product.category == BeaconCarWashProductCategoryEnum.FLEX_PASSES) {
                flexPassEntities.add(product);
            }
        }
        ArrayList<BeaconCarWashItem> flexPasses = new ArrayList<>(CollectionUtils.sizeOrDefault(flexPassEntities));
        for (BalanceProduct product : flexPassEntities) {
            flexPasses.add(mapToBalanceProduct(product));
        }

        List<BalanceProduct> subs30daysEntities = new ArrayList<>();
        for (BalanceProduct product : products) {
            if (product.category == BeaconCarWashProductCategoryEnum.SUBSCRIPTIONS_30_DAYS) {
                subs30daysEntities.add(product);
            }
        }
        ArrayList<BeaconCarWashItem> subs30days = new ArrayList<>(CollectionUtils.sizeOrDefault(subs30daysEntities));
        for (BalanceProduct product : subs30daysEntities) {
            subs30days.add(mapToBalanceProduct(product));
        }

        List<BalanceProduct> subscriptionEntities = new ArrayList<>();
        for (BalanceProduct product : products) {
            if (product.category == BeaconCarWashProductCategoryEnum.SUBSCRIPTIONS) {
                subscriptionEntities.add(product);
            }
        }
        ArrayList<BeaconCarWashItem> subscriptions = new ArrayList<>(CollectionUtils.sizeOrDefault(subscriptionEntities));
        for (BalanceProduct product : subscriptionEntities) {
            subscriptions.add(mapToBalanceProduct(product));
        }

        // The four groups share one type, so swapping two arguments would still compile but
        // misfile them; the order is single washes, flex passes, 30-day subscriptions,
        // subscriptions.
        return new BeaconCarWashBalance(singleWashProducts, flexPasses, subs30days, subscriptions);
    }

    /**
     * productProgress and category are dereferenced without checks, so both must be non-null.
     * expiryDate and activationDate are date-only strings, while history dates also carry a time
     * of day.
     */
    public static final BeaconCarWashItem mapToBalanceProduct(BalanceProduct product) {
        ProductProgressEntity it = product.productProgress;
        ProductProgress balanceCarWashProductProgress = new ProductProgress(it.max, it.remaining, it.unit);
        Date expiryDate = null;
        if (product.expiryDate != null) {
            // A null expiryDate stays null rather than being parsed.
            expiryDate = DateParsing.parseDate(product.expiryDate, "yyyy-MM-dd", Locale.CANADA);
        }

        // The state of an inactive code is taken from its first history entry after sorting.
        Iterable<CarWashBalanceProductHistoryEntity> history = product.history;
        CarWashBalanceProductHistoryEntity firstHistoryItem = null;
        if (history != null) {
            // A null history leaves firstHistoryItem null, so an inactive code of ordinal 1 or 4
            // then gets UNKNOWN.
            firstHistoryItem = (CarWashBalanceProductHistoryEntity) CollectionJoiner.firstOrNull(CollectionJoiner.sortedWith(history, new DateStringComparator<CarWashBalanceProductHistoryEntity>()));
        }

        String activationDate = product.activationDate;
        BeaconCarWashBalanceProductEntityStateEnum entityState = product.entityState;
        BeaconCarWashBalanceProductState state;

        // The state depends on the category's ordinal. Ordinals 1 and 4 read the history for an
        // inactive code, ordinals 2 and 3 share one mapping that also checks activation, and any
        // other ordinal gives UNKNOWN. For ordinals 1 to 4, entityState must be non-null, since
        // switching on a null enum throws NullPointerException.
        switch (product.category.ordinal()) {
        case 1:
            switch (entityState) {
            // Under ordinal 1 a good code is ACTIVE, while ordinal 4 reports the same entity state
            // as UNUSED.
            case CODE_GOOD:
                state = BeaconCarWashBalanceProductState.ACTIVE;
                break;
            case CODE_NOT_ACTIVE:
                if (firstHistoryItem != null) {
                    String eventType = firstHistoryItem.action;
                    // The literal is on the left, so a null action is safe; for example, a first
                    // entry with usedCode gives USED, codeExpired gives EXPIRED, and any other or
                    // null action gives UNKNOWN.
                    if ("usedCode".equals(eventType)) {
                        state = BeaconCarWashBalanceProductState.USED;
                    } else {
                        if ("codeExpired".equals(eventType)) {
                            state = BeaconCarWashBalanceProductState.EXPIRED;
                        } else {
                            state = BeaconCarWashBalanceProductState.UNKNOWN;
                        }
                    }
                } else {
                    state = BeaconCarWashBalanceProductState.UNKNOWN;
                }
                break;
            default:
                state = BeaconCarWashBalanceProductState.UNKNOWN;
            }
            break;
        case 2:
        case 3:
            switch (entityState) {
            case CODE_GOOD:
                // For ordinals 2 and 3 a good code counts as ACTIVE only once it has an activation
                // date; with a null activationDate it is NOT_ACTIVATED.
                if (activationDate != null) {
                    state = BeaconCarWashBalanceProductState.ACTIVE;
                } else {
                    state = BeaconCarWashBalanceProductState.NOT_ACTIVATED;
                }
                break;
            case CODE_NOT_ACTIVE:
                // Here an inactive code is always EXPIRED, without looking at history.
                state = BeaconCarWashBalanceProductState.EXPIRED;
                break;
            // A code that has hit its maximum frequency is still ACTIVE; the limit is exposed
            // separately through hasReachedMaxFrequency.
            case CODE_HAS_REACHED_MAX_FREQUENCY:
                state = BeaconCarWashBalanceProductState.ACTIVE;
                break;
            default:
                state = BeaconCarWashBalanceProductState.UNKNOWN;
            }
            break;
        case 4:
            switch (entityState) {
            case CODE_GOOD:
                // Ordinal 4 reports a good code as UNUSED rather than ACTIVE; its inactive branch
                // repeats ordinal 1's history check.
                state = BeaconCarWashBalanceProductState.UNUSED;
                break;
            case CODE_NOT_ACTIVE:
                if (firstHistoryItem != null) {
                    String eventType = firstHistoryItem.action;
                    if ("usedCode".equals(eventType)) {
                        state = BeaconCarWashBalanceProductState.USED;
                    } else {
                        if ("codeExpired".equals(eventType)) {
                            state = BeaconCarWashBalanceProductState.EXPIRED;
                        } else {
                            state = BeaconCarWashBalanceProductState.UNKNOWN;
                        }
                    }
                } else {
                    state = BeaconCarWashBalanceProductState.UNKNOWN;
                }
                break;
            default:
                state = BeaconCarWashBalanceProductState.UNKNOWN;
            }
            break;
        default:
            state = BeaconCarWashBalanceProductState.UNKNOWN;
        }

        List<BeaconCarWashProductHistory> carWashProductHistory = null;
        // Entries are converted in the order history yields them. A null history gives a null
        // list, not an empty one.
        if (history != null) {
            carWashProductHistory = new ArrayList<>(CollectionUtils.sizeOrDefault(history));
            for (CarWashBalanceProductHistoryEntity entity : history) {
                String dateText = entity.date;
                Date date;
                // A missing date stays null instead of being parsed.
                if (dateText != null) {
                    date = DateParsing.parseDate(dateText, "yyyy-MM-dd HH:mm:ss", Locale.CANADA);
                } else {
                    date = null;
                }

                boolean hasBonus = false;
                String eventType = entity.action;
                if (eventType != null) {
                    // The null check is needed because equals is called on eventType. For example,
                    // renewalBonus gives true, while usedCode or a null action gives false.
                    hasBonus = eventType.equals("registrationBonus") || eventType.equals("renewalBonus") || eventType.equals("offPeakUsageBonus");
                }

                carWashProductHistory.add(new BeaconCarWashProductHistory(entity.entityId, entity.action, entity.actionDescription, entity.siteDescription, date, hasBonus));
            }
        }

        // Set from the entity state alone, whatever the category, so it can be true even when the
        // state above came out UNKNOWN.
        boolean hasReachedMaxFrequency = entityState == BeaconCarWashBalanceProductEntityStateEnum.CODE_HAS_REACHED_MAX_FREQUENCY;
        Date carWastActivationDate = null;
        if (activationDate != null) {
            carWastActivationDate = DateParsing.parseDate(activationDate, "yyyy-MM-dd", Locale.CANADA);
        }

        return new BeaconCarWashItem(
                product.price,
                product.code,
                product.quantity,
                product.productId,
                product.imageUrl,
                product.productSku,
                balanceCarWashProductProgress,
                product.codeTypeId,
                expiryDate,
                state,
                product.name,
                carWashProductHistory,
                hasReachedMaxFrequency,
                carWastActivationDate,
                product.category
        );
    }

    /**
     * A missing mostPopular flag is treated as false; all other fields are passed through
     * unchanged. The option is the BeaconCarWashProduct that CarWashList's readers take, built from
     * the BeaconCarWashProductEntity; the section is its product type, as the car wash presenter
     * reads it; fields the entity doesn't carry stay null.
     */
    public static final BeaconCarWashProduct mapProductOption(BeaconCarWashProductEntity entity, String section) {
        boolean isMostPopular = false;

        Boolean isMostPopularFlag = entity.isMostPopular;

        if (isMostPopularFlag != null) {
            isMostPopular = isMostPopularFlag;
        }

        // The null check keeps a missing SKU as null, since String.valueOf on a null object
        // reference yields the text null; section is passed through as given.
        return new BeaconCarWashProduct(
                entity.productId,
                entity.name,
                entity.description,
                entity.value,
                isMostPopular,
                entity.productSKU != null ? String.valueOf(entity.productSKU) : null,
                section,
                null,
                null,
                null,
                null,
                null,
                null,
                entity.imageURL,
                null,
                entity.descriptionList,
                entity.codeTypeId, entity.quantity, entity.salePaymentId, entity.saleProductId, entity.usageMode
        );
    }

    /**
     * Looks up four sections by exact, case-sensitive name, taking the first match for each, and
     * maps their products with that same name as the section. A missing section, or one with null
     * products, gives an empty list, and null entries inside products are skipped. Sections with
     * any other name are ignored.
     */
    public static final CarWashList mapCarWashGroups(List<ProductSection> sections) {
        ProductSection flexPassesSection = null;
        for (ProductSection section : sections) {
            // FlexPasses has no space, unlike the other three names. The match must be exact, so a
            // spelling change on either side leaves this list empty.
            if ("FlexPasses".equals(section.name)) {
                flexPassesSection = section;
                break;
            }
        }

        List<BeaconCarWashProduct> flexPasses = null;
        if (flexPassesSection != null && flexPassesSection.products != null) {
            flexPasses = new ArrayList<>();
            for (BeaconCarWashProductEntity entity : flexPassesSection.products) {
                BeaconCarWashProduct option = entity != null ? mapProductOption(entity, "FlexPasses") : null;
                if (option != null) {
                    flexPasses.add(option);
                }
            }
        }
        if (flexPasses == null) {
            // An absent group becomes Kotlin's read-only empty list, so CarWashList never holds
            // null for a group.
            flexPasses = CollectionsKt.emptyList();
        }

        ProductSection subscriptionsSection = null;
        for (ProductSection section : sections) {
            if ("Subscriptions".equals(section.name)) {
                subscriptionsSection = section;
                break;
            }
        }

        List<BeaconCarWashProduct> subscriptions = null;
        if (subscriptionsSection != null && subscriptionsSection.products != null) {
            subscriptions = new ArrayList<>();
            for (BeaconCarWashProductEntity entity : subscriptionsSection.products) {
                BeaconCarWashProduct option = entity != null ? mapProductOption(entity, "Subscriptions") : null;
                if (option != null) {
                    subscriptions.add(option);
                }
            }
        }
        if (subscriptions == null) {
            subscriptions = CollectionsKt.emptyList();
        }

        ProductSection singleWashesSection = null;
        for (ProductSection section : sections) {
            if ("Single Washes".equals(section.name)) {
                singleWashesSection = section;
                break;
            }
        }

        List<BeaconCarWashProduct> singleWashes = null;
        if (singleWashesSection != null && singleWashesSection.products != null) {
            singleWashes = new ArrayList<>();
            for (BeaconCarWashProductEntity entity : singleWashesSection.products) {
                BeaconCarWashProduct option = entity != null ? mapProductOption(entity, "Single Washes") : null;
                if (option != null) {
                    singleWashes.add(option);
                }
            }
        }
        if (singleWashes == null) {
            singleWashes = CollectionsKt.emptyList();
        }

        ProductSection selfRenewalSubs = null;
        for (ProductSection section : sections) {
            if ("Self Renewal Subscriptions".equals(section.name)) {
                selfRenewalSubs = section;
                break;
            }
        }

        List<BeaconCarWashProduct> selfRenewalSubscriptions = null;
        if (selfRenewalSubs != null && selfRenewalSubs.products != null) {
            selfRenewalSubscriptions = new ArrayList<>();
            for (BeaconCarWashProductEntity entity : selfRenewalSubs.products) {
                BeaconCarWashProduct option = entity != null ? mapProductOption(entity, "Self Renewal Subscriptions") : null;
                if (option != null) {
                    selfRenewalSubscriptions.add(option);
                }
            }
        }
        if (selfRenewalSubscriptions == null) {
            selfRenewalSubscriptions = CollectionsKt.emptyList();
        }

        // All four arguments have the same type, so a swap would compile; the order matches the
        // lookups above.
        return new CarWashList(flexPasses, subscriptions, singleWashes, selfRenewalSubscriptions);
    }

    /**
     * Copies every station field across unchanged, rebuilding only the coordinates. A station
     * without coordinates gets null GeoCoordinates rather than a default point.
     */
    public static final BeaconCarWashStation mapBeaconStation(CarWashStation station) {
        Coordinates coordinates = station.coordinates;
        GeoCoordinates carWashGeoCoordinates;
        if (coordinates != null) {
            carWashGeoCoordinates = new GeoCoordinates(coordinates.latitude, coordinates.longitude);
        } else {
            carWashGeoCoordinates = null;
        }

        String carWashAddress1 = station.address1;
        String carWashAddress2 = station.address2;
        String carWashCity = station.city;
        String carWashCountry = station.country;
        String carWashGlobalId = station.globalId;
        String carWashId = station.id;
        String carWashName = station.name;
        String carWashNotes = station.notes;
        String carWashPostCode = station.postCode;
        String carWashSellstatus = station.sellStatus;
        Boolean carWashShowOnMobileMap = station.showOnMobileMap;
        String carWashState = station.state;
        String carWashWashStatus = station.washStatus;
        Boolean carWashWashStatusAvailable = station.washStatusAvailable;
        // The constructor takes the coordinates after id and before name, not in the order the
        // fields are read above.
        return new BeaconCarWashStation(carWashAddress1, carWashAddress2, carWashCity, carWashCountry, carWashGlobalId, carWashId, carWashGeoCoordinates, carWashName, carWashNotes, carWashPostCode, carWashSellstatus, carWashShowOnMobileMap, carWashState, carWashWashStatus, carWashWashStatusAvailable);
    }

    /**
     * Turns each tax entry into a CarWashTaxRateDetails with its name, number and rate, keeping
     * order, and pairs the list with the site id. taxes must be non-null, since the loop iterates
     * it directly.
     */
    public static final ProvinceStations mapCartItems(BeaconCarWashTaxRateEntity taxRateEntity) {
        Iterable<TaxRateDetail> taxRates = taxRateEntity.taxes;
        List<CarWashTaxRateDetails> taxRateDetails = new ArrayList<>(CollectionUtils.sizeOrDefault(taxRates));
        for (TaxRateDetail detail : taxRates) {
            taxRateDetails.add(new CarWashTaxRateDetails(detail.name, detail.number, detail.rate));
        }

        // The raw ArrayList cast holds because taxRateDetails was created as an ArrayList.
        return new ProvinceStations((ArrayList) taxRateDetails, taxRateEntity.siteId);
    }
}
