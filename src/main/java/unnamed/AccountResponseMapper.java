/*
 * Turns API response objects into domain models, one static method per response type. Each method
 * copies fields one by one, maps nested responses the same way, and builds the model with a single
 * constructor call. Absent data is handled per field: many optional strings become "", absent
 * nested objects become null, and absent lists become null or the shared EmptyLists.EMPTY
 * depending on the method. toAccount reaches toFundingDetails through toPaymentPreference.
 * PaymentMethodMapper translates between provider names and USPaymentMethodEnum in both
 * directions.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Another version's part of PaymentMethodMapper, moved out of it unchanged but for the three calls
 * into PaymentMethodMapper that it makes: it maps an account, wallet card, transaction history,
 * receipt, offer and payment preference API over about 40 model and response classes that this
 * version declares nowhere and that nothing in this version calls. It stays out of the build
 * (README names it).
 */
public final class AccountResponseMapper {
  /**
   * Copies all eleven funding fields as they are, with no defaults. The response is checked for
   * null before any field is read.
   */
  public static final FundingDetails toFundingDetails(FundingDetailsResponse response) {
    Preconditions3.requireNonNullParameter(response, "<this>");
    return new FundingDetails(response.paymentSourceId, response.nickname, response.cardType,
        response.lastFour, response.expirationDate, response.isDefault, response.status,
        response.imageUrl, response.cardIssuer, response.billingZip, response.createdAt);
  }

  /**
   * The secondary flag is only passed through to toPaymentPreference, where it decides which slot
   * of the preference gets filled.
   */
  public static final Account toAccount(AccountResponse response, boolean secondary)
      throws ApiErrorException {
    ConsentsResponse consentsResponse = response.consents;
    Consents consents;
    if (consentsResponse != null) {
      Iterable items = consentsResponse.items;
      // The list is sized up front from the items' count through CollectionUtils.sizeOrDefault, so
      // adding each consent does not grow it.
      ArrayList consentList = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
      for (ConsentResponse consent : (Iterable<ConsentResponse>) items) {
        Preconditions3.requireNonNullParameter(consent, "<this>");
        consentList.add(new Consent(consent.id, consent.title, consent.version, consent.accepted,
            consent.description, consent.channels));
      }
      consents = new Consents(consentList);
    } else {
      consents = null;
    }
    MarketingResponse marketingResponse = response.marketing;
    MarketingPreference marketing;
    if (marketingResponse != null) {
      marketing = new MarketingPreference(marketingResponse.channel, marketingResponse.optedIn);
    } else {
      marketing = null;
    }
    PaymentPreferenceResponse preferenceResponse = response.paymentPreference;
    PaymentPreference paymentPreference;
    if (preferenceResponse != null) {
      paymentPreference = toPaymentPreference(preferenceResponse, secondary);
    } else {
      paymentPreference = null;
    }
    AddressResponse address = response.address;
    List addresses;
    if (address != null) {
      // The response holds one address, but the model takes a list. A present address therefore
      // becomes a one-element list, and a missing one becomes null rather than an empty list.
      addresses = ListFactory.listOf(new Address(address.line1, address.line2, address.city,
          address.region, address.postalCode, address.country, address.countryCode,
          address.accuracy, address.type));
    } else {
      addresses = null;
    }
    Iterable vehicleResponses = response.vehicles;
    ArrayList vehicles;
    if (vehicleResponses != null) {
      vehicles = new ArrayList<>(CollectionUtils.sizeOrDefault(vehicleResponses));
      for (VehicleResponse vehicle : (Iterable<VehicleResponse>) vehicleResponses) {
        Preconditions3.requireNonNullParameter(vehicle, "<this>");
        vehicles.add(new Vehicle(vehicle.id, vehicle.name, vehicle.year));
      }
    } else {
      // An absent vehicle list maps to null. Callers must tell null apart from an empty list,
      // unlike in toTransactions and toReceipt.
      vehicles = null;
    }
    // The arguments must follow the Account constructor's order, which interleaves plain response
    // fields with the mapped nested values.
    return new Account(response.userId, response.email, response.firstName, response.isVerified,
        response.lastName, consents, response.phone, response.tierLevel, response.country,
        response.accountStatus, response.language, response.market, marketing, paymentPreference,
        addresses, vehicles, response.timezone);
  }

  public static final WalletCard toWalletCard(WalletCardResponse response) {
    Preconditions3.requireNonNullParameter(response, "<this>");
    String description;
    String imageUrl;
    // A null description or image URL becomes "" so the card always carries non-null text for
    // both. Id, name and status pass through unchanged.
    return new WalletCard(response.getId(), response.getName(),
        (description = response.getDescription()) == null ? "" : description,
        (imageUrl = response.getImageUrl()) == null ? "" : imageUrl, response.getStatus());
  }

  /**
   * Builds one Transaction per entry. A missing transactions list yields EmptyLists.EMPTY, never
   * null.
   */
  public static final List<Transaction> toTransactions(TransactionHistoryResponse response)
      throws ParsingException {
    Iterable transactions = response.getTransactions();
    List list;
    if (transactions != null) {
      ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(transactions));
      list = result;
      for (TransactionResponse transaction : (Iterable<TransactionResponse>) transactions) {
        Preconditions3.requireNonNullParameter(transaction, "<this>");
        int id = transaction.getId();
        String status = transaction.getStatus();
        // A transaction's date is parsed only when present. A missing date stays null instead of
        // reaching DateParsing.parse, which can raise ParsingException.
        Date date = transaction.getDate() != null ? DateParsing.parse(transaction.getDate()) : null;
        String stationName = transaction.getStationName();
        String address = transaction.getAddress();
        String city = transaction.getCity();
        String state = transaction.getState();
        String amount = transaction.getAmount();
        String postalCode = transaction.getPostalCode();
        String volume = transaction.getVolume();
        String currency = transaction.getCurrency();
        Iterable itemResponses = transaction.getItems();
        ArrayList items;
        if (itemResponses != null) {
          items = new ArrayList<>(CollectionUtils.sizeOrDefault(itemResponses));
          for (TransactionItemResponse item : (Iterable<TransactionItemResponse>) itemResponses) {
            // The parsed date is not kept; parsing only validates it
            DateParsing.parse(item.getDate());
            // Each item becomes an empty TransactionItem, so the list keeps only the number of
            // items.
            items.add(new TransactionItem());
          }
        } else {
          items = null;
        }
        result.add(new Transaction(id, status, date, stationName, address, city, state, amount,
            postalCode, volume, currency, items));
      }
    } else {
      list = EmptyLists.EMPTY;
    }
    return list;
  }

  /**
   * Unlike the transaction date, the receipt's transaction date is parsed unconditionally. Any
   * ParsingException from DateParsing.parse aborts the whole receipt.
   */
  public static final Receipt toReceipt(ReceiptResponse response)
      throws ApiErrorException, ParsingException {
    Preconditions3.requireNonNullParameter(response, "<this>");
    String transactionId = response.getTransactionId();
    String siteName = response.getSiteName();
    String siteAddress = response.getSiteAddress();
    String siteCity = response.getSiteCity();
    String siteState = response.getSiteState();
    // State, zip, phone, card number, card type, last digits and authorization code all fall back
    // to "". Site name, address, city, currency and message keep null.
    String siteStateOrEmpty = siteState == null ? "" : siteState;
    String siteZip = response.getSiteZip();
    String siteZipOrEmpty = siteZip == null ? "" : siteZip;
    String sitePhone = response.getSitePhone();
    String sitePhoneOrEmpty = sitePhone == null ? "" : sitePhone;
    Date date = DateParsing.parse(response.getTransactionDate());
    String cardNumber = response.getCardNumber();
    String cardNumberOrEmpty = cardNumber == null ? "" : cardNumber;
    double totalAmount = response.getTotalAmount();
    double fuelAmount = response.getFuelAmount();
    double taxAmount = response.getTaxAmount();
    double discountAmount = response.getDiscountAmount();
    String fundingProviderName = response.getFundingProviderName();
    // The provider name is translated to a payment method only when present. For example, a null
    // name gives a null paymentMethod without calling PaymentMethodMapper.
    USPaymentMethodEnum paymentMethod =
        fundingProviderName != null ? PaymentMethodMapper.toPaymentMethod(fundingProviderName) : null;
    String cardType = response.getCardType();
    String cardTypeOrEmpty = cardType == null ? "" : cardType;
    String cardLastDigits = response.getCardLastDigits();
    String cardLastDigitsOrEmpty = cardLastDigits == null ? "" : cardLastDigits;
    String authorizationCode = response.getAuthorizationCode();
    String authorizationCodeOrEmpty = authorizationCode == null ? "" : authorizationCode;
    LoyaltyResponse loyaltyResponse = response.getLoyalty();
    LoyaltyInfo loyalty;
    if (loyaltyResponse != null) {
      loyalty = new LoyaltyInfo(loyaltyResponse.getPoints());
    } else {
      loyalty = null;
    }
    Iterable lineItemResponses = response.getLineItems();
    List lineItems;
    if (lineItemResponses != null) {
      ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(lineItemResponses));
      for (LineItemResponse item : (Iterable<LineItemResponse>) lineItemResponses) {
        Preconditions3.requireNonNullParameter(item, "<this>");
        result.add(new LineItem(item.getName(), item.getDescription(), item.getGrade(),
            item.getDiscountAmount(), item.getAmount(), item.getQuantity(), item.getUnit(),
            item.getProductCode(), item.getUnitPrice()));
      }
      lineItems = result;
    } else {
      // Missing line items give the shared empty list, so the receipt's line items are never null.
      lineItems = EmptyLists.EMPTY;
    }
    DiscountResponse discountResponse = response.getDiscount();
    // An absent discount stays null. Otherwise name, amount, code and type are copied.
    Discount discount = discountResponse != null ? new Discount(discountResponse.getName(),
        discountResponse.getAmount(), discountResponse.getCode(), discountResponse.getType()) : null;
    RewardsResponse rewardsResponse = response.getRewards();
    Rewards rewards;
    if (rewardsResponse != null) {
      int count = rewardsResponse.getCount();
      double earned = rewardsResponse.getEarned();
      double redeemed = rewardsResponse.getRedeemed();
      double balance = rewardsResponse.getBalance();
      Iterable rewardResponses = rewardsResponse.getItems();
      // The reward items are iterated whenever the rewards block is present, so a rewards block
      // needs an items list.
      ArrayList rewardList = new ArrayList<>(CollectionUtils.sizeOrDefault(rewardResponses));
      for (RewardResponse reward : (Iterable<RewardResponse>) rewardResponses) {
        Preconditions3.requireNonNullParameter(reward, "<this>");
        rewardList.add(new Reward(reward.getName(), reward.getValue()));
      }
      rewards = new Rewards(count, earned, redeemed, balance, rewardList);
    } else {
      rewards = null;
    }
    Integer pumpNumber = response.getPumpNumber();
    String currency = response.getCurrency();
    String receiptMessage = response.getReceiptMessage();
    return new Receipt(transactionId, siteName, siteAddress, siteCity, siteStateOrEmpty,
        siteZipOrEmpty, sitePhoneOrEmpty, date, cardNumberOrEmpty, totalAmount, fuelAmount,
        taxAmount, discountAmount, paymentMethod, cardTypeOrEmpty, cardLastDigitsOrEmpty,
        authorizationCodeOrEmpty, loyalty, lineItems, discount, rewards, pumpNumber, currency,
        receiptMessage);
  }

  public static final Offer toOffer(OfferResponse response) {
    String id = response.getId();
    // The header starts as "" and changes only when content exists and carries a header. Content
    // without a header keeps "".
    String header = "";
    String title = response.getTitle();
    String titleOrEmpty = title == null ? "" : title;
    String description = response.getDescription();
    String descriptionOrEmpty = description == null ? "" : description;
    OfferContentResponse contentResponse = response.getContent();
    OfferContent content;
    if (contentResponse != null) {
      String contentHeader = contentResponse.getHeader();
      if (contentHeader != null) {
        header = contentHeader;
      }
      Iterable sectionResponses = contentResponse.getSections();
      List sections;
      if (sectionResponses != null) {
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(sectionResponses));
        sections = result;
        for (OfferSectionResponse section : (Iterable<OfferSectionResponse>) sectionResponses) {
          Preconditions3.requireNonNullParameter(section, "<this>");
          String sectionTitle = section.getTitle();
          String text = section.getText();
          OfferLinkResponse linkResponse = section.getLink();
          // Each section must have a link: it goes through requireNonNullParameter before its
          // label and URL are read. Bullets are passed on as the same list.
          Preconditions3.requireNonNullParameter(linkResponse, "<this>");
          OfferLink link = new OfferLink(linkResponse.getLabel(), linkResponse.getUrl());
          List<String> bullets = section.getBullets();
          result.add(new OfferSection(sectionTitle, text, link, bullets));
        }
      } else {
        // Content without sections gets the shared empty list, while a missing content block makes
        // the offer's content null.
        sections = EmptyLists.EMPTY;
      }
      content = new OfferContent(header, sections);
    } else {
      content = null;
    }
    boolean active = response.isActive();
    return new Offer(id, titleOrEmpty, descriptionOrEmpty, content, active);
  }

  /**
   * Fills exactly one half of the preference. For example, with secondary false and a payment
   * method set, the primary details and provider name are filled and both secondary fields are
   * null. With secondary true the two halves swap.
   */
  public static final PaymentPreference toPaymentPreference(PaymentPreferenceResponse response,
      boolean secondary) throws ApiErrorException {
    Preconditions3.requireNonNullParameter(response, "<this>");
    FundingDetailsResponse fundingDetails = response.fundingDetails;
    // fundingDetails is mapped for whichever slot is chosen, so it must be present whatever the
    // flag.
    FundingDetails primaryDetails = !secondary ? toFundingDetails(fundingDetails) : null;
    USPaymentMethodEnum paymentMethod = response.paymentMethod;
    String primaryProvider =
        !secondary && paymentMethod != null ? PaymentMethodMapper.getFundingProviderName(paymentMethod) : null;
    FundingDetails secondaryDetails = secondary ? toFundingDetails(fundingDetails) : null;
    String secondaryProvider =
        secondary && paymentMethod != null ? PaymentMethodMapper.getFundingProviderName(paymentMethod) : null;
    return new PaymentPreference(primaryDetails, primaryProvider, secondaryDetails,
        secondaryProvider);
  }
}
