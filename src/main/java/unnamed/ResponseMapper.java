/*
 * Converts remote response objects into the app's entity and response types, and adds small static
 * helpers: reading a stream to text, building member-signature strings, reading a metadata table
 * from a mapped buffer, tagging a view, and loading a class by name. The mappers share parseDate
 * and parseFuelRewardsTier, so one malformed date string anywhere in a nested response stops the
 * whole mapping with an ErrorWrapperException. Many null strings and lists from the remote side
 * are turned into empty strings or EmptyLists.EMPTY before the target objects are built. No helper
 * keeps state between calls; an instance only serves as a Navigator2 whose callbacks do nothing.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lokalise.sdk.R;
import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.urbanairship.android.layout.reporting.FormData;

import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Mapping and parsing helpers; also a {@link Navigator2} that ignores all callbacks.
 */
public final class ResponseMapper implements Navigator2 {
    /**
     * Creates a new instance of {@link ResponseMapper}.
     *
     */
    public static ResponseMapper create() {
        // Each call builds a new instance; nothing is cached or shared.
        final ResponseMapper instance = new ResponseMapper();

        return instance;
    }

    /**
     * Wraps each parameter descriptor into a constructor signature.
     *
     * @param constructors the parameter descriptors
     * @return the array of constructor signatures
     */
    public static String[] toConstructorSignatures(String... constructors) {

        // The list is presized to the argument count because each descriptor yields exactly one
        // signature.
        final List<String> result = new ArrayList<>(constructors.length);

        for (String constructor : constructors) {
            // Wraps the descriptor in a constructor signature with a void return, so "I" becomes
            // "<init>(I)V" and "" becomes "<init>()V".
            result.add("<init>(" + constructor + ")V");
        }
        return result.toArray(new String[0]);
    }

    /**
     * Reads the entire input stream as UTF-8, joining the lines without separators.
     *
     * @param stream the input stream
     * @return the content of the input stream
     * @throws IOException on error
     */
    public static final String readAll(InputStream stream) throws IOException {
        // Decodes the bytes as UTF-8 whatever the platform default charset is; readLine strips the
        // line ends, so "a\nb\n" yields "ab".
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charset.forName("UTF-8")));
        String data;
        try {
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            data = builder.toString();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        // Reached only on success, so the reader is closed here with no cause; it is closed
        // exactly once on either path.
        CloseableKt.closeFinally(reader, null);
        Preconditions3.checkExpressionNotNull(data, "buffReader.use { reader …data.toString()\n        }");
        return data;
    }

    /**
     * a helper function to map between service rewards tier name to {@link FuelRewardsTier} model.
     *
     * @param it - the tier name.
     * @return the {@link FuelRewardsTier}.
     */
    public static final FuelRewardsTier parseFuelRewardsTier(String it) {
        // Checks SILVER, then GOLD, then PLATINUM, and returns the first match; a name matching
        // none of them, such as "BRONZE", yields UNKNOWN rather than an error.
        return StringUtils2.equals(it, "SILVER", true) ? FuelRewardsTier.SILVER : StringUtils2.equals(it, "GOLD", true) ? FuelRewardsTier.GOLD : StringUtils2.equals(it, "PLATINUM", true) ? FuelRewardsTier.PLATINUM : FuelRewardsTier.UNKNOWN;
    }

    /**
     * Prefixes each signature with the given internal class name.
     *
     * @param internalName the internal class name
     * @param signatures   the member signatures
     * @return a {@link LinkedHashSet} of string signature representations
     */
    public static LinkedHashSet toSignatureSet(String internalName, String... signatures) {
        Preconditions3.checkParameterNotNull(internalName, "internalName");
        Preconditions3.checkParameterNotNull(signatures, "signatures");
        // LinkedHashSet keeps the signatures in argument order and drops duplicates, so repeating
        // a signature adds it only once.
        LinkedHashSet result = new LinkedHashSet();
        for (String signature : signatures) {
            // Joins class and member with a dot, so "java/lang/String" and "length()I" give
            // "java/lang/String.length()I".
            result.add(internalName + "." + signature);
        }
        return result;
    }

    /**
     * Creates the signature set for a class in {@code java/lang/}.
     *
     * @param signatures member signatures.
     * @return a new {@link LinkedHashSet} instance.
     */
    public static LinkedHashSet javaLangSignatures(String clazz, String... signatures) {
        Preconditions3.checkParameterNotNull(signatures, "signatures");
        // The class name is appended to the package path, so "String" becomes "java/lang/String";
        // the array is copied before being passed on as the varargs.
        return toSignatureSet("java/lang/".concat(clazz), Arrays.copyOf(signatures, signatures.length));
    }

    /**
     * Creates the signature set for a class in {@code java/util/}.
     *
     * @param entries member signatures.
     * @return a new {@link LinkedHashSet} instance.
     */
    public static LinkedHashSet javaUtilSignatures(String className, String... entries) {
        // Same as javaLangSignatures but under java/util/, so "List" becomes "java/util/List".
        return toSignatureSet("java/util/".concat(className), Arrays.copyOf(entries, entries.length));
    }

    /**
     * Retrieves the matching {@link FormData} at {@code identifier}.
     *
     * @param identifier Unique identifier within the form model.
     * @return {@link FormData} instance or {@code null} when there is none.
     */
    public static final FormData findFormData(MutableStateHolder stateHolder, String identifier) {
        Preconditions3.checkParameterNotNull(stateHolder, "<this>");
        Preconditions3.checkParameterNotNull(identifier, "identifier");
        // Reads the state holder's current snapshot at call time, so later form changes are not
        // reflected in the returned value.
        FormModel.Snapshot value = (FormModel.Snapshot) stateHolder.flowAdapter.getValue();
        Preconditions3.checkParameterNotNull(value, "<this>");
        Object obj = value.data.get(identifier);
        // A missing identifier and an entry of any other type both give null, so callers cannot
        // tell the two cases apart.
        return obj instanceof FormData ? (FormData) obj : null;
    }

    /**
     * Reads the metadata entry from the given buffer.
     *
     * @param buffer Corresponding {@link MappedByteBuffer} instance.
     * @return A {@link MetadataTable} instance.
     * @throws IOException if no metadata entry is found
     */
    public static MetadataTable readMetadata(MappedByteBuffer buffer) throws IOException {
        // Works on a duplicate so the position and byte-order changes below do not move the
        // caller's buffer, while the bytes stay shared.
        ByteBuffer data = buffer.duplicate();
        data.order(ByteOrder.BIG_ENDIAN);

        // Skips the first four header bytes before the table count.
        data.position(data.position() + 4);

        // The count is an unsigned 16-bit value, so masking gives 0 to 65535 instead of a negative
        // number for high values.
        int tableCount = data.getShort() & 0xFFFF;

        // More than 100 tables is rejected before the loop, which caps how far the directory walk
        // can read.
        if (tableCount > 100) throw new IOException("Cannot read metadata.");

        // Skips the remaining six header bytes so the position lands on the first directory
        // record.
        data.position(data.position() + 6);

        // Offset of the table tagged 1835365473, or -1 when absent.
        long metadataOffset = -1L;

        // Each directory record is 16 bytes: a tag, four skipped bytes, an unsigned offset and
        // four more skipped bytes; the loop stops at the first matching tag.
        for (int i = 0; i < tableCount; i++) {
            int tag = data.getInt();
            data.position(data.position() + 4);
            // Masking reads the offset as unsigned, so a stored 0xFFFFFFFF becomes 4294967295 and
            // can never equal the -1 sentinel.
            long offset = data.getInt() & 0xFFFFFFFFL;
            data.position(data.position() + 4);

            if (1835365473 == tag) {
                metadataOffset = offset;
                break;
            }
        }

        // When no directory record matched, control goes straight to the IOException at the end.
        if (metadataOffset != -1L) {
            // Moving by the difference from the current position sets the absolute position to the
            // table offset.
            data.position(data.position() + (int) (metadataOffset - data.position()));

            // Skips 12 bytes of the table header before the unsigned entry count.
            data.position(data.position() + 12);
            long entryCount = data.getInt() & 0xFFFFFFFFL;

            // Each entry is 12 bytes: tag, offset relative to the table start, and a third word
            // that is read only to advance.
            for (int i = 0; i < entryCount; i++) {
                int tag = data.getInt();
                long offset = data.getInt() & 0xFFFFFFFFL;
                data.getInt();

                if (1164798569 == tag || 1701669481 == tag) {
                    // Entry offsets are relative to the table, so an entry offset of 40 in a table
                    // at 1000 moves to 1040.
                    data.position((int) (offset + metadataOffset));
                    MetadataTable table = new MetadataTable();
                    // The structure inside the entry is little-endian, unlike the big-endian
                    // directory; the order change stays on the buffer stored in the returned
                    // table.
                    data.order(ByteOrder.LITTLE_ENDIAN);
                    // An absolute read, so the position stays at the entry start while the root
                    // offset is added to it.
                    int rootOffset = data.getInt(data.position());
                    // For example a value of 12 read at 1040 puts the root at 1052.
                    int position = data.position() + rootOffset;
                    table.buffer = data;
                    table.position = position;
                    // The index start lies back from the root by the int stored there, so a stored
                    // 8 at 1052 gives 1044.
                    table.indexStart = position - data.getInt(position);
                    // The index size is read as a signed 16-bit value at the index start.
                    table.indexSize = table.buffer.getShort(table.indexStart);
                    return table;
                }
            }
        }

        // Reached both when the table tag is absent and when no entry carries either accepted tag,
        // so callers get the same error for both.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Sets the proper tag for the lifecycle owner.
     *
     * @param owner Corresponding owner.
     */
    public static final void setLifecycleOwnerTag(View view, LifecycleOwner owner) {
        Preconditions3.checkParameterNotNull(view, "<this>");
        // Stores the owner under the view-tree lifecycle owner id, the tag key that lookups for a
        // view's lifecycle owner read.
        view.setTag(R.id.view_tree_lifecycle_owner, owner);

    }

    /**
     * Parses the passed {@code dateString} to Date object
     * @param dateString - string to be parsed
     * @return - Parsed date
     * @throws ErrorWrapperException - wrapping a {@link FuelRewardsError} in case parsing failed
     */
    public static final Date parseDate(String dateString) {
        try {
            Preconditions3.checkParameterNotNull(dateString, "dateString");
            try {
                // The pattern expects a four-digit year, month and day, a space, then 24-hour time
                // to the second; each call builds its own formatter, so no formatter instance is
                // shared between calls.
                Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateString);
                Preconditions3.checkNotNull(parsed);
                return parsed;
            } catch (Exception e) {
                // Any parse error is replaced by a FuelRewardsError with code 1, so the original
                // exception and its message are not passed on.
                throw new ErrorWrapperException(new FuelRewardsError(1, "Error parsing date"));
            }
        } catch (Throwable thrown) {
            // The outer catch rethrows whatever reached it unchanged, including the
            // ErrorWrapperException from the inner catch, without this method having to declare
            // it.
            throw rethrow(thrown);
        }
    }


    /**
     * A mapper that transforms a {@link RewardDetails} to {@link OfferDetailsResponse}, each balance
     * ({@link FuelRewardsRewardDetailsOffersRemoteEntity}) to a {@link GeoPointResponse}.
     *
     * @return the provided {@link RewardDetails} as {@link OfferDetailsResponse}
     */
    public static final OfferDetailsResponse toOfferDetailsResponse(RewardDetails details) {
        Preconditions3.checkParameterNotNull(details, "<this>");
        // Values are passed to the constructor by position, so the getter names here need not
        // match the target field names.
        String id = details.getRewardType();
        double amount = details.getRedeemableRewards();
        String title = details.getTotalRewards();
        String description = details.getRewardExpirationAmount();
        String imageName = details.getRewardExpirationDate();
        String type = details.getUnRedeemableRewards();
        String category = details.getLifeTimeSavings();
        Iterable iterable = details.getBalances();
        // Presizes the list from the balances so each balance maps to exactly one GeoPointResponse
        // in the same order.
        ArrayList points = new ArrayList<>(CollectionUtils.initialCapacity(iterable));
        for (FuelRewardsRewardDetailsOffersRemoteEntity point : (Iterable<FuelRewardsRewardDetailsOffersRemoteEntity>) iterable) {
            Preconditions3.checkParameterNotNull(point, "<this>");
            points.add(new GeoPointResponse(point.getRedeemableRewards(), point.getTotalRewards(), point.getUnRedeemableRewards(), point.getOfferUdk()));
        }
        return new OfferDetailsResponse(id, amount, title, description, imageName, type, category, points);
    }

    /**
     * A mapper that transforms a {@link LocationsResponse} to {@link DetailsResponse}.
     *
     * @return the provided {@link LocationsResponse} as {@link DetailsResponse}
     */
    public static final DetailsResponse toDetailsResponse(LocationsResponse response) {
        // Locations are mapped in response order; paging fields are copied after the loop.
        Iterable iterable = response.getLocations();
        ArrayList locations = new ArrayList<>(CollectionUtils.initialCapacity(iterable));
        for (FuelRewardsLocationRemoteEntity location : (Iterable<FuelRewardsLocationRemoteEntity>) iterable) {
            Preconditions3.checkParameterNotNull(location, "<this>");
            int activeOfferCount = location.getActiveOfferCount();
            FuelRewardsAddressRemoteEntity address = location.getAddress();
            Preconditions3.checkParameterNotNull(address, "<this>");
            // The address is copied field by field into an ItemInfoResponse; its null values are
            // passed through unchanged.
            ItemInfoResponse addressInfo = new ItemInfoResponse(address.getCity(), address.getStateCode(), address.getStreet1(), address.getStreet2(), address.getZipCode());
            List<String> categories = location.getCategories();
            Iterable messageItems = location.getDisplayMessage();
            ArrayList fuelDetails = null;
            List displayMessages;
            if (messageItems != null) {
                ArrayList mappedMessages = new ArrayList<>(CollectionUtils.initialCapacity(messageItems));
                displayMessages = mappedMessages;
                for (DisplayMessage message : (Iterable<DisplayMessage>) messageItems) {
                    Preconditions3.checkParameterNotNull(message, "<this>");
                    String value = message.getValue();
                    String amount = message.getAmount();
                    // Null message value or amount becomes an empty string, so each TierResponse
                    // holds two non-null strings.
                    mappedMessages.add(new TierResponse(value == null ? "" : value, amount == null ? "" : amount));
                }
            } else {
                displayMessages = null;
            }
            // A location with no display messages gets the shared empty list rather than null.
            List empty = EmptyLists.EMPTY;
            if (displayMessages == null) {
                displayMessages = empty;
            }
            double distance = location.getDistance();
            Iterable fuelDetailItems = location.getFuelDetails();
            // Fuel details follow the same rule: a null list becomes EmptyLists.EMPTY, otherwise
            // each item is copied into a FuelDetailEntity.
            if (fuelDetailItems != null) {
                fuelDetails = new ArrayList<>(CollectionUtils.initialCapacity(fuelDetailItems));
                for (FuelRewardsFuelDetailRemoteEntity detail : (Iterable<FuelRewardsFuelDetailRemoteEntity>) fuelDetailItems) {
                    Preconditions3.checkParameterNotNull(detail, "<this>");
                    fuelDetails.add(new FuelDetailEntity(
                            detail.getFuelClassification(),
                            detail.getLongDescription(),
                            detail.getMemberFuelPrice(),
                            detail.getRetailFuelPrice(),
                            detail.getShortDescription()
                    ));
                }
            }
            List fuelDetailList = fuelDetails == null ? empty : fuelDetails;
            int id = location.getId();
            String imageName = location.getImageName();
            String latitude = location.getLatitude();
            String longitude = location.getLongitude();
            String memberFuelPrice = location.getMemberFuelPrice();
            // Member and retail prices default to an empty string when null; the other strings,
            // such as name and url, may stay null.
            String memberPrice = memberFuelPrice == null ? "" : memberFuelPrice;
            String name = location.getName();
            int offerCount = location.getOfferCount();
            String phoneNumber = location.getPhoneNumber();
            String retailFuelPrice = location.getRetailFuelPrice();
            String retailPrice = retailFuelPrice == null ? "" : retailFuelPrice;
            String retailerId = location.getRetailerId();
            String retailerName = location.getRetailerName();
            String url = location.getUrl();
            locations.add(new FuelRewardsLocationEntity(
                    activeOfferCount,
                    addressInfo,
                    categories,
                    displayMessages,
                    distance,
                    fuelDetailList,
                    id,
                    imageName,
                    latitude,
                    longitude,
                    memberPrice,
                    name,
                    offerCount,
                    phoneNumber,
                    retailPrice,
                    retailerId,
                    retailerName,
                    url
            ));
        }
        boolean lastPage = response.isLastPage();
        String message = response.getMessage();
        String status = response.getStatus();
        int totalCount = response.getTotalCount();
        return new DetailsResponse(locations, lastPage, message, status, totalCount);
    }

    /**
     * A mapper that transforms a [FuelRewardsOfferRemoteEntity] to [HistoryItem].
     *
     * @return the provided [FuelRewardsOfferRemoteEntity] as [HistoryItem]
     */
    public static final HistoryItem mapToHistoryItem(FuelRewardsOfferRemoteEntity offer) {
        Preconditions3.checkParameterNotNull(offer, "<this>");
        return new HistoryItem(
                offer.getOfferId(),
                offer.getRetailerId(),
                offer.getRetailerName(),
                parseDate(offer.getOfferStartDate()),
                parseDate(offer.getOfferEndDate()),
                offer.getRewardAmount(),
                offer.getOfferRequirement(),
                offer.getCurPurchaseBal(),
                offer.getPurchaseBalExpDate().length() == 0 ? null : parseDate(offer.getPurchaseBalExpDate()),
                offer.getOfferEarned(),
                offer.getOfferDescription()
        );
    }

    /**
     * A mapper that transforms a [RetailerOffersResponse] to [ProgramResponse].
     *
     * @return the provided [RetailerOffersResponse] as [ProgramResponse]
     */
    public static final ProgramResponse toProgramResponse(RetailerOffersResponse response) {
        Iterable iterable = response.getOffers();
        ArrayList offers = new ArrayList<>(CollectionUtils.initialCapacity(iterable));
        for (FuelRewardsOfferDetailsRemoteEntity offer : (Iterable<FuelRewardsOfferDetailsRemoteEntity>) iterable) {
            int id = offer.getId();
            String rank = offer.getRank();
            float rewardAmount = offer.getRewardAmount();
            String rewardType = offer.getRewardType();
            String multiplier = offer.getMultiplier();
            String description = offer.getDescription();
            String longDescription = offer.getLongDescription();
            String termsAndConditions = offer.getTermsAndConditions();
            // The start date must always parse, while an empty end date is allowed and becomes
            // null.
            Date startDate = parseDate(offer.getStartDate());
            Date endDate = offer.getEndDate().length() == 0 ? null : parseDate(offer.getEndDate());
            String imageName = offer.getImageName();
            FuelRewardsRequirementsRemoteEntity requirements = offer.getRequirements();
            // The requirements object is copied only when present; a missing one leaves the
            // offer's requirements null.
            FuelRewardsRequirements link = requirements != null ? new FuelRewardsRequirements(
                    requirements.getCcLinked(),
                    requirements.getDiningOptedIn(),
                    requirements.getFrnCardLinked(),
                    requirements.getLcLinked(),
                    requirements.getMcLinked()
            ) : null;
            List<String> categories = offer.getCategories();
            String frictionOfferStatus = offer.getFrictionOfferStatus();
            String displayTags = offer.getDisplayTags();
            Iterable productItems = offer.getProducts();
            List products;
            if (productItems != null) {
                ArrayList mappedProducts = new ArrayList<>(CollectionUtils.initialCapacity(productItems));
                products = mappedProducts;
                for (FuelRewardsProductEntity product : (Iterable<FuelRewardsProductEntity>) productItems) {
                    Preconditions3.checkParameterNotNull(product, "<this>");
                    mappedProducts.add(new ProgramSubEntryResponse(
                            product.getProductId(),
                            product.getProductCode(),
                            product.getName(),
                            product.getRewardAmount(),
                            product.getRewardType(),
                            product.getUnit()
                    ));
                }
            } else {
                products = null;
            }
            // A null product list becomes EmptyLists.EMPTY, so offers always carry a non-null
            // product list.
            if (products == null) {
                products = EmptyLists.EMPTY;
            }
            Iterable attributeItems = offer.getAttributeRewards();
            ArrayList attributeRewards;
            if (attributeItems != null) {
                attributeRewards = new ArrayList<>(CollectionUtils.initialCapacity(attributeItems));
                for (FuelRewardsAttributeRewardsRemoteEntity attribute : (Iterable<FuelRewardsAttributeRewardsRemoteEntity>) attributeItems) {
                    Preconditions3.checkParameterNotNull(attribute, "<this>");
                    attributeRewards.add(new FuelRewardEntity(
                            attribute.getTag(),
                            attribute.getRewardAmount(),
                            attribute.getRewardType(),
                            attribute.getProduct()
                    ));
                }
            } else {
                // Unlike products, a missing attribute reward list stays null in the resulting
                // entity.
                attributeRewards = null;
            }
            offers.add(new FuelRewardsOfferDetailsEntity(
                    id,
                    rank,
                    rewardAmount,
                    rewardType,
                    multiplier,
                    description,
                    longDescription,
                    termsAndConditions,
                    startDate,
                    endDate,
                    imageName,
                    link,
                    categories,
                    frictionOfferStatus,
                    displayTags,
                    products,
                    attributeRewards
            ));
        }
        // Status and message are copied as they are; only the offers list is rebuilt.
        return new ProgramResponse(response.getStatus(), response.getMessage(), offers);
    }

    /**
     * A mapper that transforms a [MemberDetailsResponse] to [AccountResponse].
     *
     * @return the provided [MemberDetailsResponse] as [AccountResponse]
     */
    public static final AccountResponse toAccountResponse(MemberDetailsResponse account) {
        int memberId = account.getMemberId();
        String cardNumber = account.getCardNumber();
        // Card number, email, phone, status, city, state, address and zip code default to an empty
        // string when null, while first and last name keep null.
        String cardNumberValue = cardNumber == null ? "" : cardNumber;
        String firstName = account.getFirstName();
        String lastName = account.getLastName();
        String email = account.getEmail();
        String emailValue = email == null ? "" : email;
        String phoneNumber = account.getPhoneNumber();
        String phoneNumberValue = phoneNumber == null ? "" : phoneNumber;
        String status = account.getStatus();
        String statusValue = status == null ? "" : status;
        String city = account.getCity();
        String cityValue = city == null ? "" : city;
        String state = account.getState();
        if (state == null) {
            state = "";
        }
        String address = account.getAddress();
        if (address == null) {
            address = "";
        }
        String zipCode = account.getZipCode();
        if (zipCode == null) {
            zipCode = "";
        }
        Iterable iterable = account.getMembers();
        ArrayList attributes = new ArrayList<>(CollectionUtils.initialCapacity(iterable));
        for (MemberProgram attribute : (Iterable<MemberProgram>) iterable) {
            Preconditions3.checkParameterNotNull(attribute, "<this>");
            String name = attribute.getName();
            // The tier name is matched against the known tiers, so an unknown or unexpected name
            // yields UNKNOWN.
            FuelRewardsTier tier = parseFuelRewardsTier(attribute.getTier());
            String attributeStatus = attribute.getParticipantId();
            String expiration = attribute.getExpirationDate();
            // A null expiration gives a null date; a non-null value that does not match the
            // pattern throws and abandons the whole account mapping.
            Date expirationDate = expiration != null ? parseDate(expiration) : null;
            List<FuelRewardsMembeRewardsRemoteEntity> rewards = attribute.getRewards();
            FuelRewardsMembeRewardsRemoteEntity reward;
            RewardAmount rewardAmount;
            // Only the first reward is used; an empty list leaves the reward amount null.
            if (rewards != null && !rewards.isEmpty() && (reward = rewards.get(0)) != null) {
                rewardAmount = new RewardAmount(reward.getType(), reward.getAmount());
            } else {
                rewardAmount = null;
            }
            FuelRewardsMemberAttributesDetailsRemoteEntity details = attribute.getDetails();
            FuelRewardsDetails tiers;
            if (details != null) {
                Iterable progressItems = details.getProgress();
                // Each progress entry parses both its next tier and its evaluation end date, so
                // one bad date there fails the whole call.
                ArrayList progress = new ArrayList<>(CollectionUtils.initialCapacity(progressItems));
                for (FuelRewardsMemberAttributesDetailsProgressRemoteEntity entry : (Iterable<FuelRewardsMemberAttributesDetailsProgressRemoteEntity>) progressItems) {
                    Preconditions3.checkParameterNotNull(entry, "<this>");
                    progress.add(new TierEntryResponse(
                            entry.getRequirement(),
                            parseFuelRewardsTier(entry.getNextStatus()),
                            parseDate(entry.getEvalEndDate())
                    ));
                }
                tiers = new FuelRewardsDetails(progress);
            } else {
                tiers = null;
            }
            // Attributes keep the order of the members list, one entity per member.
            attributes.add(new FuelRewardsMemberAttributesEntity(name, tier, attributeStatus, expirationDate, rewardAmount, tiers));
        }
        return new AccountResponse(
                memberId,
                cardNumberValue,
                firstName,
                lastName,
                emailValue,
                phoneNumberValue,
                statusValue,
                cityValue,
                state,
                address,
                zipCode,
                attributes
        );
    }

    /**
     * A mapper that transforms an [UserResponse] to [UserEntity].
     *
     * @return the provided [UserResponse] as [UserEntity]
     */
    public static final UserEntity toUserEntity(UserResponse info) {
        String userId = info.getMemberId();
        // Only the member id defaults to an empty string; the other values are passed as they
        // come.
        String userIdValue = userId == null ? "" : userId;
        int statusCode = info.getAccountNumber();
        String email = info.getFirstName();
        String name = info.getLastName();
        String accessToken = info.getToken().getAccessToken();
        String refreshToken = info.getToken().getRefreshToken();
        // Expiry in seconds turned into an absolute time in milliseconds.
        long expiresAt = System.currentTimeMillis() + info.getToken().getExpiresIn() * 1000;
        // For example an expiry of 3600 seconds gives the current time plus 3,600,000
        // milliseconds.
        TokenPair tokens = new TokenPair(expiresAt, accessToken, refreshToken);
        return new UserEntity(userIdValue, statusCode, email, name, tokens);
    }

    /**
     * Returns the [Class] instance for a class with that name or {@code null} if it does not exist.
     *
     * @param fqName The fully-qualified name of the class.
     */
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        Preconditions3.checkParameterNotNull(classLoader, "<this>");
        Preconditions3.checkParameterNotNull(fqName, "fqName");
        try {
            // Passing false for initialize means the class is loaded without running its static
            // initializers.
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException e) {
            // Only a missing class yields null; any other failure from loading, such as a linkage
            // error, propagates to the caller.
            return null;
        }
    }


    /**
     * Navigator2 callback that takes no action, like the callbacks below.
     */
    public void onMessage(String value) {
    }

    public void onSplashViewType(SplashViewType splashViewType) {
        // The splash view type is only checked and then ignored.
        Preconditions3.checkParameterNotNull(splashViewType, "splashViewType");
    }

    public void onFlag(boolean it) {
    }

    public void onScreenEntry(ScreenEntry screenEntry) {
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(x) so the call site ends
        // there.
        throw (T) thrown;
    }
}
