package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Completed payment transaction receipt
 */
public final class UsPaymentTransaction {
  public final String transactionId;
  public final String receiptId;
  public final String stationName;
  public final String addressLine;
  public final String city;
  public final String state;
  public final String zipCode;
  public final Date date;
  public final String merchantId;
  public final double latitude;
  public final double longitude;
  public final double totalAmount;
  public final USPaymentMethodEnum paymentMethod;
  public final String cardIssuer;
  public final String cardNumber;
  public final String basketPaymentState;
  public final RewardModel basketDetails;
  public final List<CaboLineItem> caboLineItems;
  public final MeasureModel discountInfo;
  public final FeeModel deliveryInfo;
  public final Integer sequenceNumber;
  public final String authCode;
  public final String errorMessage;
  // Read by PaymentViewStateMapper's full receipt; the transaction carries them as given.
  public final double discountAmount;
  public final double taxAmount;
  public final String auditNumber;
  public final String receiptOrder;
  public final String taxDetails;

  /**
   * Constructor
   *
   * @param transactionId        Transaction id
   * @param receiptId            Receipt id
   * @param storeName            Store name where the transaction took place
   * @param storeAddress         Store address
   * @param storeCity            Store city
   * @param storeState           Store state
   * @param storeZip             Store zip
   * @param timeStamp            Transaction time stamp
   * @param merchantId           Transaction merchant id
   * @param latitude             Transaction latitude
   * @param longitude            Transaction longitude
   * @param amount               Transaction amount
   * @param paymentMethod        Payment card method/type
   * @param cardType             The type of the card
   * @param cardLastFour         The last four numbers of the card
   * @param basketPaymentState   The state of payment
   * @param basketDetails        The details of the basket
   * @param lineItems            The details of the line items
   * @param discountInfo         The discounts applied to the transaction
   * @param deliveryInfo         The delivery info of the transaction
   * @param sequenceNumber       The sequence number
   * @param authCode             The authorization code of the transaction
   * @param errorMessage         Any error message
   */
  public UsPaymentTransaction(String transactionId, String receiptId, String storeName, String storeAddress, String storeCity, String storeState, String storeZip, Date timeStamp, String merchantId, double latitude, double longitude, double amount, USPaymentMethodEnum paymentMethod, String cardType, String cardLastFour, String basketPaymentState, RewardModel basketDetails, ArrayList lineItems, MeasureModel discountInfo, FeeModel deliveryInfo, Integer sequenceNumber, String authCode, String errorMessage, double discountAmount, double taxAmount, String auditNumber, String receiptOrder, String taxDetails) {
    // The receipt id, coordinates, payment method, basket details, line items, discount, delivery,
    // sequence number, auth code and error message may be null; the other object fields are
    // required.
    Preconditions3.checkNotNullParam(transactionId, "transactionId");
    Preconditions3.checkNotNullParam(storeName, "storeName");
    Preconditions3.checkNotNullParam(storeAddress, "storeAddress");
    Preconditions3.checkNotNullParam(storeCity, "storeCity");
    Preconditions3.checkNotNullParam(storeState, "storeState");
    Preconditions3.checkNotNullParam(storeZip, "storeZip");
    Preconditions3.checkNotNullParam(timeStamp, "timeStamp");
    Preconditions3.checkNotNullParam(merchantId, "merchantId");
    Preconditions3.checkNotNullParam(cardType, "cardType");
    Preconditions3.checkNotNullParam(cardLastFour, "cardLastFour");
    Preconditions3.checkNotNullParam(basketPaymentState, "basketPaymentState");
    this.transactionId = transactionId;
    this.receiptId = receiptId;
    this.stationName = storeName;
    this.addressLine = storeAddress;
    this.city = storeCity;
    this.state = storeState;
    this.zipCode = storeZip;
    this.date = timeStamp;
    this.merchantId = merchantId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.totalAmount = amount;
    this.paymentMethod = paymentMethod;
    this.cardIssuer = cardType;
    this.cardNumber = cardLastFour;
    this.basketPaymentState = basketPaymentState;
    this.basketDetails = basketDetails;
    // The given list is stored as passed, so changes made to it by the caller show through this
    // receipt.
    this.caboLineItems = lineItems;
    this.discountInfo = discountInfo;
    this.deliveryInfo = deliveryInfo;
    this.sequenceNumber = sequenceNumber;
    this.authCode = authCode;
    this.errorMessage = errorMessage;
    this.discountAmount = discountAmount;
    this.taxAmount = taxAmount;
    this.auditNumber = auditNumber;
    this.receiptOrder = receiptOrder;
    this.taxDetails = taxDetails;
  }
}
