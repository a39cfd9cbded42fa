/*
 * Translates between payment-provider name strings, USPaymentMethodEnum values and the remote and
 * domain payment objects used for payment calls. toPaymentMethod and getFundingProviderName are
 * the two directions of the name mapping, and each throws ApiErrorException with a "P97"
 * ServiceError for anything unmapped. The converters below reuse them, so those errors pass
 * through toTransaction, toSettings and toPaymentSettings.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class PaymentMethodMapper {
  public static final USPaymentMethodEnum toPaymentMethod(String fundingProviderName) throws ApiErrorException {
    USPaymentMethodEnum paymentMethod;
    // Names must match exactly, lowercase and with underscores; "PayPal" or "paypal " reaches the
    // default and throws.
    Preconditions3.requireNonNullParameter(fundingProviderName, "fundingProviderName");
    switch (fundingProviderName) {
      case "paypal":
        paymentMethod = USPaymentMethodEnum.PAYPAL;
        break;
      case "samsung_pay":
        paymentMethod = USPaymentMethodEnum.SAMSUNG;
        break;
      case "apple_pay":
        paymentMethod = USPaymentMethodEnum.APPLE_PAY;
        break;
      case "citi":
        paymentMethod = USPaymentMethodEnum.CITI_APPLY_AND_BUY;
        break;
      case "prepaid_closed_loop":
        paymentMethod = USPaymentMethodEnum.E_GIFT;
        break;
      case "google_pay":
        paymentMethod = USPaymentMethodEnum.GOOGLE_PAY;
        break;
      case "tns_cof":
        paymentMethod = USPaymentMethodEnum.CARD_ON_FILE;
        break;
      case "moneris":
        paymentMethod = USPaymentMethodEnum.MONERIS;
        break;
      case "bim":
        paymentMethod = USPaymentMethodEnum.BIM;
        break;
      default:
        throw new ApiErrorException(
          new ServiceError("P97", "Funding provider name not found",
              "USPayment method error"));
    }
    return paymentMethod;
  }

  public static final String getFundingProviderName(USPaymentMethodEnum paymentMethodEnum)
      throws ApiErrorException {
    String name;
    Preconditions3.requireNonNullParameter(paymentMethodEnum, "paymentMethodEnum");
    // This is not an exact inverse of toPaymentMethod. SHELL_BRANDED and CITI_APPLY_AND_BUY both
    // become citi, which parses back as CITI_APPLY_AND_BUY. APPLE_PAY, parsed from apple_pay, has
    // no case here and reaches the default.
    switch (paymentMethodEnum) {
      case BIM:
        name = "bim";
        break;
      case SHELL_BRANDED:
      case CITI_APPLY_AND_BUY:
        name = "citi";
        break;
      case PAYPAL:
        name = "paypal";
        break;
      case MONERIS:
        name = "moneris";
        break;
      case GOOGLE_PAY:
        name = "google_pay";
        break;
      case SAMSUNG:
        name = "samsung_pay";
        break;
      case CARD_ON_FILE:
        name = "tns_cof";
        break;
      case E_GIFT:
        name = "prepaid_closed_loop";
        break;
      default:
        throw new ApiErrorException(
            new ServiceError("P97", "Funding provider not found",
                "USPayment method error"));
    }
    return name;
  }

  public static final SerializableMarker createFundingProvider(
      USPaymentMethodEnum paymentMethodEnum, P97FundingAccountPayloadRemoteEntity paymentMethodSource) {
    Preconditions3.requireNonNullParameter(paymentMethodEnum, "paymentMethodEnum");
    // Only BIM and the two citi methods build a payload. Every other method returns null without
    // reading paymentMethodSource, so that argument may be null for them but not for BIM or citi.
    switch (paymentMethodEnum) {
      case BIM:
        // Copies the BIM contract acceptance state, contract version, enrollment status and
        // contract URL, in that constructor order.
        return new USPaymentsBimPayloadEntity(paymentMethodSource.getBimContractAcceptanceState(),
            paymentMethodSource.getBimContractVersion(),
            paymentMethodSource.getBuyDirectEnrollmentStatus(),
            paymentMethodSource.getBimContractWebUrl());
      case SHELL_BRANDED:
      case CITI_APPLY_AND_BUY:
        // Product id, product name and correlation id feed the Citi payload for both the branded
        // and the apply-and-buy method.
        return new UsPaymentsCitiPayload(paymentMethodSource.getProductId(),
            paymentMethodSource.getProductName(), paymentMethodSource.getCorrelationId());
      default:
        return null;
    }
  }

  /*
   * The members below are the ones PaymentApiClient calls and no source declares, written from
   * its calls and the classes it hands them and takes from them.
   */

  /** A store or receipt address as the payment models hold it. */
  public static final USPaymentsAddress toSimpleModel(P97AddressRemoteEntity address) {
    // The argument order is city, country code, postal code, state code, street, and it has to
    // match the constructor's parameters.
    Preconditions3.requireNonNullParameter(address, "<this>");
    return new USPaymentsAddress(address.getCity(), address.getCountryIsoCode(),
        address.getPostalCode(), address.getStateCode(), address.getStreetAddress());
  }

  /** The car wash codes answer's store transactions; a missing list gives an empty one. */
  public static final List<StoreTransaction> toHistoryList(CarWashCodesResponse response) {
    Preconditions3.requireNonNullParameter(response, "<this>");
    List<StoreTransaction> transactions = response.getTransactions();
    // Returns the response's own list when present rather than a copy, so changes made by the
    // caller show in the response.
    return transactions != null ? transactions : new ArrayList<>();
  }

  /** The Citi card registration answer's contract. */
  public static final ContractDto toPaymentInfo(ValidateCitiCardRemoteEntity response) {
    Preconditions3.requireNonNullParameter(response, "<this>");
    // Only the contract id is carried over.
    return new ContractDto(response.getContractId());
  }

  /**
   * A transaction summary as a purchase. The summary holds no location, line items, discount or
   * delivery block that this version reads, so those stay empty.
   */
  public static final PurchaseDto toTransaction(TransactionRemoteEntity response)
      throws ApiErrorException {
    Preconditions3.requireNonNullParameter(response, "<this>");
    // A missing provider name yields a null payment method. An unrecognized one makes
    // toPaymentMethod throw, failing the whole conversion.
    String fundingProviderName = response.getFundingProviderName();
    // Null strings become empty through orEmpty, while the POS transaction id, total amount, auth
    // code and total discount are passed as they come, null included.
    return new PurchaseDto(orEmpty(response.getTransactionId()), response.getPosTransactionId(),
        orEmpty(response.getStoreName()), orEmpty(response.getStoreAddress()),
        orEmpty(response.getStoreCity()), orEmpty(response.getStoreState()),
        orEmpty(response.getStoreZip()), DateParser.parse(response.getPosDateTimeUtc()),
        orEmpty(response.getMerchantId()), 0.0, 0.0, response.getTotalAmount(),
        fundingProviderName != null ? toPaymentMethod(fundingProviderName) : null,
        orEmpty(response.getCardType()), orEmpty(response.getCardLastFour()),
        orEmpty(response.getBasketPaymentState()), null, new ArrayList<PointDto>(), null, null, null,
        response.getAuthCode(), null, response.getTotalDiscount(), 0.0, null, null, null);
  }

  /**
   * The pay request's body. The car wash calls send the wallet request under the car wash keys
   * (carWash true).
   */
  public static final P97PayWebServiceParams toSettings(USPaymentsPayParams params, boolean carWash)
      throws ApiErrorException {
    Preconditions3.requireNonNullParameter(params, "<this>");
    // Loyalty info, user preference, car wash product, wallet request and taxes are each converted
    // only when present and passed as null otherwise.
    LoyaltyPassthroughParams loyalty = params.loyaltyPassthroughInformation;
    UserPreferenceParams preference = params.userPreference;
    CarWashProduct product = params.carWashProduct;
    // A car wash product becomes a one-element immutable list carrying all nine product fields.
    List<P97PayProduct> products = product != null ? java.util.Collections.singletonList(new P97PayProduct(
        product.codeTypeId, product.name, product.productId, product.productSku, product.quantity,
        product.salePaymentId, product.saleProductId, product.value, product.usageMode)) : null;
    // The taxes list is copied into a new ArrayList. The carWash flag is passed on to
    // toPaymentSettings, which can throw for an unmapped provider.
    return new P97PayWebServiceParams(params.appChannel, params.appDisplayName,
        params.carWashProductCode, params.carWashPromted, params.currencyCode,
        loyalty != null ? new LoyaltyPassthroughInformationWebServiceParams(loyalty.loyaltyInfo) : null,
        params.partnerTransactionId, params.preAuthLimit, params.preferredCulture, params.pumpNumber,
        params.sessionId, params.storeId,
        preference != null ? new UserPreference(preference.receiptPreference,
            preference.emailReceiptPreference) : null,
        params.walletRequest != null ? toPaymentSettings(params.walletRequest, carWash) : null,
        products, params.carWashTaxes != null ? new ArrayList<>(params.carWashTaxes) : null,
        params.kountSessionId);
  }

  /**
   * The wallet request: the funding source id, PIN token and Samsung Pay token and zip code under the payment keys, or under the
   * car wash keys when carWash is true.
   */
  public static final WalletRequestWebServiceParams toPaymentSettings(WalletRequestParams request,
      boolean carWash) throws ApiErrorException {
    Preconditions3.requireNonNullParameter(request, "<this>");
    // fundingPayload is dereferenced without a check, so it must be set on every request.
    FundingPayload payload = request.fundingPayload;
    // Only the source id, funding reference, token and zip code are filled; the other seven slots
    // are null.
    FundingPayloadWebServiceParams fundingPayload = new FundingPayloadWebServiceParams(
        payload.paymentSourceId, payload.fundingReference, null, null, null, null, null, payload.token, null,
        null, payload.zipCode);
    String name = request.fundingProviderName != null
        ? getFundingProviderName(request.fundingProviderName) : null;
    // Both shapes carry the same payload and provider name. The first two slots are the payment
    // keys and the last two the car wash keys, and the unused pair is null.
    return carWash ? new WalletRequestWebServiceParams(null, null, fundingPayload, name)
        : new WalletRequestWebServiceParams(fundingPayload, name, null, null);
  }

  private static String orEmpty(String value) {
    // Non-null strings pass through unchanged, including empty ones.
    return value == null ? "" : value;
  }
}
