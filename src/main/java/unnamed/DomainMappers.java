/*
 * Converts response transfer objects for payment methods, payment details, car-wash carts and
 * orders, store details, receipts, purchases, contracts and subscriptions into models, and
 * converts payment methods and account payloads back again. Each mapper is static and first
 * rejects a null receiver through Intrinsics. It then copies fields into the target's constructor
 * or public fields and rebuilds nested lists in presized ArrayLists. Payment methods and cards
 * hand their payloads to toPaymentAccountModel or toPaymentAccountDto, which choose a conversion
 * by runtime type and return null for any other type. Absent nested blocks usually become null
 * models, while some absent lists become EmptyLists.EMPTY. No state is kept between calls.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DomainMappers {
    /**
     * Two payloads are converted independently: the method's own details and the card's payload,
     * and either can be null while the other is set.
     */
    public static final PaymentMethodModel toPaymentMethodModel(PaymentMethodDto paymentMethodDto) {
        Intrinsics.checkNotNullParameter(paymentMethodDto, "<this>");

        PaymentCardDto paymentCardDto = paymentMethodDto.card;
        PaymentCardModel paymentCardModel = null;

        // A null details field gives a null payload, and so does a details object of a type
        // toPaymentAccountModel does not recognise.
        SerializableMarker paymentAccountModel = paymentMethodDto.details != null ? toPaymentAccountModel(paymentMethodDto.details) : null;
        if (paymentCardDto != null) {
            SerializableMarker paymentAccountModel2 = paymentCardDto.payload != null ? toPaymentAccountModel(paymentCardDto.payload) : null;
            String brandName = paymentCardDto.brandName;
            Integer authLimit = paymentCardDto.authLimit;
            String paymentSourceId = paymentCardDto.paymentSourceId;
            String mainDisplayText = paymentCardDto.mainDisplayText;
            String secondaryDisplayText = paymentCardDto.secondaryDisplayText;
            String cardImageUrl = paymentCardDto.cardImageUrl;
            Date date = paymentCardDto.expirationDate;
            boolean isCardSupported = paymentCardDto.isCardSupported;
            String cardIssuerId = paymentCardDto.cardIssuerId;
            String lastFour = paymentCardDto.lastFour;
            // The constructor takes its arguments in a different order from the locals above:
            // paymentSourceId comes first, and brandName and authLimit come last.
            paymentCardModel = new PaymentCardModel(paymentSourceId, mainDisplayText, secondaryDisplayText, cardImageUrl, date, isCardSupported, paymentAccountModel2, cardIssuerId, lastFour, brandName, authLimit);
        }
        // Without a card the model's card stays null; requiresPin and ranking are passed through
        // unchanged.
        return new PaymentMethodModel(paymentMethodDto.paymentMethodEnum, paymentMethodDto.requiresPin, paymentAccountModel, paymentCardModel, paymentMethodDto.ranking);
    }

    public static final PaymentDetailsModel toPaymentDetailsModel(PaymentDetailsDto paymentDetailsDto) {
        Intrinsics.checkNotNullParameter(paymentDetailsDto, "<this>");

        // This version's PaymentDetailsModel (written from its reader, PaymentViewStateMapper) holds the
        // store's address lines and the details by name, not the transfer object's fields in order.
        StoreAddress addressModel;
        ItemDetailsModel itemDetailsModel = null;
        USPaymentsAddress usPaymentsAddress = paymentDetailsDto.address;
        // The address is required, so a response without one throws here before any line item is
        // read.
        Intrinsics.checkNotNullParameter(usPaymentsAddress, "<this>");
        addressModel = new StoreAddress(usPaymentsAddress.streetAddress, usPaymentsAddress.city, usPaymentsAddress.postalCode, usPaymentsAddress.stateCode);
        List<PaymentLineItem> list = paymentDetailsDto.lineItems;
        // lineItems must be non-null, because the for-each loop below dereferences it.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(list));
        for (PaymentLineItem paymentLineItem : list) {
            Intrinsics.checkNotNullParameter(paymentLineItem, "<this>");
            ItemDetailsDto itemDetailsDto = paymentLineItem.paymentProduct;
            if (itemDetailsDto != null) {
                // This version's ItemDetailsModel keeps the detail's date and its code as the number;
                // a detail that is present is active.
                itemDetailsModel = new ItemDetailsModel(true, itemDetailsDto.expiration, itemDetailsDto.code);
            }
            arrayList.add(new CartItemSummary(paymentLineItem.itemDescription, paymentLineItem.formattedUnitPrice, paymentLineItem.formattedTotal, paymentLineItem.unitOfMeasure, paymentLineItem.posCode, paymentLineItem.paymentSystemProductCode, paymentLineItem.unitPrice, paymentLineItem.taxable, itemDetailsModel));
            // Resetting after each item keeps an item without a paymentProduct from inheriting the
            // previous item's details: for items [A with product, B without], A gets a details
            // model and B gets null.
            itemDetailsModel = null;
        }
        // The scalar fields pass through by name (the fee is the discount, the balance the redeemed
        // rewards); only the address and line items are converted.
        return new PaymentDetailsModel(paymentDetailsDto.transactionId, arrayList, paymentDetailsDto.totalAmount, paymentDetailsDto.formattedTotal, paymentDetailsDto.formattedTax, paymentDetailsDto.formattedSubtotal, paymentDetailsDto.subtotal, paymentDetailsDto.totalDiscount, paymentDetailsDto.redeemedAmount, addressModel, paymentDetailsDto.storeName, paymentDetailsDto.posDatetimeUtc, paymentDetailsDto.paymentMethod, paymentDetailsDto.cardType, paymentDetailsDto.lastFour, paymentDetailsDto.receiptData);
    }

    public static final CarWashCart toSubscriptionModel(CarwashCartSubscriptionDto subscriptionDto) {
        Intrinsics.checkNotNullParameter(subscriptionDto, "<this>");

        CarWashAddress storeDetailsModel;
        CarWashAddressEntity storeDetails = subscriptionDto.address;
        // A missing address leaves the cart's address null, not an empty CarWashAddress.
        if (storeDetails != null) {
            storeDetailsModel = new CarWashAddress();
            storeDetailsModel.streetAddress = storeDetails.streetAddress;
            storeDetailsModel.city = storeDetails.city;
            storeDetailsModel.stateCode = storeDetails.stateCode;
            storeDetailsModel.postalCode = storeDetails.postalCode;
            storeDetailsModel.countryIsoCode = storeDetails.countryIsoCode;
        } else {
            storeDetailsModel = null;
        }
        List<UsPaymentsCartCarWashLineItemsEntity> items = subscriptionDto.lineItems;
        // The line item list must be non-null, because the loop dereferences it.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(items));

        List<SubscriptionTagDto> promotions;
        ArrayList arrayList2;
        for (UsPaymentsCartCarWashLineItemsEntity item : items) {
            Intrinsics.checkNotNullParameter(item, "<this>");

            promotions = item.offers;
            arrayList2 = null;
            // An item with null offers passes null to CarWashLineItem, not an empty list; an empty
            // offers list gives an empty list.
            if (promotions != null) {
                ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOf(promotions));
                for (SubscriptionTagDto promotion : promotions) {
                    Intrinsics.checkNotNullParameter(promotion, "<this>");
                    // Each offer is rebuilt from its programId alone, so only that value is passed
                    // on.
                    SubscriptionTagDto promotionModel = new SubscriptionTagDto(promotion.programId);
                    arrayList4.add(promotionModel);
                }
                arrayList2 = arrayList4;
            }
            // A null quantity stays null; any other value goes through intValue and is boxed again
            // as an Integer.
            CarWashLineItem model = new CarWashLineItem(item.unitPrice, item.unitOfMeasure, item.formattedUnitPrice, item.itemId, item.itemDescription, item.posCode, item.paymentSystemProductCode, item.quantity != null ? item.quantity.intValue() : null, item.total, item.formattedTotal, item.isFuelItem, arrayList2);
            arrayList.add(model);
        }
        List<String> lst = subscriptionDto.loyaltyPointsMessages;
        // The messages list is required, so a cart response without it throws here after the line
        // items have been built.
        Intrinsics.checkNotNullParameter(lst, "loyaltyPointsMessages");
        // The cart is created empty and then filled field by field, with subtotal stored as
        // subTotal.
        CarWashCart model = new CarWashCart(0);
        // By name: the cart answer carries no card's last four digits and no currency, so those stay null.
        model.loyaltyPointsMessages = lst;
        model.transactionId = subscriptionDto.transactionId;
        model.storeNumber = subscriptionDto.storeNumber;
        model.storeName = subscriptionDto.storeName;
        model.address = storeDetailsModel;
        model.merchantId = subscriptionDto.merchantId;
        model.cardType = subscriptionDto.cardType;
        model.subTotal = subscriptionDto.subtotal;
        model.totalAmount = subscriptionDto.totalAmount;
        model.taxAmount = subscriptionDto.taxAmount;
        model.totalDiscount = subscriptionDto.totalDiscount;
        model.lineItems = arrayList;
        return model;
    }

    public static final CarWashCode toReceiptModel(StoreTransaction storeTransaction) {
        Intrinsics.checkNotNullParameter(storeTransaction, "<this>");

        // Copies the transaction one field at a time into CarWashCode's constructor, in the order
        // of that constructor's parameters.
        return new CarWashCode(storeTransaction.sequence, storeTransaction.code, storeTransaction.date, storeTransaction.transactionId, storeTransaction.storeId, storeTransaction.storeAddress, storeTransaction.storeName, storeTransaction.city, storeTransaction.storeNumber, storeTransaction.storeState);
    }

    public static final ErrorTriple toStringTriple(ServiceError triple) {
        Intrinsics.checkNotNullParameter(triple, "<this>");

        // Keeps the error's key, message and type, in that order.
        return new ErrorTriple(triple.key, triple.message, triple.type);
    }

    public static final PaymentsStoreDetails toOrderModel(UsPaymentsStoreDetails storeDetails) {
        Intrinsics.checkNotNullParameter(storeDetails, "<this>");

        USPaymentsAddress usPaymentsAddress = storeDetails.address;
        // The address is required, and AddressModel takes city first and streetAddress last,
        // unlike StoreAddress in toPaymentDetailsModel.
        Intrinsics.checkNotNullParameter(usPaymentsAddress, "<this>");
        AddressModel address = new AddressModel(usPaymentsAddress.city, usPaymentsAddress.countryIsoCode, usPaymentsAddress.postalCode, usPaymentsAddress.stateCode, usPaymentsAddress.streetAddress);

        CarWashDetails carWashDetails;
        StoreCarWashDetails carWashDetails2 = storeDetails.carWashDetails;
        // Car-wash details are optional: without them the store model gets null, and with them it
        // always gets a list, even an empty one.
        if (carWashDetails2 != null) {
            // A null item list is replaced by EmptyLists.EMPTY, so CarWashDetails always gets a list.
            List washItems = EmptyLists.EMPTY;
            List<StoreCarWashItem> items = carWashDetails2.carWashItems;
            if (items != null) {
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(items));
                for (StoreCarWashItem carWashItem : items) {
                    Intrinsics.checkNotNullParameter(carWashItem, "<this>");
                    // Each wash item keeps its formatted price, price, product code and name.
                    arrayList.add(new CarWashPaymentItem(null, carWashItem.formattedPrice, carWashItem.price, carWashItem.productCode, carWashItem.name));
                }
                washItems = arrayList;
            }
            carWashDetails = new CarWashDetails(washItems, carWashDetails2.lastUpdatedOn);
        } else {
            carWashDetails = null;
        }
        StoreGeoLocation geoLocation = storeDetails.geoLocation;
        // Geolocation and mobile payment status are both required, and a null value for either
        // throws.
        Intrinsics.checkNotNullParameter(geoLocation, "<this>");
        GeoLocation geoLocation2 = new GeoLocation(geoLocation.latitude, geoLocation.longitude);
        USPaymentsMobilePaymentStatusEntity paymentStatus = storeDetails.mobilePaymentStatus;
        Intrinsics.checkNotNullParameter(paymentStatus, "<this>");
        MobilePaymentStatus mobilePaymentStatus = new MobilePaymentStatus(paymentStatus.allowInsidePayment, paymentStatus.allowOutsidePayment, paymentStatus.paymentsOffline);

        // Null services and islands lists are both replaced by the same EmptyLists.EMPTY list.
        List emptyList = EmptyLists.EMPTY;
        List<String> services = storeDetails.services;
        if (services == null) {
            services = emptyList;
        }
        List<Integer> islands = storeDetails.unavailablePumps;
        if (islands == null) {
            islands = emptyList;
        }
        // unavailablePumps is the list passed in the position of islands, after tenantName.
        return new PaymentsStoreDetails(address, carWashDetails, geoLocation2, storeDetails.isFullService, mobilePaymentStatus, storeDetails.numberOfPumps, services, storeDetails.sitePasscodeEnforced, storeDetails.storeId, storeDetails.storeName, storeDetails.tenantId, storeDetails.tenantName, islands);
    }

    /**
     * Turns a payload into the form that a PaymentMethodDto carries; the enrollment status string
     * is matched against BimEnrollmentState constants by their getState value.
     */
    public static final SerializableMarker toPaymentAccountDto(SerializableMarker model) {
        Intrinsics.checkNotNullParameter(model, "<this>");

        if (model instanceof USPaymentsBimPayloadEntity) {
            USPaymentsBimPayloadEntity entity = (USPaymentsBimPayloadEntity) model;
            BimEnrollmentState enrollmentState = null;
            for (BimEnrollmentState candidate : BimEnrollmentState.values()) {
                // areEqual compares with null allowed, so a null status string is compared like
                // any other value and never throws.
                if (Intrinsics.areEqual(candidate.getState(), entity.buyDirectEnrollmentStatus)) {
                    enrollmentState = candidate;
                    break;
                }
            }
            if (enrollmentState == null) {
                // A status that matches no constant falls back to OTHER: for a status of "X" that
                // equals no constant's state, the payload gets OTHER.
                enrollmentState = BimEnrollmentState.OTHER;
            }
            return new UsPaymentsBimPayload(entity.bimContractAcceptanceState, entity.bimContractVersion, enrollmentState, entity.bimContractWebUrl);
        } else if (model instanceof UsPaymentsCitiPayload) {
            UsPaymentsCitiPayload dto = (UsPaymentsCitiPayload) model;
            return new PaymentTokenModel(dto.productId, dto.productName, dto.correlationId);
        } else {
            // Any payload type besides the two handled here maps to null, so the caller's payload
            // field ends up null.
            return null;
        }
    }

    /**
     * Reverse of toPaymentAccountDto; the enum status is stored as its getState string, and a null
     * enum as null.
     */
    public static final SerializableMarker toPaymentAccountModel(SerializableMarker dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");

        if (dto instanceof UsPaymentsBimPayload) {
            UsPaymentsBimPayload model = (UsPaymentsBimPayload) dto;

            return new USPaymentsBimPayloadEntity(model.bimContractAcceptanceState, model.bimContractVersion, model.buyDirectEnrollmentStatus != null ? model.buyDirectEnrollmentStatus.getState() : null, model.bimContractWebUrl);
        } else if (dto instanceof PaymentTokenModel) {
            PaymentTokenModel payment = (PaymentTokenModel) dto;
            return new UsPaymentsCitiPayload(payment.productId, payment.productName, payment.correlationId);
        } else {
            return null;
        }
    }

    /**
     * Mirrors toPaymentMethodModel in the other direction, again converting the method payload and
     * the card payload separately.
     */
    public static final PaymentMethodDto toPaymentMethodDto(PaymentMethodModel paymentMethodModel) {
        Intrinsics.checkNotNullParameter(paymentMethodModel, "<this>");

        PaymentCardModel paymentCardModel = paymentMethodModel.card;
        PaymentCardDto paymentCardDto = null;

        SerializableMarker paymentAccountDto = paymentMethodModel.payload != null ? toPaymentAccountDto(paymentMethodModel.payload) : null;
        if (paymentCardModel != null) {
            // The card payload goes through the same type dispatch, so an unrecognised payload
            // type becomes null on the card.
            SerializableMarker payment = paymentCardModel.payload != null ? toPaymentAccountDto(paymentCardModel.payload) : null;
            String brandName = paymentCardModel.brandName;
            Integer authLimit = paymentCardModel.authLimit;
            String paymentSourceId = paymentCardModel.paymentSourceId;
            String mainDisplayText = paymentCardModel.mainDisplayText;
            String secondaryDisplayText = paymentCardModel.secondaryDisplayText;
            String cardImageUrl = paymentCardModel.cardImageUrl;
            Date date = paymentCardModel.expirationDate;
            boolean isCardSupported = paymentCardModel.isCardSupported;
            String cardIssuerId = paymentCardModel.cardIssuerId;
            String lastFour = paymentCardModel.lastFour;
            paymentCardDto = new PaymentCardDto(paymentSourceId, mainDisplayText, secondaryDisplayText, cardImageUrl, date, isCardSupported, payment, cardIssuerId, lastFour, brandName, authLimit);
        }
        // The last constructor argument is read from the model's authLimit, and the pin flag from
        // pinRequired.
        return new PaymentMethodDto(paymentMethodModel.paymentMethodEnum, paymentMethodModel.pinRequired, paymentAccountDto, paymentCardDto, paymentMethodModel.authLimit);
    }

    public static final UsPaymentTransaction toPurchaseModel(PurchaseDto purchaseDto) {
        Intrinsics.checkNotNullParameter(purchaseDto, "<this>");

        // Only the value of basketDetails is kept, wrapped in a RewardModel; a null basketDetails
        // leaves the reward null.
        MoneyAmount amount = purchaseDto.basketDetails;
        RewardModel rewardModel = null;
        if (amount != null) {
            rewardModel = new RewardModel(amount.value);
        }

        List<PointDto> tagItems = purchaseDto.lineItems;
        // lineItems must be non-null, because the loop dereferences it; each entry becomes a
        // CaboLineItem with its amounts carried over as they are.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(tagItems));
        for (PointDto tagItem : tagItems) {
            Intrinsics.checkNotNullParameter(tagItem, "<this>");
            arrayList.add(new CaboLineItem(tagItem.name, tagItem.grade, tagItem.quantity, tagItem.unitPrice, tagItem.upc, tagItem.amount, tagItem.discount, tagItem.total));
        }

        MeasureDto unit = purchaseDto.discountInfo;
        MeasureModel measureModel = null;
        if (unit != null) {
            // Discount info is optional and maps to a MeasureModel of count, amount, tax and
            // discount.
            measureModel = new MeasureModel(unit.count, unit.amount, unit.tax, unit.discount);
        }

        FeeDto fee = purchaseDto.deliveryInfo;
        FeeModel feeModel = null;
        if (fee != null) {
            // When delivery info is present its lines list must be non-null as well; when it is
            // absent the fee model stays null.
            List<FeeLineDto> feeItems = fee.lines;
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOf(feeItems));
            for (FeeLineDto feeItem : feeItems) {
                Intrinsics.checkNotNullParameter(feeItem, "<this>");
                arrayList2.add(new FeeLineModel(feeItem.date, feeItem.description, feeItem.number));
            }
            feeModel = new FeeModel(fee.count, fee.unitPrice, fee.subtotal, fee.total, arrayList2);
        }
        return new UsPaymentTransaction(purchaseDto.transactionId, purchaseDto.receiptId, purchaseDto.storeName, purchaseDto.storeAddress, purchaseDto.storeCity, purchaseDto.storeState, purchaseDto.storeZip, purchaseDto.timeStamp, purchaseDto.merchantId, purchaseDto.latitude, purchaseDto.longitude, purchaseDto.amount, purchaseDto.paymentMethod, purchaseDto.cardType, purchaseDto.cardLastFour, purchaseDto.basketPaymentState, rewardModel, arrayList, measureModel, feeModel, purchaseDto.sequenceNumber, purchaseDto.authCode, purchaseDto.errorMessage,
                purchaseDto.discountAmount, purchaseDto.taxAmount, purchaseDto.auditNumber, purchaseDto.receiptOrder, purchaseDto.taxDetails);
    }

    public static final TransactionStatusModel toTransactionStatusModel(TransactionStatusDto transactionStatusDto) {
        Intrinsics.checkNotNullParameter(transactionStatusDto, "<this>");

        // Only the status is kept.
        return new TransactionStatusModel(transactionStatusDto.status);
    }

    /**
     * This version's contract holds its id alone (ContractModel, written from the callers that read
     * it); the plan block of another version's contract has no class here.
     */
    public static final ContractModel toContractModel(ContractDto contractDto) {
        Intrinsics.checkNotNullParameter(contractDto, "<this>");

        return new ContractModel(contractDto.contractId);
    }

    public static final CarWashSubscriptionModel toCarWashSubscriptionModel(CarWashSubscriptionItem CarWashSubscriptionItem) {
        Intrinsics.checkNotNullParameter(CarWashSubscriptionItem, "<this>");

        String subscriberStatus = CarWashSubscriptionItem.subscriberStatus;
        UsPaymentsCarWashUserSubscriptionItemStatus itemStatus;
        // The null check is required because a switch on a null String throws a
        // NullPointerException.
        if (subscriberStatus != null) {
            // The match is exact and case-sensitive: "PaymentRetry" gives ON_HOLD_PAYMENT_RETRY,
            // but "paymentretry" or any unknown text falls to ERROR.
            switch (subscriberStatus) {
                case "Cancelled":
                    itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.CANCELLED;
                    break;
                case "PaymentRetry":
                    itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_PAYMENT_RETRY;
                    break;
                case "TechnicalError":
                    itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_TECHNICAL_ERROR;
                    break;
                case "NewCardRequired":
                    itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.ON_HOLD_NEW_CARD_REQUIRED;
                    break;
                case "Active":
                    itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.ACTIVE;
                    break;
                default:
                    itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.ERROR;
                    break;
            }
        } else {
            itemStatus = UsPaymentsCarWashUserSubscriptionItemStatus.ERROR;
        }
        // Apart from the status, every field is passed through unchanged, in the order of the
        // constructor's parameters.
        return new CarWashSubscriptionModel(CarWashSubscriptionItem.enrollmentDate, CarWashSubscriptionItem.kesseltronicsProductId, CarWashSubscriptionItem.nextPaymentDateFormatted, CarWashSubscriptionItem.subscriberId, itemStatus, CarWashSubscriptionItem.subscriptionDescription, CarWashSubscriptionItem.subscriptionId, CarWashSubscriptionItem.subscriptionName, CarWashSubscriptionItem.subscriptionPrice, CarWashSubscriptionItem.userPaymentSourceId);
    }

    public static final CarWashOrderModel toCarWashOrderModel(CarWashOrderDto CarWashOrderDto) {
        Intrinsics.checkNotNullParameter(CarWashOrderDto, "<this>");

        CarWashAddressEntity addressDto = CarWashOrderDto.address;
        CarWashAddress addressModel = null;
        // A missing address leaves the order's address null.
        if (addressDto != null) {
            addressModel = new CarWashAddress();
            addressModel.streetAddress = addressDto.streetAddress;
            addressModel.city = addressDto.city;
            addressModel.stateCode = addressDto.stateCode;
            addressModel.postalCode = addressDto.postalCode;
            addressModel.countryIsoCode = addressDto.countryIsoCode;
        }
        List<UsPaymentsCheckoutCarWashLineItemsEntity> carwashItems = CarWashOrderDto.lineItems;
        // lineItems must be non-null, because the loop dereferences it.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(carwashItems));
        for (UsPaymentsCheckoutCarWashLineItemsEntity carwashItem : carwashItems) {
            Intrinsics.checkNotNullParameter(carwashItem, "<this>");
            // Each item model is filled field by field from a no-argument instance; offers are not
            // read for checkout items.
            CarWashItemModel item = new CarWashItemModel();
            item.unitPrice = carwashItem.unitPrice;
            item.unitOfMeasure = carwashItem.unitOfMeasure;
            item.formattedUnitPrice = carwashItem.formattedUnitPrice;
            item.itemId = carwashItem.itemId;
            item.itemDescription = carwashItem.itemDescription;
            item.posCode = carwashItem.posCode;
            item.paymentSystemProductCode = carwashItem.paymentSystemProductCode;
            item.quantity = carwashItem.quantity;
            item.total = carwashItem.total;
            item.formattedTotal = carwashItem.formattedTotal;
            item.isFuelItem = carwashItem.isFuelItem;
            arrayList.add(item);
        }
        CarWashLocationDto locationDto = CarWashOrderDto.carWashDetails;
        // When car-wash details are present they are copied into a new CarWashLocationDto instead
        // of being reused, and carWashCode must then be non-null or the check below throws.
        CarWashLocationDto locationModel = null;
        if (locationDto != null) {
            String carWashCode = locationDto.carWashCode;
            Intrinsics.checkNotNullParameter(carWashCode, "carWashCode");
            locationModel = new CarWashLocationDto();
            locationModel.carWashCode = carWashCode;
            locationModel.carWashCodeExpiration = locationDto.carWashCodeExpiration;
            locationModel.carWashExpires = locationDto.carWashExpires;
            locationModel.carWashText = locationDto.carWashText;
            locationModel.carWashCodeExpirationDate = locationDto.carWashCodeExpirationDate;
        }

        // The order is filled after construction, and some fields are renamed: orderId becomes id,
        // totalDiscount becomes discountAmount and redeemedTotal becomes finalAmount.
        CarWashOrderModel model = new CarWashOrderModel(0);
        model.id = CarWashOrderDto.orderId;
        model.merchantId = CarWashOrderDto.merchantId;
        model.storeName = CarWashOrderDto.storeName;
        model.address = addressModel;
        model.cardType = CarWashOrderDto.cardType;
        model.cardLastFour = CarWashOrderDto.cardLastFour;
        model.fundingProviderName = CarWashOrderDto.fundingProviderName;
        model.subtotal = CarWashOrderDto.subtotal;
        model.totalAmount = CarWashOrderDto.totalAmount;
        model.taxAmount = CarWashOrderDto.taxAmount;
        model.discountAmount = CarWashOrderDto.totalDiscount;
        model.posDateTimeUtc = CarWashOrderDto.posDateTimeUtc;
        model.basketPaymentState = CarWashOrderDto.basketPaymentState;
        model.items = arrayList;
        model.carWashDetails = locationModel;
        model.finalAmount = CarWashOrderDto.redeemedTotal;
        return model;
    }
}
