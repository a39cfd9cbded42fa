/*
 * Implements the car-wash data source on top of one BeaconCarWashApi, with every method making one
 * api call and either passing its result through or mapping it into domain objects. Single-entry
 * calls such as find, create, save, update and delete share one pattern: read errorCode from the
 * response data, parse with BeaconCarWashNetworkParserKt.fromResponse when it is null, otherwise
 * throw ApiException carrying that code. List calls copy each non-null remote entity field by
 * field into a domain model. The only state is the api reference, which all methods share.
 */
package unnamed;

import com.telnono.fireblade.data.model.beaconcarwash.BeaconCarWashBalanceProductEntityStateEnum;
import com.telnono.fireblade.domain.model.beaconcarwash.BeaconCarWashProductCategoryEnum;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashAllowedProductFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductHistoryFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductHistorySiteFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashBalanceProductProgressFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypeCategoryFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashCodeTypesCategoriesFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashErrorFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashProductFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashSectionDetailsFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashStationFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateDetailsFirebaseEntity;
import com.telnono.fireblade.remotedatasource.model.beaconcarwash.BeaconCarWashTaxRateFirebaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Adapts raw remote entities from the API into domain models, dropping null list entries and
 * turning error strings in responses into ApiException.
 */
public final class BeaconCarWashDataSourceImpl implements BeaconCarWashDataSource {

    /**
     * Every method delegates to this object, and the checked exceptions its calls raise reach the
     * caller unchanged.
     */
    public final BeaconCarWashApi api;

    public BeaconCarWashDataSourceImpl(BeaconCarWashApi api) {
        this.api = api;
    }

    @Override
    public final String getSessionToken() throws InterruptedException, ExecutionException, TimeoutException,
            FailureException {
        return this.api.getLocale();
    }

    @Override
    public final RepositoryEntry findEntry(String carWashCode) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException, ApiException {
        // carWashCode is passed to Preconditions3.checkNotNullParameter before any network call is
        // made.
        Preconditions3.checkNotNullParameter(carWashCode, "carWashCode");
        FirebaseGenericResponseRemoteEntity response = this.api.fetchEntity(carWashCode);
        // The error code decides the outcome: only a null errorCode leads to parsing, and any
        // non-null value becomes the ApiException message without further interpretation.
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final ArrayList listAll() throws InterruptedException, ExecutionException, TimeoutException {
        ArrayList stations = this.api.fetchCodes();
        ArrayList carWashStations = new ArrayList<>();
        // Null elements of the fetched list are skipped, so the result can be shorter than the API
        // list and holds no null entries.
        for (BeaconCarWashStationFirebaseEntity entity : (ArrayList<BeaconCarWashStationFirebaseEntity>) stations) {
            CarWashStation carWashStation = null;
            if (entity != null) {
                String address1 = entity.getAddress1();
                String address2 = entity.getAddress2();
                String city = entity.getCity();
                String country = entity.getCountry();
                String globalID = entity.getGlobalID();
                String id = entity.getId();
                // Coordinates exist only when the keypad object is present, and then take its
                // latitude and longitude; without a keypad the station gets null coordinates.
                Coordinates coordinates = entity.getKeypad() != null ? new Coordinates(entity.getKeypad().getLatitude(), entity.getKeypad().getLongitude()) : null;
                String name = entity.getName();
                String notes = entity.getNotes();
                String postalCode = entity.getPostalCode();
                String sellingStatus = entity.getSellingStatus();
                Boolean showOnMobileMap = entity.getShowOnMobileMap();
                String state = entity.getState();
                String washingStatus = entity.getWashingStatus();
                // isWashingStatusOpen is derived by ValueCombiner from showOnMobileMap and
                // washingStatus with IsWashingStatusOpen.INSTANCE, while both raw values are also
                // kept in their own fields.
                Boolean isWashingStatusOpen = (Boolean) ValueCombiner.combine(entity.getShowOnMobileMap(), entity.getWashingStatus(), IsWashingStatusOpen.INSTANCE);
                carWashStation = new CarWashStation(address1, address2, city, country, globalID, id, coordinates, name, notes, postalCode, sellingStatus, showOnMobileMap, state, washingStatus, isWashingStatusOpen);
            }
            if (carWashStation != null) {
                carWashStations.add(carWashStation);
            }
        }
        return carWashStations;
    }

    @Override
    public final RepositoryEntry findEntryAt(int codeType, String codeNumber)
            throws InterruptedException, ExecutionException, TimeoutException, FailureException,
            ApiException {
        Preconditions3.checkNotNullParameter(codeNumber, "codeNumber");
        // Same error-code rule as findEntry: a null errorCode yields the parsed entry, anything
        // else throws ApiException.
        FirebaseGenericResponseRemoteEntity response = this.api.fetchCodeByIndex(codeType, codeNumber);
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final void clearCache() throws FailureException {
        this.api.clearCache();
    }

    @Override
    public final MachineStatusFlow getFlow() {
        // A new MachineStatusFlow wrapping the api database is built on each call, so callers get
        // a fresh instance every time.
        return new MachineStatusFlow(this.api.getDatabase());
    }

    @Override
    public final RepositoryEntry findEntryByName(String codeNumber) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException, ApiException {
        Preconditions3.checkNotNullParameter(codeNumber, "codeNumber");
        // Same error-code rule as findEntry.
        FirebaseGenericResponseRemoteEntity response = this.api.fetchCategory(codeNumber);
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final Map<String, Map<String, Boolean>> getStatusMap() throws InterruptedException,
            ExecutionException, TimeoutException, FailureException {
        return this.api.fetchPermissions();
    }

    @Override
    public final void setStatus(String sessionId, String bonusId) throws InterruptedException, ExecutionException,
            TimeoutException, FailureException {
        // Only bonusId is checked; sessionId goes to the api as given, including null.
        Preconditions3.checkNotNullParameter(bonusId, "bonusId");
        this.api.saveSetting(sessionId, bonusId);
    }

    @Override
    public final ReplacementCode getReplacement(String carWashCode, String siteId) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException, ApiException {
        Preconditions3.checkNotNullParameter(siteId, "siteId");
        ReplacementCodeResponse response = this.api.fetchStatus(carWashCode, siteId);
        // Two failures are possible: a non-null error code throws ApiException with that code, and
        // a response with no error but a null replacementCode throws ApiException with the message
        // "Empty replacementCode".
        String error = response.getData().getErrorCode();
        if (error == null) {
            String replacementCode = response.getData().getReplacementCode();
            if (replacementCode != null) {
                return new ReplacementCode(replacementCode);
            }
            throw new ApiException("Empty replacementCode");
        }
        throw new ApiException(error);
    }

    @Override
    public final ArrayList listEntries() throws InterruptedException, ExecutionException, TimeoutException {
        ArrayList sections = this.api.fetchAllCategories();
        ArrayList productSections = new ArrayList<>();
        // Nulls are filtered at two levels, once for sections and once for the products inside
        // each section.
        for (BeaconCarWashSectionDetailsFirebaseEntity section : (ArrayList<BeaconCarWashSectionDetailsFirebaseEntity>) sections) {
            ProductSection productSection = null;
            if (section != null) {
                String title = section.getTitle();
                Iterable products = section.getProducts();
                List productEntities;
                if (products != null) {
                    ArrayList mappedProducts = new ArrayList<>();
                    productEntities = mappedProducts;
                    for (BeaconCarWashProductFirebaseEntity product : (Iterable<BeaconCarWashProductFirebaseEntity>) products) {
                        BeaconCarWashProductEntity beaconCarWashProductEntity = null;
                        if (product != null) {
                            // All fourteen product fields are copied unchanged from the remote
                            // entity; none is defaulted here.
                            beaconCarWashProductEntity = new BeaconCarWashProductEntity(product.getCodeTypeId(), product.getImageURL(), product.getLinkedToVehicle(), product.getName(), product.getProductId(), product.getProductSKU(), product.getQuantity(), product.getSalePaymentId(), product.getSaleProductId(), product.getUsageMode(), product.getValue(), product.getDescriptionList(), product.getDescription(), product.getMostPopular());
                        }
                        if (beaconCarWashProductEntity != null) {
                            mappedProducts.add(beaconCarWashProductEntity);
                        }
                    }
                } else {
                    // A section without a product list gets EmptyLists.INSTANCE rather than null,
                    // so ProductSection is always given a list.
                    productEntities = EmptyLists.INSTANCE;
                }
                productSection = new ProductSection(title, productEntities);
            }
            if (productSection != null) {
                productSections.add(productSection);
            }
        }
        return productSections;
    }

    @Override
    public final ArrayList listByCategory(String stationId) throws InterruptedException, ExecutionException,
            TimeoutException {
        // stationId is handed to the api without a null check.
        ArrayList allowedProducts = this.api.fetchCodesByCategory(stationId);
        ArrayList allowedProductEntities = new ArrayList<>();
        // Null entries are dropped; each kept entry maps friendlyName, id, name and value one to
        // one.
        for (BeaconCarWashAllowedProductFirebaseEntity entity : (ArrayList<BeaconCarWashAllowedProductFirebaseEntity>) allowedProducts) {
            BeaconCarWashAllowedProductEntity beaconCarWashAllowedProductEntity = null;
            if (entity != null) {
                beaconCarWashAllowedProductEntity = new BeaconCarWashAllowedProductEntity(entity.getFriendlyName(), entity.getId(), entity.getName(), entity.getValue());
            }
            if (beaconCarWashAllowedProductEntity != null) {
                allowedProductEntities.add(beaconCarWashAllowedProductEntity);
            }
        }
        return allowedProductEntities;
    }

    @Override
    public final RepositoryEntry createEntry(String carWashCode, String beaconMajorId,
            String beaconMinorId) throws InterruptedException, ExecutionException, TimeoutException,
            FailureException, ApiException {
        Preconditions3.checkNotNullParameter(carWashCode, "carWashCode");
        // All three identifiers are checked before the single addCode call, so no request is sent
        // if one of them is null.
        Preconditions3.checkNotNullParameter(beaconMajorId, "beaconMajorId");
        Preconditions3.checkNotNullParameter(beaconMinorId, "beaconMinorId");
        FirebaseGenericResponseRemoteEntity response = this.api.addCode(carWashCode, beaconMajorId, beaconMinorId);
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final RepositoryEntry saveEntry(String codeNumber, String stationId, String wisId)
            throws InterruptedException, ExecutionException, TimeoutException, FailureException,
            ApiException {
        // No argument is null-checked before this call; the response is handled by the same
        // error-code rule as findEntry.
        FirebaseGenericResponseRemoteEntity response = this.api.saveEntity(codeNumber, stationId, wisId);
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final RepositoryEntry deleteEntry(String uuid) throws InterruptedException,
            ExecutionException, TimeoutException, FailureException, ApiException {
        Preconditions3.checkNotNullParameter(uuid, "uuid");
        // Same error-code rule as findEntry.
        FirebaseGenericResponseRemoteEntity response = this.api.deleteEntity(uuid);
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final void reset() {
        this.api.clearAll();
    }

    @Override
    public final String getVersion() throws FailureException {
        return this.api.getToken();
    }

    @Override
    public final ArrayList listPending() throws InterruptedException, ExecutionException, TimeoutException {
        ArrayList provinces = this.api.fetchAllTaxRates();
        ArrayList nonNullProvinces = new ArrayList<>();
        // Null strings are removed; the remaining ones keep their original order.
        for (String str : (ArrayList<String>) provinces) {
            if (str != null) {
                nonNullProvinces.add(str);
            }
        }
        return nonNullProvinces;
    }

    @Override
    public final BeaconCarWashTaxRateEntity getTaxRate(String province) throws InterruptedException,
            ExecutionException, TimeoutException, NotFoundException {
        Preconditions3.checkNotNullParameter(province, "province");
        BeaconCarWashTaxRateFirebaseEntity data = this.api.fetchTaxRate(province);
        long siteID = data.getSiteID();
        Iterable taxes = data.getTaxes();
        ArrayList taxRateDetails = new ArrayList<>();
        // Unlike the list mappers, null tax entries are not dropped: each becomes a TaxRateDetail
        // with name, number and rate all null, so the result has exactly as many details as the
        // API taxes list. data and its taxes are dereferenced without null checks.
        for (BeaconCarWashTaxRateDetailsFirebaseEntity tax : (Iterable<BeaconCarWashTaxRateDetailsFirebaseEntity>) taxes) {
            taxRateDetails.add(new TaxRateDetail(tax != null ? tax.getName() : null, tax != null ? tax.getNumber() : null, tax != null ? tax.getRate() : null));
        }
        return new BeaconCarWashTaxRateEntity(taxRateDetails, siteID);
    }

    @Override
    public final RepositoryEntry updateEntry(String codeNumber, String stationId, String wisId)
            throws InterruptedException, ExecutionException, TimeoutException, FailureException,
            ApiException {
        // Same error-code rule as findEntry.
        FirebaseGenericResponseRemoteEntity response = this.api.updateEntity(codeNumber, stationId, wisId);
        String error = response.getData().getErrorCode();
        if (error == null) {
            return BeaconCarWashNetworkParserKt.fromResponse(response);
        }
        throw new ApiException(error);
    }

    @Override
    public final String decodeValue(String token) throws InterruptedException, ExecutionException,
            TimeoutException, FailureException {
        Preconditions3.checkNotNullParameter(token, "token");
        return this.api.fetchName(token);
    }

    @Override
    public final boolean validateAll(ArrayList submissionModel) throws InterruptedException, ExecutionException,
            TimeoutException, FailureException {
        return this.api.saveAll(submissionModel);
    }

    @Override
    public final ArrayList getDefaults() throws InterruptedException, ExecutionException, TimeoutException,
            FailureException {
        ArrayList products = this.api.fetchErrors();
        ArrayList balanceProducts = new ArrayList<>();
        // Null balance entities are skipped; every non-null one yields exactly one BalanceProduct.
        for (BeaconCarWashBalanceProductFirebaseEntity entity : (ArrayList<BeaconCarWashBalanceProductFirebaseEntity>) products) {
            BalanceProduct balanceProduct = null;
            if (entity != null) {
                Float balance = entity.getBalance();
                String codeNumber = entity.getCodeNumber();
                String codeTypeName = entity.getCodeTypeName();
                String productName = entity.getProductName();
                BeaconCarWashBalanceProductProgressFirebaseEntity progress;
                // A ProductProgressEntity is always created, even when progress is absent; in that
                // case max, remaining and unit are all null.
                ProductProgressEntity productProgressEntity = new ProductProgressEntity(
                        (progress = entity.getProgress()) != null ? progress.getMax() : null,
                        (progress = entity.getProgress()) != null ? progress.getRemaining() : null,
                        (progress = entity.getProgress()) != null ? progress.getUnit() : null);
                Integer remainingUnits = entity.getRemainingUnits();
                String soldDate = entity.getSoldDate();
                String status = entity.getStatus();
                BeaconCarWashBalanceProductEntityStateEnum stateProductBalance;
                // The switch compares strings exactly: "codeGood" maps to CODE_GOOD, while
                // "CodeGood", any other unknown value or a null status maps to UNKNOWN.
                if (status != null) {
                    switch (status) {
                        case "codeHasReachedMaxFrequency":
                            stateProductBalance = BeaconCarWashBalanceProductEntityStateEnum.CODE_HAS_REACHED_MAX_FREQUENCY;
                            break;
                        case "codeGood":
                            stateProductBalance = BeaconCarWashBalanceProductEntityStateEnum.CODE_GOOD;
                            break;
                        case "codeNotActive":
                            stateProductBalance = BeaconCarWashBalanceProductEntityStateEnum.CODE_NOT_ACTIVE;
                            break;
                        default:
                            stateProductBalance = BeaconCarWashBalanceProductEntityStateEnum.UNKNOWN;
                            break;
                    }
                } else {
                    stateProductBalance = BeaconCarWashBalanceProductEntityStateEnum.UNKNOWN;
                }
                String usageUnit = entity.getUsageUnit();
                Integer codeTypeId = entity.getCodeTypeId();
                Integer productId = entity.getProductId();
                Map<String, BeaconCarWashBalanceProductHistoryFirebaseEntity> history = entity.getHistory();
                ArrayList<CarWashBalanceProductHistoryEntity> localHistory;
                if (history != null) {
                    Iterable historyEntries = history.entrySet();
                    // The list is presized from the entry set's size; each map key becomes the
                    // first constructor argument of its history entry, and entries appear in the
                    // map's iteration order.
                    localHistory = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(historyEntries));
                    for (Map.Entry historyEntry : (Iterable<Map.Entry>) historyEntries) {
                        BeaconCarWashBalanceProductHistoryFirebaseEntity historyItem;
                        BeaconCarWashBalanceProductHistorySiteFirebaseEntity site;
                        // Each map value is dereferenced directly, so a null value throws
                        // NullPointerException, whereas a null site only leaves the site
                        // description null.
                        localHistory.add(new CarWashBalanceProductHistoryEntity((String) historyEntry.getKey(),
                                (historyItem = (BeaconCarWashBalanceProductHistoryFirebaseEntity) historyEntry.getValue()).getAction(),
                                historyItem.getActionDescription(),
                                (site = historyItem.getSite()) != null ? site.getDescription() : null,
                                historyItem.getTimestamp()));
                    }
                } else {
                    // A missing history map gives null rather than an empty list, so callers can
                    // tell "no history field" from "empty history".
                    localHistory = null;
                }
                String expiryDate = entity.getExpiryDate();
                // The category is always UNKNOWN here; nothing in the remote entity sets it.
                BeaconCarWashProductCategoryEnum categoryEnum = BeaconCarWashProductCategoryEnum.UNKNOWN;
                // balance is widened from Float to Double, so 2.5f becomes exactly 2.5, while 0.1f
                // becomes 0.10000000149011612; a null balance stays null.
                balanceProduct = new BalanceProduct(balance != null ? Double.valueOf(balance) : null, codeNumber, productId, codeTypeName, codeTypeId, productName, productProgressEntity, remainingUnits, soldDate, stateProductBalance, usageUnit, localHistory, expiryDate, categoryEnum);
            }
            if (balanceProduct != null) {
                balanceProducts.add(balanceProduct);
            }
        }
        return balanceProducts;
    }

    @Override
    public final BeaconCarWashErrorMessage getError(String errorCode, String errorType) throws InterruptedException,
            ExecutionException, TimeoutException {
        Preconditions3.checkNotNullParameter(errorCode, "errorCode");
        BeaconCarWashErrorFirebaseEntity errorFirebaseEntity = this.api.fetchError(errorCode, errorType);
        // A null entity from the api gives null instead of an exception.
        if (errorFirebaseEntity != null) {
            return new BeaconCarWashErrorMessage(errorFirebaseEntity.getBody(), errorFirebaseEntity.getTitle());
        }
        return null;
    }

    @Override
    public final CarWashCodeCategories getCategories() throws InterruptedException, ExecutionException,
            TimeoutException {
        BeaconCarWashCodeTypesCategoriesFirebaseEntity apiResponse = this.api.fetchCodeTypesCategories();
        CarWashCodeCategories codeCategories = null;
        // A null response makes the method return null; otherwise each category missing from the
        // response still produces a CodeTypeCategory with both fields null.
        if (apiResponse != null) {
            BeaconCarWashCodeTypeCategoryFirebaseEntity category;
            CodeTypeCategory singleWashes = new CodeTypeCategory(
                    (category = apiResponse.getSingleWashes()) != null ? category.getCodeTypeIDs() : null,
                    (category = apiResponse.getSingleWashes()) != null ? category.getName() : null);
            CodeTypeCategory flexPasses = new CodeTypeCategory(
                    (category = apiResponse.getFlexPasses()) != null ? category.getCodeTypeIDs() : null,
                    (category = apiResponse.getFlexPasses()) != null ? category.getName() : null);
            CodeTypeCategory subscriptions = new CodeTypeCategory(
                    (category = apiResponse.getSubscriptions()) != null ? category.getCodeTypeIDs() : null,
                    (category = apiResponse.getSubscriptions()) != null ? category.getName() : null);
            CodeTypeCategory selfRenewalSubscriptions = new CodeTypeCategory(
                    (category = apiResponse.getSelfRenewalSubscriptions()) != null ? category.getCodeTypeIDs() : null,
                    (category = apiResponse.getSelfRenewalSubscriptions()) != null ? category.getName() : null);
            // Arguments go in as flexPasses, singleWashes, subscriptions,
            // selfRenewalSubscriptions, which differs from the order built above; since all four
            // have the same type, reordering them would swap categories without a compile error.
            codeCategories = new CarWashCodeCategories(flexPasses, singleWashes, subscriptions, selfRenewalSubscriptions);
        }
        return codeCategories;
    }
}
