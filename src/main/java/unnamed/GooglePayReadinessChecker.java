/*
 * Builds the payment requests for the Google Pay wallet API. fetchConfig asks the PaymentsClient
 * whether the device can pay with a card and blocks the caller on a latch until the answer
 * arrives. fetchConfigByKey assembles the full payment data request JSON for an amount. It takes
 * the currency from the US payments static configuration and the country from the market code. The
 * static configuration is resolved lazily from Koin through a ScopeProvider bound to this
 * component. Every result is wrapped with DataStatus.LOCAL.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import kotlin.LazyThreadSafetyMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class GooglePayReadinessChecker implements GooglePayGateway, KoinComponent {
    public final PaymentsClient paymentsClient;
    /**
     * The readiness answer. It is written before the latch is released and read after await
     * returns.
     */
    public boolean isReady;
    public final LazyValue staticConfig;
    /**
     * A fresh latch with a count of one is installed on every fetchConfig call, so each check
     * waits only for its own count-down.
     */
    public CountDownLatch readyLatch;

    public GooglePayReadinessChecker(PaymentsClient paymentsClient) {
        this.paymentsClient = paymentsClient;
        readyLatch = new CountDownLatch(1);
        // The ScopeProvider resolves StaticConfigurationContract through this checker's own
        // getKoin, once, on first use of the lazy.
        staticConfig = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeProvider(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Success fetchConfig() throws InterruptedException {
        readyLatch = new CountDownLatch(1);
        Result result;
        try {
            // A JSONException while building the request becomes an EmptyResult, which the check
            // below turns into a plain "not ready" answer.
            result = new Success(new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0).put("allowedPaymentMethods", new JSONArray().put(GooglePayRequests.baseCardPaymentMethod(true))), DataStatus.LOCAL);
        } catch (JSONException unused) {
            result = new EmptyResult(0);
        }
        if (!(result instanceof Success)) {
            return new Success(Boolean.FALSE, DataStatus.LOCAL);
        }
        JSONObject request = (JSONObject) ((Success) result).data;
        // The request is serialized with the instrumented toString before being parsed into an
        // IsReadyToPayRequest.
        String requestJson = !(request instanceof JSONObject) ? request.toString() : JSONObjectInstrumentation.toString(request);
        IsReadyToPayRequest readyRequest = IsReadyToPayRequest.fromJson(requestJson);
        PaymentsClient paymentsClient = this.paymentsClient;
        Task task;
        if (paymentsClient != null) {
            // Read call that carries the isReadyToPay request
            task = paymentsClient.isReadyToPay(readyRequest);
        } else {
            task = null;
        }
        // With no client there is no task to wait for, so the latch is released here. Without
        // this, the await below would block forever.
        if (task == null) {
            isReady = false;
            readyLatch.countDown();
        }
        if (task != null) {
            task.addOnCompleteListener(new ReadyListener(this));
        }
        // When there is a task, the ReadyListener built with this checker is the only shown path
        // that can release this latch.
        this.readyLatch.await();
        return new Success(Boolean.valueOf(this.isReady), DataStatus.LOCAL);
    }

    @Override
    public final Result<StringHolder> fetchConfigByKey(String amount) throws JSONException {
        String currencyCode;
        Preconditions3.checkNotNullParameter(amount, "amount");
        LazyValue lazyValue = this.staticConfig;
        USPayments usPayments = ((StaticConfigurationContract) lazyValue.getValue()).getUsPayments();
        CurrencyData currencyData = usPayments != null ? usPayments.getCurrencyData() : null;
        // A missing US payments section, currency data or currency code all fall back to an empty
        // currency code.
        if (currencyData == null || (currencyCode = currencyData.getCurrencyCode()) == null) {
            currencyCode = "";
        }
        String marketCode = ((StaticConfigurationContract) lazyValue.getValue()).getMarketCode();
        Preconditions3.checkNotNullParameter(amount, "amount");
        // A null market code fails here, before any JSON is built.
        Preconditions3.checkNotNullParameter(marketCode, "countryCode");
        JSONObject baseRequest = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
        Preconditions3.checkNotNullExpressionValue(baseRequest, "put(...)");
        // The merchant id is chosen from GooglePayRequests' own static configuration, which is
        // separate from this checker's lazy value.
        JSONObject withPaymentMethods = baseRequest.put("allowedPaymentMethods", new JSONArray().put(GooglePayRequests.baseCardPaymentMethod(false).put("tokenizationSpecification", new JSONObject().put("type", "PAYMENT_GATEWAY").put("parameters", new JSONObject().put("gateway", "p97").put("gatewayMerchantId", ((StaticConfigurationContract) GooglePayRequests.staticConfiguration.getValue()).isUSA() ? "YOUR_US_GATEWAY_MERCHANT_ID" : "YOUR_GATEWAY_MERCHANT_ID")))));
        JSONObject transactionInfo = new JSONObject();
        // The length test runs first, so an empty amount never reaches parseDouble. For example,
        // "" or "0" leaves out totalPrice and marks the price NOT_CURRENTLY_KNOWN. "12.50" sends
        // totalPrice "12.50" with status FINAL.
        if (amount.length() <= 0 || Double.parseDouble(amount) <= 0.0d) {
            transactionInfo.put("totalPriceStatus", "NOT_CURRENTLY_KNOWN");
        } else {
            transactionInfo.put("totalPrice", amount);
            transactionInfo.put("totalPriceStatus", "FINAL");
        }
        transactionInfo.put("currencyCode", currencyCode);
        // Locale.ROOT keeps the upper-casing independent of the device language, so "us" becomes
        // "US".
        String countryCode = marketCode.toUpperCase(Locale.ROOT);
        Preconditions3.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
        transactionInfo.put("countryCode", countryCode);
        JSONObject withTransaction = withPaymentMethods.put("transactionInfo", transactionInfo);
        JSONObject merchantInfo = new JSONObject().put("merchantName", "Example Merchant");
        Preconditions3.checkNotNullExpressionValue(merchantInfo, "put(...)");
        Success result = new Success(withTransaction.put("merchantInfo", merchantInfo), DataStatus.LOCAL);
        JSONObject paymentDataRequest = (JSONObject) result.data;
        String requestJson = !(paymentDataRequest instanceof JSONObject) ? paymentDataRequest.toString() : JSONObjectInstrumentation.toString(paymentDataRequest);
        Preconditions3.checkNotNullExpressionValue(requestJson, "toString(...)");
        // An empty serialization yields an EmptyResult. Otherwise the request is serialized again
        // and wrapped in a StringHolder.
        return requestJson.length() == 0 ? new EmptyResult(0) : new Success(new StringHolder(!(paymentDataRequest instanceof JSONObject) ? paymentDataRequest.toString() : JSONObjectInstrumentation.toString(paymentDataRequest)), DataStatus.LOCAL);
    }
}
