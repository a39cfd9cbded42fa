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
  public final String storeName;
  public final String storeAddress;
  public final String storeCity;
  public final String storeState;
  public final String storeZip;
  public final Date timeStamp;
  public final String merchantId;
  public final double latitude;
  public final double longitude;
  public final double amount;
  public final USPaymentMethodEnum paymentMethod;
  public final String cardType;
  public final String cardLastFour;
  public final String basketPaymentState;
  public final RewardModel basketDetails;
  public final List<PointModel> lineItems;
  public final MeasureModel discountInfo;
  public final FeeModel deliveryInfo;
  public final Integer sequenceNumber;
  public final String authCode;
  public final String errorMessage;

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
  public UsPaymentTransaction(String transactionId, String receiptId, String storeName, String storeAddress, String storeCity, String storeState, String storeZip, Date timeStamp, String merchantId, double latitude, double longitude, double amount, USPaymentMethodEnum paymentMethod, String cardType, String cardLastFour, String basketPaymentState, RewardModel basketDetails, ArrayList lineItems, MeasureModel discountInfo, FeeModel deliveryInfo, Integer sequenceNumber, String authCode, String errorMessage) {
    // The receipt id, coordinates, payment method, basket details, line items, discount, delivery,
    // sequence number, auth code and error message may be null; the other object fields are
    // required.
    PresenterUtils.checkNotNullParameter(transactionId, "transactionId");
    PresenterUtils.checkNotNullParameter(storeName, "storeName");
    PresenterUtils.checkNotNullParameter(storeAddress, "storeAddress");
    PresenterUtils.checkNotNullParameter(storeCity, "storeCity");
    PresenterUtils.checkNotNullParameter(storeState, "storeState");
    PresenterUtils.checkNotNullParameter(storeZip, "storeZip");
    PresenterUtils.checkNotNullParameter(timeStamp, "timeStamp");
    PresenterUtils.checkNotNullParameter(merchantId, "merchantId");
    PresenterUtils.checkNotNullParameter(cardType, "cardType");
    PresenterUtils.checkNotNullParameter(cardLastFour, "cardLastFour");
    PresenterUtils.checkNotNullParameter(basketPaymentState, "basketPaymentState");
    this.transactionId = transactionId;
    this.receiptId = receiptId;
    this.storeName = storeName;
    this.storeAddress = storeAddress;
    this.storeCity = storeCity;
    this.storeState = storeState;
    this.storeZip = storeZip;
    this.timeStamp = timeStamp;
    this.merchantId = merchantId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.amount = amount;
    this.paymentMethod = paymentMethod;
    this.cardType = cardType;
    this.cardLastFour = cardLastFour;
    this.basketPaymentState = basketPaymentState;
    this.basketDetails = basketDetails;
    // The given list is stored as passed, so changes made to it by the caller show through this
    // receipt.
    this.lineItems = lineItems;
    this.discountInfo = discountInfo;
    this.deliveryInfo = deliveryInfo;
    this.sequenceNumber = sequenceNumber;
    this.authCode = authCode;
    this.errorMessage = errorMessage;
  }
}
