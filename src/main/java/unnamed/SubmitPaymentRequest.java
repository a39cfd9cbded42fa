/*
 * Builds and submits a car wash order: it refreshes the id token, reads a session id, turns the
 * request parameters into a TransactionRequest and sends it with the id token as bearer. Each step
 * depends on the one before, so a failed token refresh skips the session lookup and a failed
 * session lookup skips the request; whichever Result comes last, success or failure, is emitted
 * once to the collector.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class SubmitPaymentRequest extends UseCase<PaymentRequestData, CarWashOrderModel> implements KoinComponent {
    public final ContactRepository paymentRepository;
    public final ItemRepository paymentService;
    /** The car wash service (the other version's TokenStore2): its session token goes into the order. */
    public final ProfileRemoteSource tokenStore;

    public SubmitPaymentRequest(ContactRepository contactRepository, ItemRepository itemRepository, ProfileRemoteSource tokenStore2) {
        this.paymentRepository = contactRepository;
        this.paymentService = itemRepository;
        this.tokenStore = tokenStore2;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector useCaseEmitter, Continuation2 continuation) {
        WalletRequestParams paymentInfo;
        BigInteger codeValue;
        Result failure;
        // Runs first because its idToken becomes the bearer token at the end; a failure here is
        // mapped by ResultMapper.toFailure and emitted.
        Result<IdTokenHolder> fetchContact = this.paymentRepository.forceRefreshToken(false);
        if (fetchContact instanceof Success) {
            Result<String> token = this.tokenStore.getSessionId();
            if (token instanceof Success) {
                PaymentRequestData params = getParams();
                String tokenValue = (String) ((Success) token).data;
                String codeNumber = getParams().codeNumber;
                // A null, empty or non-numeric code becomes zero, so the request always carries a
                // value: "0042" gives 42, "-7" gives -7, while "12a" and "-" give 0.
                if (codeNumber != null) {
                    kotlin.text.CharsKt.checkRadix(10);
                    BigInteger parsed = null;
                    // Parsed only when every character after an optional leading '-' is a decimal digit
                    boolean isNumber = true;
                    int length = codeNumber.length();
                    if (length != 0) {
                        // A single character must itself be a digit; the '-' skip applies only to
                        // longer strings, so "-" alone is rejected.
                        if (length == 1) {
                            if (Character.digit((int) codeNumber.charAt(0), 10) < 0) {
                                isNumber = false;
                            }
                        } else {
                            int i = 0;
                            if (codeNumber.charAt(0) == '-') {
                                i = 1;
                            }
                            for (; i < length; i++) {
                                if (Character.digit((int) codeNumber.charAt(i), 10) < 0) {
                                    isNumber = false;
                                    break;
                                }
                            }
                        }
                        if (isNumber) {
                            kotlin.text.CharsKt.checkRadix(10);
                            parsed = new BigInteger(codeNumber, 10);
                        }
                    }
                    codeValue = parsed == null ? BigInteger.valueOf(0L) : parsed;
                } else {
                    codeValue = BigInteger.valueOf(0L);
                }
                // The timestamp uses the default time zone and locale, with Z printing the offset
                // in a form such as +0100.
                Date time = Calendar.getInstance().getTime();
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ").format(time);
                PaymentRequestData latestParams = getParams();
                String transactionId = params.transactionId;
                Integer selectedAirmiles = latestParams.selectedAirmiles;
                TransactionRequest transactionRequest = new TransactionRequest(transactionId, tokenValue, codeValue, format, selectedAirmiles);
                // With a payment method set, the payload carries the source id, wallet tokens and
                // zip code plus the method; otherwise only a pin token is sent with no method, and
                // with neither, paymentInfo stays null.
                if (getParams().paymentMethod != null) {
                    PaymentMeta billingAddress = getParams().googlePayToken;
                    // The nested token is read only when its holder is present; otherwise null is
                    // passed.
                    String street = billingAddress == null ? null : billingAddress.token;
                    String samsungPayToken = getParams().samsungPayToken;
                    FundingPayload billingInfo = new FundingPayload(getParams().paymentSourceId, null, street, null, samsungPayToken, getParams().zipCode, 382);
                    USPaymentMethodEnum paymentMethod = getParams().paymentMethod;
                    paymentInfo = new WalletRequestParams(billingInfo, paymentMethod);
                } else {
                    String pinToken = getParams().pinToken;
                    paymentInfo = pinToken != null ? new WalletRequestParams(new FundingPayload(null, pinToken, null, null, null, null, 2045), null) : null;
                }
                // Assigned after construction since it is not among the constructor arguments; a
                // null here leaves the request without payment info.
                transactionRequest.paymentInfo = paymentInfo;
                String bearerToken = ((IdTokenHolder) ((Success) fetchContact).data).idToken;
                failure = this.paymentService.getCarWashOrder(bearerToken, transactionRequest);
            } else {
                failure = ResultMapper.toFailure(token, null);
            }
        } else {
            failure = ResultMapper.toFailure(fetchContact, null);
        }
        emit(useCaseEmitter, failure);
        return UnitValue.INSTANCE;
    }
}
