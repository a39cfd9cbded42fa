package unnamed;

import com.telnono.fireblade.domain.model.uspayments.BimEnrollmentState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum;
import com.telnono.fireblade.domain.model.uspayments.UsPaymentsCarWashUserSubscriptionItemStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DomainMappers {
    public static final USPaymentMethodViewModel toPaymentMethodModel(PaymentMethodDto paymentMethodDto) {
        lt0.h(paymentMethodDto, "<this>");

        PaymentCardDto paymentCardDto = paymentMethodDto.d;
        PaymentCardModel paymentCardModel = null;

        SerializableMarker paymentAccountModel = paymentMethodDto.c != null ? toPaymentAccountModel(paymentMethodDto.c) : null;
        if (paymentCardDto != null) {
            SerializableMarker paymentAccountModel2 = paymentCardDto.payload != null ? toPaymentAccountModel(paymentCardDto.payload) : null;
            String str = paymentCardDto.brandName;
            Integer num = paymentCardDto.authLimit;
            String str2 = paymentCardDto.paymentSourceId;
            String str3 = paymentCardDto.mainDisplayText;
            String str4 = paymentCardDto.secondaryDisplayText;
            String str5 = paymentCardDto.cardImageUrl;
            Date date = paymentCardDto.expirationDate;
            boolean z = paymentCardDto.isCardSupported;
            String str6 = paymentCardDto.cardIssuerId;
            String str7 = paymentCardDto.lastFour;
            paymentCardModel = new PaymentCardModel(str2, str3, str4, str5, date, z, paymentAccountModel2, str6, str7, str, num);
        }
        return new USPaymentMethodViewModel(paymentMethodDto.a, paymentMethodDto.b, paymentAccountModel, paymentCardModel, paymentMethodDto.e);
    }

    public static final PaymentDetailsModel toPaymentDetailsModel(PaymentDetailsDto paymentDetailsDto) {
        lt0.h(paymentDetailsDto, "<this>");

        AddressModel addressModel;
        ItemDetailsModel itemDetailsModel = null;
        USPaymentsAddress usPaymentsAddress = paymentDetailsDto.a;
        lt0.h(usPaymentsAddress, "<this>");
        addressModel = new AddressModel(usPaymentsAddress.a, usPaymentsAddress.b, usPaymentsAddress.c, usPaymentsAddress.d, usPaymentsAddress.e);
        List<PaymentLineItem> list = paymentDetailsDto.m;
        // Each line item gets a fresh ItemDetailsModel or null; the reset after add keeps one
        // item's details from leaking into the next.
        ArrayList arrayList = new ArrayList(mC.m(list));
        for (PaymentLineItem paymentLineItem : list) {
            lt0.h(paymentLineItem, "<this>");
            ItemDetailsDto itemDetailsDto = paymentLineItem.i;
            if (itemDetailsDto != null) {
                String str5 = itemDetailsDto.d;
                if (str5 == null) {
                    // A null d field becomes an empty string, so ItemDetailsModel never receives
                    // null there.
                    str5 = "";
                }
                itemDetailsModel = new ItemDetailsModel(itemDetailsDto.a, itemDetailsDto.b, itemDetailsDto.c, str5, itemDetailsDto.e);
            }
            arrayList.add(new CartItemSummary(paymentLineItem.a, paymentLineItem.b, paymentLineItem.c, paymentLineItem.d, paymentLineItem.e, paymentLineItem.f, paymentLineItem.g, paymentLineItem.h, itemDetailsModel));
            itemDetailsModel = null;
        }
        // All scalar fields pass through in order; only the address and line items are converted.
        return new PaymentDetailsModel(addressModel, paymentDetailsDto.b, paymentDetailsDto.c, paymentDetailsDto.d, paymentDetailsDto.e, paymentDetailsDto.f, paymentDetailsDto.g, paymentDetailsDto.h, paymentDetailsDto.i, paymentDetailsDto.j, paymentDetailsDto.k, paymentDetailsDto.l, arrayList, paymentDetailsDto.n, paymentDetailsDto.o, paymentDetailsDto.p, paymentDetailsDto.q, paymentDetailsDto.r, paymentDetailsDto.s);
    }

    /**
     * Builds a CarWashCart from a subscription. Missing store details stay null, and items without
     * promotions keep a null promotion list rather than an empty one.
     */
    public static final CarWashCart toSubscriptionModel(SubscriptionDto subscriptionDto) {
        lt0.h(subscriptionDto, "<this>");

        StoreDetailsModel storeDetailsModel;
        StoreDetailsDto storeDetails = subscriptionDto.e;
        if (storeDetails != null) {
            storeDetailsModel = new StoreDetailsModel();
            storeDetailsModel.a = storeDetails.a;
            storeDetailsModel.b = storeDetails.b;
            storeDetailsModel.c = storeDetails.c;
            storeDetailsModel.d = storeDetails.d;
            storeDetailsModel.e = storeDetails.e;
        } else {
            storeDetailsModel = null;
        }
        List<LiveSiteCartItem> items = subscriptionDto.n;
        ArrayList arrayList = new ArrayList(mC.m(items));

        List<PromotionDto> promotions;
        ArrayList arrayList2;
        for (LiveSiteCartItem item : items) {
            lt0.h(item, "<this>");

            promotions = item.l;
            arrayList2 = null;
            if (promotions != null) {
                ArrayList arrayList4 = new ArrayList(mC.m(promotions));
                for (PromotionDto promotion : promotions) {
                    lt0.h(promotion, "<this>");
                    PromotionModel promotionModel = new PromotionModel();
                    promotionModel.a = promotion.a;
                    arrayList4.add(promotionModel);
                }
                arrayList2 = arrayList4;
            }
            CartLineItemModel model = new CartLineItemModel(item.a, item.b, item.c, item.d, item.e, item.f, item.g, item.h, item.i, item.j, item.k, arrayList2);
            arrayList.add(model);
        }
        List<String> lst = subscriptionDto.a;
        // The loyalty messages list must be non-null, or this check fails before the cart is
        // built.
        lt0.h(lst, "loyaltyPointsMessages");
        CarWashCart model = new CarWashCart(0);
        model.a = lst;
        model.b = subscriptionDto.b;
        model.c = subscriptionDto.c;
        model.d = subscriptionDto.d;
        model.e = storeDetailsModel;
        model.f = subscriptionDto.f;
        model.g = subscriptionDto.g;
        model.h = subscriptionDto.h;
        model.i = subscriptionDto.i;
        model.j = subscriptionDto.j;
        model.k = subscriptionDto.k;
        model.l = subscriptionDto.l;
        model.m = subscriptionDto.m;
        model.n = arrayList;
        return model;
    }

    public static final CarWashCode toReceiptModel(StoreTransaction storeTransaction) {
        lt0.h(storeTransaction, "<this>");

        return new CarWashCode(storeTransaction.a, storeTransaction.b, storeTransaction.c, storeTransaction.d, storeTransaction.e, storeTransaction.f, storeTransaction.g, storeTransaction.h, storeTransaction.i, storeTransaction.j);
    }

    /**
     * The three components of the tuple are cast to String; a component of another type fails with
     * ClassCastException.
     */
    public static final PaymentSheetCallbacks toStringTriple(ServiceError triple) {
        lt0.h(triple, "<this>");

        return new PaymentSheetCallbacks(triple.key, triple.message, triple.type);
    }

    public static final PaymentsStoreDetails toOrderModel(UsPaymentsStoreDetails storeDetails) {
        lt0.h(storeDetails, "<this>");

        USPaymentsAddress usPaymentsAddress = storeDetails.address;
        lt0.h(usPaymentsAddress, "<this>");
        AddressModel address = new AddressModel(usPaymentsAddress.city, usPaymentsAddress.countryIsoCode, usPaymentsAddress.postalCode, usPaymentsAddress.stateCode, usPaymentsAddress.streetAddress);

        CarWashDetails carWashDetails;
        CarWashDetails2 carWashDetails2 = storeDetails.carWashDetails;
        if (carWashDetails2 != null) {
            // A null item list is replaced by fU.a, so CarWashDetails always gets a list.
            List washItems = fU.a;
            List<CarWashItem2> items = carWashDetails2.carWashItems;
            if (items != null) {
                ArrayList arrayList = new ArrayList(mC.m(items));
                for (CarWashItem2 carWashItem : items) {
                    lt0.h(carWashItem, "<this>");
                    arrayList.add(new CarWashPaymentItem(carWashItem.a, carWashItem.b, carWashItem.c, carWashItem.d, carWashItem.e));
                }
                washItems = arrayList;
            }
            carWashDetails = new CarWashDetails(washItems, carWashDetails2.lastUpdatedOn);
        } else {
            carWashDetails = null;
        }
        GeoLocation2 geoLocation = storeDetails.geoLocation;
        // Geo location and payment status are required; the checks fail if either is null.
        lt0.h(geoLocation, "<this>");
        GeoLocation geoLocation2 = new GeoLocation(geoLocation.latitude, geoLocation.longitude);
        MobilePaymentStatus2 paymentStatus = storeDetails.mobilePaymentStatus;
        lt0.h(paymentStatus, "<this>");
        MobilePaymentStatus mobilePaymentStatus = new MobilePaymentStatus(paymentStatus.allowInsidePayment, paymentStatus.allowOutsidePayment, paymentStatus.paymentsOffline);

        // Null services and islands lists are both replaced by the same fU.a list.
        List emptyList = fU.a;
        List<String> services = storeDetails.services;
        if (services == null) {
            services = emptyList;
        }
        List<Integer> islands = storeDetails.unavailablePumps;
        if (islands == null) {
            islands = emptyList;
        }
        return new PaymentsStoreDetails(address, carWashDetails, geoLocation2, storeDetails.isFullService, mobilePaymentStatus, storeDetails.numberOfPumps, services, storeDetails.sitePasscodeEnforced, storeDetails.storeId, storeDetails.storeName, storeDetails.tenantId, storeDetails.tenantName, islands);
    }

    /**
     * Converts an account model back to its transfer form. A state string that matches no
     * BimEnrollmentState maps to OTHER, and an unrecognised account type yields null.
     */
    public static final SerializableMarker toPaymentAccountDto(SerializableMarker model) {
        lt0.h(model, "<this>");

        if (model instanceof UsPaymentsBimPayloadEntity) {
            UsPaymentsBimPayloadEntity entity = (UsPaymentsBimPayloadEntity) model;
            BimEnrollmentState enrollmentState = null;
            // This is a linear scan over values(), taking the first enum whose getState() equals
            // the stored string.
            for (BimEnrollmentState candidate : BimEnrollmentState.values()) {
                if (lt0.c(candidate.getState(), entity.c)) {
                    enrollmentState = candidate;
                    break;
                }
            }
            if (enrollmentState == null) {
                enrollmentState = BimEnrollmentState.OTHER;
            }
            return new UsPaymentsBimPayload(entity.a, entity.b, enrollmentState, entity.d);
        } else if (model instanceof UsPaymentsCitiPayload) {
            UsPaymentsCitiPayload dto = (UsPaymentsCitiPayload) model;
            return new PaymentTokenModel(dto.a, dto.b, dto.c);
        } else {
            return null;
        }
    }

    /**
     * This is the reverse of toPaymentAccountDto: enrollment state is stored as its getState()
     * string, or null when absent. Unknown types yield null.
     */
    public static final SerializableMarker toPaymentAccountModel(SerializableMarker dto) {
        lt0.h(dto, "<this>");

        if (dto instanceof UsPaymentsBimPayload) {
            UsPaymentsBimPayload model = (UsPaymentsBimPayload) dto;

            // A round trip only keeps the state string when it matches an enum; otherwise it comes
            // back as OTHER.
            return new UsPaymentsBimPayloadEntity(model.a, model.b, model.c != null ? model.c.getState() : null, model.d);
        } else if (dto instanceof PaymentTokenModel) {
            PaymentTokenModel payment = (PaymentTokenModel) dto;
            return new UsPaymentsCitiPayload(payment.a, payment.b, payment.c);
        } else {
            return null;
        }
    }

    /**
     * This mirrors toPaymentMethodModel field for field. The card argument order must match the
     * PaymentCardDto constructor exactly, because several adjacent fields are Strings and a swap
     * would still compile.
     */
    public static final PaymentMethodDto toPaymentMethodDto(USPaymentMethodViewModel paymentMethodModel) {
        lt0.h(paymentMethodModel, "<this>");

        PaymentCardModel paymentCardModel = paymentMethodModel.d;
        PaymentCardDto paymentCardDto = null;

        // Account payloads on both the method and its card go through toPaymentAccountDto, so an
        // unknown type becomes null there.
        SerializableMarker paymentAccountDto = paymentMethodModel.c != null ? toPaymentAccountDto(paymentMethodModel.c) : null;
        if (paymentCardModel != null) {
            SerializableMarker payment = paymentCardModel.g != null ? toPaymentAccountDto(paymentCardModel.g) : null;
            String str = paymentCardModel.j;
            Integer num = paymentCardModel.k;
            String str2 = paymentCardModel.a;
            String str3 = paymentCardModel.b;
            String str4 = paymentCardModel.c;
            String str5 = paymentCardModel.d;
            Date date = paymentCardModel.e;
            boolean z = paymentCardModel.f;
            String str6 = paymentCardModel.h;
            String str7 = paymentCardModel.i;
            paymentCardDto = new PaymentCardDto(str2, str3, str4, str5, date, z, payment, str6, str7, str, num);
        }
        return new PaymentMethodDto(paymentMethodModel.a, paymentMethodModel.b, paymentAccountDto, paymentCardDto, paymentMethodModel.e);
    }

    /**
     * Optional reward, measure and fee blocks stay null when absent. Tag items and fee items must
     * be non-null lists.
     */
    public static final UsPaymentTransaction toPurchaseModel(PurchaseDto purchaseDto) {
        lt0.h(purchaseDto, "<this>");

        MoneyAmount amount = purchaseDto.q;
        RewardModel rewardModel = null;
        if (amount != null) {
            rewardModel = new RewardModel(amount.a);
        }

        List<PointDto> tagItems = purchaseDto.r;
        ArrayList arrayList = new ArrayList(mC.m(tagItems));
        for (PointDto tagItem : tagItems) {
            lt0.h(tagItem, "<this>");
            arrayList.add(new PointModel(tagItem.a, tagItem.b, tagItem.c, tagItem.d, tagItem.e, tagItem.f, tagItem.g, tagItem.h));
        }

        MeasureDto unit = purchaseDto.s;
        MeasureModel measureModel = null;
        if (unit != null) {
            measureModel = new MeasureModel(unit.a, unit.b, unit.c, unit.d);
        }

        FeeDto fee = purchaseDto.t;
        FeeModel feeModel = null;
        if (fee != null) {
            List<FeeItemDto> feeItems = fee.e;
            ArrayList arrayList2 = new ArrayList(mC.m(feeItems));
            for (FeeItemDto feeItem : feeItems) {
                lt0.h(feeItem, "<this>");
                arrayList2.add(new FeeItemModel(feeItem.a, feeItem.b, feeItem.c));
            }
            feeModel = new FeeModel(fee.a, fee.b, fee.c, fee.d, arrayList2);
        }
        return new UsPaymentTransaction(purchaseDto.a, purchaseDto.b, purchaseDto.c, purchaseDto.d, purchaseDto.e, purchaseDto.f, purchaseDto.g, purchaseDto.h, purchaseDto.i, purchaseDto.j, purchaseDto.k, purchaseDto.l, purchaseDto.m, purchaseDto.n, purchaseDto.o, purchaseDto.p, rewardModel, arrayList, measureModel, feeModel, purchaseDto.u, purchaseDto.v, purchaseDto.w);
    }

    public static final TransactionStatusModel toTransactionStatusModel(TransactionStatusDto transactionStatusDto) {
        lt0.h(transactionStatusDto, "<this>");

        // The raw field is cast to the status enum; a value of another type fails with
        // ClassCastException.
        return new TransactionStatusModel((USPaymentsTransactionStatusEnum)transactionStatusDto.a);
    }

    public static final ContractModel toContractModel(ContractDto contractDto) {
        lt0.h(contractDto, "<this>");

        PlanDto planDto = contractDto.d;
        PlanModel planModel = null;
        if (planDto != null) {
            List<PlanItemDto> planItems = planDto.b;
            ArrayList arrayList = new ArrayList(mC.m(planItems));
            for (PlanItemDto planItem : planItems) {
                lt0.h(planItem, "<this>");
                // Every plan item must carry non-null c data, which is unpacked into
                // UsPaymentsValidateCitiData.
                lt0.h(planItem.c, "<this>");
                arrayList.add(new PlanItemModel(planItem.a, planItem.b, new UsPaymentsValidateCitiData(planItem.c.a, planItem.c.b), planItem.d));
            }
            planModel = new PlanModel(planDto.a, arrayList);
        }
        return new ContractModel(contractDto.a, contractDto.b, contractDto.c, planModel, contractDto.e);
    }

    /**
     * Maps the status string case-sensitively. Null or any unlisted value, including different
     * casing, becomes ERROR.
     */
    public static final CarWashSubscriptionModel toCarWashSubscriptionModel(CarWashSubscriptionItem CarWashSubscriptionItem) {
        lt0.h(CarWashSubscriptionItem, "<this>");

        String str = CarWashSubscriptionItem.e;
        UsPaymentsCarWashUserSubscriptionItemStatus itemStatus;
        if (str != null) {
            switch (str) {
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
        return new CarWashSubscriptionModel(CarWashSubscriptionItem.a, CarWashSubscriptionItem.b, CarWashSubscriptionItem.c, CarWashSubscriptionItem.d, itemStatus, CarWashSubscriptionItem.f, CarWashSubscriptionItem.g, CarWashSubscriptionItem.h, CarWashSubscriptionItem.i, CarWashSubscriptionItem.j);
    }

    /**
     * Missing address and location blocks stay null. The item list must be non-null.
     */
    public static final CarWashOrderModel toCarWashOrderModel(CarWashOrderDto CarWashOrderDto) {
        lt0.h(CarWashOrderDto, "<this>");

        CarWashAddressDto addressDto = CarWashOrderDto.d;
        CarWashAddressModel addressModel = null;
        if (addressDto != null) {
            addressModel = new CarWashAddressModel();
            addressModel.a = addressDto.a;
            addressModel.b = addressDto.b;
            addressModel.c = addressDto.c;
            addressModel.d = addressDto.d;
            addressModel.e = addressDto.e;
        }
        List<UsPaymentsCheckoutCarWashLineItemsEntity> carwashItems = CarWashOrderDto.n;
        ArrayList arrayList = new ArrayList(mC.m(carwashItems));
        for (UsPaymentsCheckoutCarWashLineItemsEntity carwashItem : carwashItems) {
            lt0.h(carwashItem, "<this>");
            CarWashItemModel item = new CarWashItemModel();
            item.a = carwashItem.a;
            item.b = carwashItem.b;
            item.c = carwashItem.c;
            item.d = carwashItem.d;
            item.e = carwashItem.e;
            item.f = carwashItem.f;
            item.g = carwashItem.g;
            item.h = carwashItem.h;
            item.i = carwashItem.i;
            item.j = carwashItem.j;
            item.k = carwashItem.k;
            arrayList.add(item);
        }
        CarWashLocationDto locationDto = CarWashOrderDto.o;
        CarWashLocationModel locationModel = null;
        if (locationDto != null) {
            String carWashCode = locationDto.a;
            // A location block needs a non-null carWashCode; this check fails otherwise.
            lt0.h(carWashCode, "carWashCode");
            locationModel = new CarWashLocationModel();
            locationModel.a = carWashCode;
            locationModel.b = locationDto.b;
            locationModel.c = locationDto.c;
            locationModel.d = locationDto.d;
            locationModel.e = locationDto.e;
        }

        CarWashOrderModel model = new CarWashOrderModel(0);
        model.a = CarWashOrderDto.a;
        model.b = CarWashOrderDto.b;
        model.c = CarWashOrderDto.c;
        model.d = addressModel;
        model.e = CarWashOrderDto.e;
        model.f = CarWashOrderDto.f;
        model.g = CarWashOrderDto.g;
        model.h = CarWashOrderDto.h;
        model.i = CarWashOrderDto.i;
        model.j = CarWashOrderDto.j;
        model.k = CarWashOrderDto.k;
        model.l = CarWashOrderDto.l;
        model.m = CarWashOrderDto.m;
        model.n = arrayList;
        model.o = locationModel;
        model.p = CarWashOrderDto.p;
        return model;
    }
}
