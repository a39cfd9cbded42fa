// Part of the back end's stand-in (BackEnd): the routes of payments: the wallet, the PIN, charges, receipts and transactions, eGift cards (PaymentApi).
// It is a billing service's stand-in: every charge is declined unless a test's own call to approveCharges says otherwise;
// the pump it authorizes is a plain stand-in that fuels the authorized amount at once. Its data: transactions (the user's
// past receipts in the app's receipt shape, with their service id), giftCards (number, PIN, balance; those with an owner's
// e-mail start in that account's wallet, the others may be added), userSubscriptions (car wash subscriptions), each of
// these owned by the data's account (accounts) whose e-mail it names; paymentProviders (the funding offered, each with
// whether it needs the PIN), paymentStores (the stations' pay-at-the-pump stores, with the pump's fill when no limit is
// asked). Each user's wallet (by the bearer token's JWT subject, else the account that holds the token, else the token)
// is kept in BackEnd.kept; a new account's starts empty. The car wash codes are those of the user's receipts. Citi's apply
// page declines an application as the billing does; approved, it goes back to the partner's return address (citi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;

public final class PaymentRoutes implements BackEnd.Routes {
    /** The wrong PINs in a row after which the wallet's PIN is locked. */
    static final int PIN_ATTEMPTS = 3;
    /** Whether a charge is approved; only a test sets it, nothing in the app or the start does. */
    static volatile boolean approving;

    private final BackEnd backEnd;
    private final AtomicInteger ids = new AtomicInteger(100);
    /** The key pair that eGift card registrations are encrypted under (the app is given its public half). */
    private final KeyPair keys;

    PaymentRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests only: the billing's answer to the charges that follow, approved or (as it starts) declined. */
    public static void approveCharges(boolean approve) {
        approving = approve;
    }

    /** A user's wallet as kept: the payment methods, the PIN and its attempts, the transactions, the subscriptions, the preferences and linked loyalty account. */
    static final class Wallet {
        final List<JsonObject> methods = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        /** Car wash carts not yet paid: a cart prices the wash; its checkout pays it. */
        final List<JsonObject> carts = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final JsonObject preferences = new JsonObject();
        String pin;
        String pinToken;
        int wrongPins;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        if (call.is("GET", "/transactions")) {
            JsonArray summaries = new JsonArray();
            transactions(call).forEach(t -> summaries.add(summary(t)));
            return ok(object("transactionSummaries", summaries));
        }
        if (call.is("GET", "/v5/transactions/[^/]+")) {
            JsonObject transaction = transaction(call, call.segment(2));
            return transaction == null ? refused("transaction_not_found", "No such transaction") : ok(transaction);
        }
        if (call.is("GET", "/sip/transaction/details/[^/]+")) {
            JsonObject transaction = transaction(call, call.segment(3));
            return transaction == null ? refused("transaction_not_found", "No such transaction") : ok(summary(transaction));
        }
        if (call.is("GET", "/transactions/status/[^/]+")) {
            return status(call, call.segment(2));
        }
        if (call.is("GET", "/stores/details/[^/]+")) {
            JsonObject store = store(call.segment(2));
            return store == null ? refused("store_not_found", "No such store") : ok(store);
        }
        if (call.is("POST", "/v5/pay/(outside/store|inside|carwash/cart|carwash/checkout)")
            || call.is("PUT", "/subscriptions/v1/user-subscriptions/payment")) {
            return charge(call);
        }
        if (call.is("POST", "/citi/apply/[^/]+")) {
            return citiApplication(call, call.segment(2));
        }
        if (call.path.startsWith("/wallet/") || call.path.startsWith("/v5/wallet/") || call.path.startsWith("/citi/")
            || call.path.equals("/loyalty/excentus/useraccountinfo")) {
            return wallet(call, wallet(call));
        }
        if (call.is("POST", "/v5/ocm/(preferences|[^/]+)|/v5/ocm/event/[^/]+")) {
            Wallet wallet = wallet(call);
            synchronized (wallet) {
                wallet.preferences.add(call.path.substring("/v5/ocm/".length()), call.body.isEmpty() ? new JsonObject() : call.json());
            }
            return ok(new JsonObject());
        }
        if (call.is("PUT", "/B2B/passcode/reset")) {
            // The signed-in user's own reset: a token that lets the next PIN be set, as a verified PIN's does.
            Wallet wallet = wallet(call);
            synchronized (wallet) {
                wallet.pinToken = UUID.randomUUID().toString();
                return ok(object("status", wallet.pinToken));
            }
        }
        if (call.is("GET", "/subscriptions/v1/user-subscriptions")) {
            Wallet wallet = wallet(call);
            synchronized (wallet) {
                JsonArray subscriptions = new JsonArray();
                wallet.subscriptions.forEach(subscriptions::add);
                return ok(subscriptions);
            }
        }
        if (call.is("DELETE", "/subscriptions/v1/user-subscriptions")) {
            // The cancel: the user's subscription that the query names ends (its status cancelled).
            Wallet wallet = wallet(call);
            synchronized (wallet) {
                for (JsonObject subscription : wallet.subscriptions) {
                    if (string(subscription, "subscriberId").equals(call.query.getOrDefault("subscriberId", ""))
                        && !string(subscription, "subscriberStatus").equals("Cancelled")) {
                        subscription.addProperty("subscriberStatus", "Cancelled");
                        return ok(new JsonObject());
                    }
                }
            }
            return refused("subscription_not_found", "No such subscription");
        }
        if (call.is("GET", "/(v5/carwash|transactions)/carwashcodes")) {
            return ok(object("transactions", carWashCodes(call)));
        }
        return null;
    }

    /** The wallet's routes: its methods, the PIN, the eGift cards, PayPal, Citi and BIM. */
    private BackEnd.Answer wallet(BackEnd.Call call, Wallet wallet) {
        synchronized (wallet) {
            if (call.is("POST", "/v5/wallet/funding")) {
                return ok(object("fundingSources", fundingSources(wallet)));
            }
            if (call.is("DELETE", "/(v5/)?wallet/funding/[^/]+")) {
                return remove(wallet, call.path.substring(call.path.lastIndexOf('/') + 1));
            }
            if (call.is("POST", "/wallet/delete/(paypal|Citi)")) {
                return remove(wallet, find(call.json(), "userPaymentSourceId"));
            }
            if (call.is("POST", "/v5/wallet/prepaid/account")) {
                JsonObject card = method(wallet, find(call.json(), "userPaymentSourceId"));
                return card == null || !card.has("balance") ? refused("invalid_payment_source", "No such card")
                    : ok(object("balanceAmount", card.get("balance")));
            }
            if (call.is("GET", "/v5/wallet/register/publickey")) {
                return ok(object("publicKey", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));
            }
            if (call.is("POST", "/v5/wallet/register")) {
                return registerGiftCard(wallet, call);
            }
            if (call.is("GET", "/wallet/pin/status")) {
                return ok(object("status", wallet.pin == null ? "UNSET" : wallet.wrongPins >= PIN_ATTEMPTS ? "LOCKED" : "SET"));
            }
            if (call.is("POST", "/wallet/pin")) {
                return setPin(wallet, string(call.json().getAsJsonObject(), "pin"));
            }
            if (call.is("PUT", "/wallet/pin")) {
                JsonObject body = call.json().getAsJsonObject();
                if (wallet.pinToken == null || !wallet.pinToken.equals(string(body, "pinToken"))) {
                    return refused("verify_pin_api_error", "The PIN was not verified");
                }
                return setPin(wallet, string(body, "pin"));
            }
            if (call.is("POST", "/wallet/pin/verification")) {
                return verifyPin(wallet, string(call.json().getAsJsonObject(), "pin"));
            }
            if (call.is("POST", "/loyalty/excentus/useraccountinfo")) {
                wallet.preferences.add("loyaltyAccount", call.json());
                return ok(new JsonObject());
            }
            if (call.is("GET", "/loyalty/excentus/useraccountinfo")) {
                return wallet.preferences.has("loyaltyAccount") ? ok(wallet.preferences.get("loyaltyAccount"))
                    : refused("account_not_linked", "No Fuel Rewards account is linked");
            }
            if (call.is("GET", "/wallet/paypal/clienttoken")) {
                return ok(object("token", "paypal-client-" + UUID.randomUUID()));
            }
            if (call.is("POST", "/wallet/register/paypal")) {
                JsonObject method = add(wallet, "paypal", "PayPal", "");
                return ok(object("transactionId", string(method, "userPaymentSourceId")));
            }
            if (call.is("POST", "/wallet/register/Citi")) {
                JsonObject method = add(wallet, "citi", "Citi", find(call.json(), "suffix"));
                return ok(object("contractId", string(method, "userPaymentSourceId")));
            }
            if (call.is("POST", "/citi/register/apply-and-buy")) {
                // A Citi application's session for the user's device; its apply page is the back end's own (citiApplication).
                String session = UUID.randomUUID().toString();
                JsonObject application = object("user", user(call));
                application.addProperty("deviceId", find(call.json(), "deviceId"));
                backEnd.kept.put("citi:" + session, application);
                JsonObject answer = object("sessionId", session);
                answer.addProperty("applyUrl", "http://" + call.header("Host") + "/citi/apply/" + session);
                return ok(answer);
            }
            if (call.is("POST", "/wallet/bim/buydirect/enroll")) {
                JsonObject method = add(wallet, "bim", "Bank account", "");
                return ok(object("userPaymentSourceId", string(method, "userPaymentSourceId")));
            }
            if (call.is("GET", "/wallet/bim/buydirect/enrollurl")) {
                return ok(object("url", "http://localhost:" + BackEnd.PORT + "/wallet/bim/buydirect/enroll"));
            }
            if (call.is("POST", "/wallet/bim/(terms-and-conditions/[^/]+|buydirect/setenrollstatus)")) {
                wallet.preferences.add(call.path, call.body.isEmpty() ? new JsonObject() : call.json());
                return ok(new JsonObject());
            }
        }
        return null;
    }

    /**
     * Citi's apply page, the card issuer's stand-in: it answers the form that the app posts (ApplyAndBuyRequestUseCase) for a
     * session that apply-and-buy opened, from the device it named. The application is declined (a page that says so) unless a
     * test's call to approveCharges approved it; approved, it is a Citi card in the user's wallet, and the page sends the browser
     * to the partner's return address (the data's citi returnAddress and the form's returnpage) with the card's id.
     */
    private BackEnd.Answer citiApplication(BackEnd.Call call, String session) {
        JsonObject application = (JsonObject) backEnd.kept.get("citi:" + session);
        java.util.Map<String, String> form = new java.util.HashMap<>();
        for (String pair : call.body.split("&")) {
            String[] field = pair.split("=", 2);
            form.put(java.net.URLDecoder.decode(field[0], StandardCharsets.UTF_8), field.length < 2 ? "" : java.net.URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        if (application == null || !session.equals(form.get("Partner_Wallet_Id")) || !string(application, "deviceId").equals(form.get("Partner_Device_Id"))) {
            return new BackEnd.Answer(400, "<html><body>Citi: no such application</body></html>", "text/html; charset=utf-8");
        }
        if (!approving) {
            return new BackEnd.Answer(200, "<html><body>Citi: your application was declined</body></html>", "text/html; charset=utf-8");
        }
        Wallet wallet = wallet(string(application, "user"));
        String id;
        synchronized (wallet) {
            JsonObject card = add(wallet, "citi", "Citi", "");
            id = string(card, "userPaymentSourceId");
            card.addProperty("lastFour", String.format(Locale.US, "%04d", Integer.parseInt(id)));
            card.add("secondaryDisplayText", card.get("lastFour"));
        }
        String back = string(backEnd.data.getAsJsonObject("citi"), "returnAddress") + form.get("returnpage") + "?userPaymentSourceId=" + id;
        return new BackEnd.Answer(200, "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body><a href=\""
            + back + "\">Citi: your card is approved</a></body></html>", "text/html; charset=utf-8");
    }

    /** The funding accounts the data offers, each with the user's methods of its provider as its wallets. */
    private JsonArray fundingSources(Wallet wallet) {
        JsonArray sources = new JsonArray();
        for (JsonElement provider : backEnd.data.getAsJsonArray("paymentProviders")) {
            String name = string(provider.getAsJsonObject(), "name");
            JsonArray wallets = new JsonArray();
            for (JsonObject method : wallet.methods) {
                if (string(method, "provider").equals(name)) {
                    wallets.add(method);
                }
            }
            JsonObject source = object("fundingProviderName", name);
            source.addProperty("isSupported", true);
            source.add("pinRequired", provider.getAsJsonObject().get("pinRequired"));
            source.add("wallets", wallets);
            sources.add(source);
        }
        return sources;
    }

    private BackEnd.Answer remove(Wallet wallet, String id) {
        JsonObject method = method(wallet, id);
        if (method == null) {
            return refused("invalid_payment_source", "No such payment method");
        }
        wallet.methods.remove(method);
        return ok(new JsonObject());
    }

    /** An eGift card added by its number and PIN (encrypted under the key pair): one the data holds and the user has not yet. */
    private BackEnd.Answer registerGiftCard(Wallet wallet, BackEnd.Call call) {
        JsonObject card;
        try {
            String encrypted = find(call.json(), "encCardData");
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            card = JsonParser.parseString(new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            return refused("invalid_card", "The card could not be read");
        }
        for (JsonElement known : backEnd.data.getAsJsonArray("giftCards")) {
            JsonObject giftCard = known.getAsJsonObject();
            if (string(giftCard, "number").equals(string(card, "cardNumber")) && string(giftCard, "pin").equals(string(card, "pin"))) {
                if (method(wallet, string(giftCard, "userPaymentSourceId")) != null) {
                    return refused("card_already_registered", "The card is in the wallet already");
                }
                wallet.methods.add(giftCard(giftCard));
                JsonObject answer = new JsonObject();
                answer.addProperty("userPaymentSourceId", Integer.parseInt(string(giftCard, "userPaymentSourceId")));
                return ok(answer);
            }
        }
        return refused("invalid_card", "Card not found");
    }

    private BackEnd.Answer setPin(Wallet wallet, String pin) {
        if (pin == null || !pin.matches("\\d{4,6}")) {
            return refused("invalid_pin", "The PIN is 4 to 6 digits");
        }
        wallet.pin = pin;
        wallet.wrongPins = 0;
        wallet.pinToken = null;
        return ok(new JsonObject());
    }

    /** The PIN checked against the one set: its token when it matches; a wrong one counts, and the last allowed locks. */
    private BackEnd.Answer verifyPin(Wallet wallet, String pin) {
        if (wallet.pin == null) {
            return refused("verify_pin_api_error", "No PIN is set");
        }
        if (wallet.wrongPins >= PIN_ATTEMPTS) {
            return refused("verify_pin_api_locked", "The PIN is locked");
        }
        if (!wallet.pin.equals(pin)) {
            wallet.wrongPins++;
            return wallet.wrongPins >= PIN_ATTEMPTS ? refused("verify_pin_api_locked", "The PIN is locked") : refused("verify_pin_api_error", "Wrong PIN");
        }
        wallet.wrongPins = 0;
        wallet.pinToken = UUID.randomUUID().toString();
        return ok(object("status", wallet.pinToken));
    }

    /**
     * A charge (a pump's authorization, paying inside, a car wash checkout, a subscription): declined unless a test
     * approved the charges; approved, it is the user's transaction at the request's store, for its amount. A car wash
     * cart charges nothing: it is priced, taxed at the rates it names and kept until its checkout pays it.
     */
    private BackEnd.Answer charge(BackEnd.Call call) {
        JsonObject body = call.body.isEmpty() ? new JsonObject() : call.json().getAsJsonObject();
        backEnd.kept.put("payments:lastCharge", body);
        boolean cart = call.path.endsWith("/carwash/cart");
        if (!approving && !cart) {
            // A car wash order's refused payment has its own key.
            return refused(call.path.endsWith("/carwash/checkout") ? "payment_failed" : "purchase_payment_authorization_failed", "The payment was declined");
        }
        Wallet wallet = wallet(call);
        JsonObject earlier = transaction(call, find(body, "transactionId"));
        synchronized (wallet) {
            for (JsonObject held : wallet.carts) {
                if (string(held, "transactionId").equals(find(body, "transactionId"))) {
                    earlier = held;
                    wallet.carts.remove(held);
                    wallet.transactions.add(held);
                    break;
                }
            }
        }
        if (earlier != null) {
            // A car wash checkout pays the cart that it names.
            return ok(chargeAnswer(earlier));
        }
        String id = "tx-" + ids.incrementAndGet();
        JsonObject store = body.has("storeId") ? store(string(body, "storeId")) : null;
        JsonObject transaction = object("transactionId", id);
        transaction.addProperty("posTransactionId", "pos-" + id);
        transaction.addProperty("posDatetimeUtc", now());
        transaction.addProperty("serviceId", call.path.contains("carwash") ? 3 : 2);
        if (store != null) {
            transaction.addProperty("storeName", string(store, "storeName"));
            transaction.addProperty("storeNumber", string(store, "storeId"));
            transaction.add("address", store.get("address"));
        }
        JsonObject request = body.has("walletRequest") ? body.getAsJsonObject("walletRequest") : null;
        JsonObject method = null;
        if (request != null) {
            String provider = request.has("fundingProviderName") ? "fundingProviderName" : "fundingProviderNameCarWash";
            String payload = request.has("fundingPayload") ? "fundingPayload" : "fundingPayloadCarWash";
            transaction.addProperty("fundingProviderName", string(request, provider));
            if (request.has(payload)) {
                synchronized (wallet) {
                    method = method(wallet, string(request.getAsJsonObject(payload), "userPaymentSourceId"));
                }
            }
        }
        if (method != null) {
            transaction.addProperty("cardType", string(method, "brandName"));
            transaction.addProperty("lastFour", string(method, "lastFour"));
        }
        JsonArray lines = new JsonArray();
        double amount = 0;
        if (body.has("pumpNumber")) {
            // The pump's stand-in dispenses the authorized amount, or without a limit its store's fill.
            amount = body.has("preAuthLimit") ? body.get("preAuthLimit").getAsDouble() : 0;
            if (amount <= 0 && store != null && store.has("fillAmount")) {
                amount = store.get("fillAmount").getAsDouble();
            }
            lines.add(line("Fuel, pump " + body.get("pumpNumber").getAsString(), amount, 1, true));
        }
        if (body.has("products")) {
            for (JsonElement product : body.getAsJsonArray("products")) {
                JsonObject bought = product.getAsJsonObject();
                // A product is priced at its value, once: its quantity is what it holds (a pass's washes), not how many are bought.
                double price = bought.has("value") ? bought.get("value").getAsDouble() : 0;
                lines.add(line(string(bought, "name"), price, 1, false));
                amount += price;
            }
        }
        double tax = 0;
        for (JsonElement rate : body.has("taxes") ? body.getAsJsonArray("taxes") : new JsonArray()) {
            // A car wash cart's taxes (the flow's province's, from the data): a line each on the products' amount, its POS code 9nn.
            double part = Math.round(amount * rate.getAsJsonObject().get("rate").getAsDouble()) / 100.0;
            JsonObject line = line(string(rate.getAsJsonObject(), "name"), part, 1, false);
            line.addProperty("posCode", String.format(Locale.US, "9%02d", lines.size()));
            lines.add(line);
            tax += part;
        }
        transaction.add("lineItems", lines);
        transaction.addProperty("subtotal", amount);
        transaction.addProperty("taxAmount", tax);
        transaction.addProperty("totalAmount", amount + tax);
        transaction.addProperty("formattedTotal", String.format(Locale.US, "$%.2f", amount + tax));
        transaction.addProperty("basketPaymentState", "complete");
        transaction.addProperty("authCode", String.format(Locale.US, "%04d", ids.get() % 10000));
        synchronized (wallet) {
            (cart ? wallet.carts : wallet.transactions).add(transaction);
        }
        return ok(chargeAnswer(transaction));
    }

    /** A charge's answer: the transaction under each charge's own names (the pump's code, the car wash's order and lines). */
    private static JsonObject chargeAnswer(JsonObject transaction) {
        JsonObject answer = transaction.deepCopy();
        answer.addProperty("pumpAuthCode", string(transaction, "authCode"));
        answer.addProperty("orderId", string(transaction, "transactionId"));
        answer.addProperty("posDateTimeUtc", string(transaction, "posDatetimeUtc"));
        answer.addProperty("cardLastFour", string(transaction, "lastFour"));
        // The car wash cart's loyalty messages: none.
        answer.add("loyaltyPointsMessages", new JsonArray());
        return answer;
    }

    /** The time now as the app's dates read it (UTC, to the millisecond). */
    private static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }

    private static JsonObject line(String description, double price, int quantity, boolean fuel) {
        JsonObject line = object("itemDescription", description);
        line.addProperty("quantity", quantity);
        line.addProperty("unitPrice", price);
        line.addProperty("total", price * quantity);
        line.addProperty("formattedTotal", String.format(Locale.US, "$%.2f", price * quantity));
        line.addProperty("isFuelItem", fuel);
        return line;
    }

    /** The pump's stand-in: an approved authorization begins fuelling, and is finished when asked again. */
    private BackEnd.Answer status(BackEnd.Call call, String id) {
        Wallet wallet = wallet(call);
        String status = "NotFound";
        synchronized (wallet) {
            for (JsonObject transaction : wallet.transactions) {
                if (string(transaction, "transactionId").equals(id)) {
                    boolean begun = transaction.has("fuelling");
                    transaction.addProperty("fuelling", true);
                    status = begun ? "Finished" : "BeginFueling";
                }
            }
        }
        JsonObject answer = object("status", status);
        answer.addProperty("date", now());
        return ok(answer);
    }

    /** The car wash codes of the user's receipts (their lines' car wash details, sold at the store), the latest first. */
    private JsonArray carWashCodes(BackEnd.Call call) {
        JsonArray codes = new JsonArray();
        for (JsonObject transaction : transactions(call)) {
            JsonObject address = transaction.has("address") ? transaction.getAsJsonObject("address") : new JsonObject();
            for (JsonElement line : transaction.has("lineItems") ? transaction.getAsJsonArray("lineItems") : new JsonArray()) {
                JsonObject detail = line.getAsJsonObject().getAsJsonObject("carWashDetail");
                if (detail != null) {
                    JsonObject code = object("code", string(detail, "carWashCode"));
                    code.addProperty("sequence", codes.size() + 1);
                    code.addProperty("date", string(transaction, "posDatetimeUtc"));
                    code.addProperty("transactionId", string(transaction, "transactionId"));
                    code.addProperty("storeId", string(transaction, "storeNumber"));
                    code.addProperty("storeNumber", string(transaction, "storeNumber"));
                    code.addProperty("storeName", string(transaction, "storeName"));
                    code.addProperty("storeAddress", string(address, "streetAddress"));
                    code.addProperty("city", string(address, "city"));
                    code.addProperty("storeState", string(address, "stateCode"));
                    // The field that the app reads as the code's sale channel: codes sold with a store's purchase.
                    code.addProperty("storePostalCode", "CStore");
                    codes.add(code);
                }
            }
        }
        return codes;
    }

    /** The user's transactions: the user's past ones in the data and those approved since, the latest first. */
    private List<JsonObject> transactions(BackEnd.Call call) {
        List<JsonObject> all = new ArrayList<>();
        Wallet wallet = wallet(call);
        synchronized (wallet) {
            all.addAll(wallet.transactions);
        }
        all.sort(Comparator.comparing((JsonObject t) -> string(t, "posDatetimeUtc")).reversed());
        return all;
    }

    private JsonObject transaction(BackEnd.Call call, String id) {
        return transactions(call).stream().filter(t -> string(t, "transactionId").equals(id)).findFirst().orElse(null);
    }

    /** A transaction as the list shows it (the summary's own field names). */
    private static JsonObject summary(JsonObject transaction) {
        JsonObject summary = new JsonObject();
        for (String field : new String[] {"transactionId", "storeNumber", "storeName", "merchantId", "totalAmount", "totalDiscount",
            "fundingProviderName", "cardType", "basketPaymentState", "serviceId", "authCode", "posTransactionId"}) {
            if (transaction.has(field)) {
                summary.add(field, transaction.get(field));
            }
        }
        summary.addProperty("posDateTimeUtc", string(transaction, "posDatetimeUtc"));
        summary.addProperty("cardLastFour", string(transaction, "lastFour"));
        JsonObject address = transaction.has("address") ? transaction.getAsJsonObject("address") : new JsonObject();
        summary.addProperty("storeAddress", string(address, "streetAddress"));
        summary.addProperty("storeCity", string(address, "city"));
        summary.addProperty("storeState", string(address, "stateCode"));
        summary.addProperty("storeZip", string(address, "postalCode"));
        return summary;
    }

    private JsonObject store(String id) {
        for (JsonElement store : backEnd.data.getAsJsonArray("paymentStores")) {
            if (string(store.getAsJsonObject(), "storeId").equals(id)) {
                return store.getAsJsonObject();
            }
        }
        return null;
    }

    /** The signed-in user's wallet, begun with the data's eGift cards, transactions and subscriptions of the user's account (by its e-mail). */
    private Wallet wallet(BackEnd.Call call) {
        return wallet(user(call));
    }

    private Wallet wallet(String user) {
        return (Wallet) backEnd.kept.computeIfAbsent("wallet:" + user, key -> {
            Wallet wallet = new Wallet();
            JsonObject account = account("uuid", user);
            String email = account == null ? null : string(account, "email");
            for (JsonElement card : backEnd.data.getAsJsonArray("giftCards")) {
                if (string(card.getAsJsonObject(), "email").equals(email)) {
                    wallet.methods.add(giftCard(card.getAsJsonObject()));
                }
            }
            for (String kind : new String[] {"transactions", "userSubscriptions"}) {
                for (JsonElement owned : backEnd.data.getAsJsonArray(kind)) {
                    if (string(owned.getAsJsonObject(), "email").equals(email)) {
                        JsonObject copy = owned.getAsJsonObject().deepCopy();
                        copy.remove("email");
                        (kind.equals("transactions") ? wallet.transactions : wallet.subscriptions).add(copy);
                    }
                }
            }
            return wallet;
        });
    }

    /** The account (as the account routes keep them, else the data's) whose [field] is, or for a list holds, [value]. */
    private JsonObject account(String field, String value) {
        Object kept = backEnd.kept.get("accounts");
        JsonArray accounts = kept instanceof JsonArray ? (JsonArray) kept : backEnd.data.getAsJsonArray("accounts");
        synchronized (accounts) {
            for (JsonElement each : accounts) {
                JsonElement held = each.getAsJsonObject().get(field);
                if (held != null && (held.isJsonArray() ? held.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(value))
                    : held.isJsonPrimitive() && held.getAsString().equals(value))) {
                    return each.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The user the request's bearer token names: a JWT's subject, else the account that holds the token, else the token itself. */
    private String user(BackEnd.Call call) {
        String header = call.header("Authorization");
        String token = header == null ? "" : header.replaceFirst("^Bearer ", "");
        String[] parts = token.split("\\.", -1);
        if (parts.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("sub")) {
                    return claims.get("sub").getAsString();
                }
            } catch (RuntimeException e) {
                // Not a JWT: the token itself names the user.
            }
        }
        JsonObject account = account("accessTokens", token);
        return account == null ? token : string(account, "uuid");
    }

    /** A data eGift card as a wallet method (its number's last four shown, its balance kept). */
    private static JsonObject giftCard(JsonObject card) {
        String number = string(card, "number");
        JsonObject method = method("prepaid_closed_loop", string(card, "userPaymentSourceId"), "eGift", number.substring(number.length() - 4));
        method.add("balance", card.get("balance"));
        // The app shows an eGift card by its brand and last four, and its balance in place of a display text.
        method.remove("mainDisplayText");
        method.remove("secondaryDisplayText");
        return method;
    }

    private JsonObject add(Wallet wallet, String provider, String brand, String lastFour) {
        JsonObject method = method(provider, String.valueOf(ids.incrementAndGet()), brand, lastFour);
        wallet.methods.add(method);
        return method;
    }

    private static JsonObject method(String provider, String id, String brand, String lastFour) {
        JsonObject method = object("userPaymentSourceId", id);
        method.addProperty("provider", provider);
        method.addProperty("isCardSupported", true);
        method.addProperty("brandName", brand);
        method.addProperty("mainDisplayText", brand);
        method.addProperty("secondaryDisplayText", lastFour);
        method.addProperty("lastFour", lastFour);
        return method;
    }

    private static JsonObject method(Wallet wallet, String id) {
        return wallet.methods.stream().filter(m -> string(m, "userPaymentSourceId").equals(id)).findFirst().orElse(null);
    }

    /** The first value named [name] anywhere in [json] (the request bodies nest their ids differently), "" when none. */
    private static String find(JsonElement json, String name) {
        if (json != null && json.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                String found = entry.getKey().equals(name) && entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : find(entry.getValue(), name);
                if (!found.isEmpty()) {
                    return found;
                }
            }
        }
        return "";
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonObject object(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(name, value);
        return object;
    }

    private static BackEnd.Answer ok(JsonElement response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("response", response);
        return BackEnd.Answer.ok(answer);
    }

    private static BackEnd.Answer refused(String key, String message) {
        JsonObject error = object("key", key);
        error.addProperty("errorType", "Validation");
        error.addProperty("partnerApiMessage", message);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("error", error);
        return BackEnd.Answer.ok(answer);
    }
}
