// Part of the back end's stand-in (BackEnd): the routes of EV charging: sessions started on a charger, their energy and cost, and their receipts (EvRechargeApi's sessions and receipts);
// and the car wash service's data (GET /carwash: the data's stations, products, sections, taxes, error texts and the physical passes sold), which the car wash service's stand-in reads on its first use.
// The chargers are machines that a real back end commands: here a charger of the data (evStations, evChargers) that is AVAILABLE and has no session
// takes the start at once. The start's payment is declined unless a test's own call (PaymentRoutes.approveCharges) approves it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChargingRoutes implements BackEnd.Routes {
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private final BackEnd backEnd;
    /** The sessions started, in the order started; a stopped one is a receipt. */
    private final List<Session> sessions = new ArrayList<>();

    ChargingRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    /** One charging session: its user, where it charges, and when it started and stopped. */
    private static final class Session {
        final String authId;
        final String id;
        final String user;
        final String card;
        final JsonObject station;
        final JsonObject evse;
        final JsonObject connector;
        final Instant started = Instant.now();
        Instant stopped;

        Session(int number, String user, String card, JsonObject station, JsonObject evse, JsonObject connector) {
            this.authId = "auth-" + number;
            this.id = "session-" + number;
            this.user = user;
            this.card = card;
            this.station = station;
            this.evse = evse;
            this.connector = connector;
        }

        /** The hours charged until it stopped, or until now. */
        double hours() {
            return Duration.between(started, stopped != null ? stopped : Instant.now()).toMillis() / 3_600_000.0;
        }

        /** The energy given: the connector's power (its voltage times its amperage) for the hours charged. */
        double kwh() {
            return round(number(connector, "voltage") * number(connector, "amperage") / 1000 * hours(), 1000);
        }

        /** The cost by the connector's tariff: its energy price per kWh, time price per hour and flat price. */
        double cost() {
            double cost = 0;
            JsonObject tariff = connector.has("tariff") && connector.get("tariff").isJsonObject() ? connector.getAsJsonObject("tariff") : new JsonObject();
            for (JsonElement element : array(tariff, "elements")) {
                for (JsonElement component : array(element.getAsJsonObject(), "price_components")) {
                    JsonObject price = component.getAsJsonObject();
                    double each = price.has("price") ? number(price, "price") : number(price, "value");
                    String type = price.has("type") ? price.get("type").getAsString() : "";
                    cost += type.equals("ENERGY") ? each * kwh() : type.equals("TIME") ? each * hours() : type.equals("FLAT") ? each : 0;
                }
            }
            return round(cost, 100);
        }
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        if (call.is("GET", "/carwash/?")) {
            return BackEnd.Answer.ok(backEnd.data.has("carWash") ? backEnd.data.get("carWash") : new JsonObject());
        }
        if (!call.is("POST", "/")) {
            return null;
        }
        JsonElement body;
        try {
            body = call.json();
        } catch (RuntimeException e) {
            return null;
        }
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("query")) {
            return null;
        }
        String query = body.getAsJsonObject().get("query").getAsString();
        String user = String.valueOf(call.header("x-sso-id"));
        synchronized (sessions) {
            if (query.contains("startSession(")) {
                return data("startSession", start(query, user));
            }
            if (query.contains("stopSession(")) {
                return data("stopSession", stop(argument(query, "authId"), user));
            }
            if (query.contains("getActiveChargingTransactionByAuthId(")) {
                Session session = find(argument(query, "authId"), user);
                return data("getActiveChargingTransactionByAuthId", session == null ? JsonNull.INSTANCE : active(session));
            }
            if (query.contains("getActiveChargingTransactions")) {
                JsonArray active = new JsonArray();
                for (Session session : sessions) {
                    if (session.user.equals(user) && session.stopped == null) {
                        active.add(active(session));
                    }
                }
                return data("getActiveChargingTransactions", active);
            }
            if (query.contains("getReceipts")) {
                JsonArray receipts = new JsonArray();
                for (Session session : sessions) {
                    if (session.user.equals(user) && session.stopped != null) {
                        receipts.add(receipt(session));
                    }
                }
                return data("getReceipts", receipts);
            }
        }
        return null;
    }

    /** Starts a session on the asked charger when it is free and the charge is approved; answers the command's status. */
    private JsonObject start(String query, String user) {
        String location = argument(query, "locationId");
        String evseId = argument(query, "evseId");
        for (JsonElement entry : chargers()) {
            JsonObject station = entry.getAsJsonObject();
            if (!location.equals(text(station, "id"))) {
                continue;
            }
            for (JsonElement item : array(station, "evses")) {
                JsonObject evse = item.getAsJsonObject();
                if (!evseId.equals(text(evse, "uid")) && !evseId.equals(text(evse, "evse_id"))) {
                    continue;
                }
                JsonObject connector = null;
                for (JsonElement plug : array(evse, "connectors")) {
                    if (argument(query, "connectorId").equals(text(plug.getAsJsonObject(), "id"))) {
                        connector = plug.getAsJsonObject();
                    }
                }
                boolean busy = false;
                for (Session session : sessions) {
                    busy |= session.stopped == null && session.evse == evse;
                }
                if (connector == null || !"AVAILABLE".equals(text(evse, "status"))) {
                    return status(null, "START_CPO_REJECTED", "charger_unavailable", "The charger is not available");
                }
                if (busy) {
                    return status(null, "START_CPO_REJECTED", "charger_busy", "The charger is in use");
                }
                if (!PaymentRoutes.approving) {
                    return status(null, "PRE_AUTH_FAILED", "P97_error", "The payment was declined");
                }
                Session session = new Session(sessions.size() + 1, user, argument(query, "fundingProviderName"), station, evse, connector);
                sessions.add(session);
                return status(session.authId, "START_CPO_ACCEPTED", "success", "The charge started");
            }
        }
        return status(null, "START_CPO_REJECTED", "charger_unavailable", "No such charger");
    }

    /** Stops the user's session of [authId]: from now on it is a receipt. */
    private JsonObject stop(String authId, String user) {
        Session session = find(authId, user);
        if (session == null || session.stopped != null) {
            return status(authId, "STOP_CPO_REJECTED", "unknown", "No such session charging");
        }
        session.stopped = Instant.now();
        return status(authId, "STOP_CHARGER_ACCEPTED", "success", "The charge stopped");
    }

    private Session find(String authId, String user) {
        for (Session session : sessions) {
            if (session.authId.equals(authId) && session.user.equals(user)) {
                return session;
            }
        }
        return null;
    }

    /** A session as the active transactions list it: charging, or stopped (then with no session, its stop's status). */
    private static JsonObject active(Session session) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("auth_id", session.authId);
        JsonObject commands = new JsonObject();
        if (session.stopped == null) {
            JsonObject charging = new JsonObject();
            charging.addProperty("cpo_id", text(session.station, "cpo_id"));
            charging.addProperty("id", session.id);
            charging.addProperty("kwh", session.kwh());
            charging.addProperty("start_datetime", UTC.format(session.started));
            charging.addProperty("total_cost", session.cost());
            charging.addProperty("last_updated", UTC.format(Instant.now()));
            charging.add("location", location(session));
            transaction.add("session", charging);
            commands.add("latest_status", status(session.authId, "START_CHARGER_ACCEPTED", "success", "Charging"));
        } else {
            transaction.add("session", JsonNull.INSTANCE);
            commands.add("latest_status", status(session.authId, "STOP_CHARGER_ACCEPTED", "success", "The charge stopped"));
        }
        transaction.add("commands", commands);
        return transaction;
    }

    /** A stopped session as its receipt: the charge detail record of its station, charger, times, energy and cost. */
    private static JsonObject receipt(Session session) {
        JsonObject cdr = new JsonObject();
        cdr.addProperty("id", "cdr-" + session.id);
        cdr.addProperty("currency", "CAN".equals(text(session.station, "country")) ? "CAD" : "USD");
        cdr.addProperty("last_updated", UTC.format(session.stopped));
        cdr.addProperty("cpo_id", text(session.station, "cpo_id"));
        cdr.add("location", location(session));
        cdr.addProperty("start_date_time", UTC.format(session.started));
        cdr.addProperty("stop_date_time", UTC.format(session.stopped));
        cdr.addProperty("total_cost", session.cost());
        cdr.addProperty("total_energy", session.kwh());
        cdr.addProperty("total_parking_time", 0);
        cdr.addProperty("total_time", round(session.hours(), 10_000));
        JsonObject receipt = new JsonObject();
        receipt.addProperty("transaction_id", "ev-" + session.id);
        receipt.addProperty("status", "COMPLETED");
        receipt.addProperty("card_type", session.card);
        receipt.add("cdr", cdr);
        receipt.addProperty("session_id", session.id);
        return receipt;
    }

    /** The session's station with only the charger that charges. */
    private static JsonObject location(Session session) {
        JsonObject location = session.station.deepCopy();
        JsonObject evse = session.evse.deepCopy();
        JsonArray connectors = new JsonArray();
        connectors.add(session.connector.deepCopy());
        evse.add("connectors", connectors);
        JsonArray evses = new JsonArray();
        evses.add(evse);
        location.add("evses", evses);
        return location;
    }

    /** The data's EV stations with their chargers: the station locator's (evStations) and this part's own (evChargers). */
    private JsonArray chargers() {
        JsonArray all = new JsonArray();
        for (String key : new String[]{"evStations", "evChargers"}) {
            if (backEnd.data.has(key) && backEnd.data.get(key).isJsonArray()) {
                all.addAll(backEnd.data.getAsJsonArray(key));
            }
        }
        return all;
    }

    private static JsonObject status(String authId, String status, String key, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("auth_id", authId);
        answer.addProperty("command_status", status);
        answer.addProperty("command_status_key", key);
        answer.addProperty("message", message);
        return answer;
    }

    /** The GraphQL answer: [value] under its query's name in "data". */
    private static BackEnd.Answer data(String name, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(name, value);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return BackEnd.Answer.ok(answer);
    }

    /** The quoted value of a query's argument [name] (empty when the query has none). */
    private static String argument(String query, String name) {
        Matcher matcher = Pattern.compile(name + ":\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(query);
        return matcher.find() ? matcher.group(1).replaceAll("\\\\(.)", "$1") : "";
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static double number(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsDouble() : 0;
    }

    private static double round(double value, int per) {
        return Math.round(value * per) / (double) per;
    }
}
