// Part of the back end's stand-in (BackEnd): the routes of stations: fuel stations, place search, EV stations and their token (StationsService, LocationSuggestionsApi, EvRechargeApi's stations, TokenClient).
// Fuel stations around a place and the distances to them (the stations service, dispatched on its "m" query), the place
// search's suggestions (an address autocomplete service), the EV back end's station queries (a GraphQL service, dispatched
// on the query's operation) and the EV back end's client-credentials token: each computed from the request and the data
// file's "stations", "places" and "evStations".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StationRoutes implements BackEnd.Routes {
    /** A GraphQL query's first field: the operation that the EV service answers. */
    private static final Pattern OPERATION = Pattern.compile("^\\s*(?:query\\s*\\w*\\s*)?\\{\\s*(\\w+)");
    /** Average speed in town for the travel times, in metres a second (about 40 km/h). */
    private static final double SPEED = 11.1;

    private final BackEnd backEnd;

    StationRoutes(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    @Override
    public BackEnd.Answer answer(BackEnd.Call call) {
        if (call.is("GET", "/") && "aroundLocation".equals(call.query.get("m"))) {
            return aroundLocation(call);
        }
        if (call.is("GET", "/") && "search".equals(call.query.get("m"))) {
            return distances(call);
        }
        if (call.is("GET", "/place/autocomplete/json")) {
            return suggestions(call);
        }
        if (call.is("POST", "/token/?")) {
            return token(call);
        }
        JsonElement body = call.is("POST", "/") && call.body.trim().startsWith("{") ? call.json().getAsJsonObject().get("query") : null;
        if (body != null && body.isJsonPrimitive()) {
            String query = body.getAsString();
            Matcher operation = OPERATION.matcher(query);
            String name = operation.find() ? operation.group(1) : "";
            if (!Arrays.asList("getNearbyLocationsByDistance", "getLocation", "getLocationByPhysicalReference").contains(name)) {
                return null;
            }
            String authorization = call.header("Authorization");
            if (authorization == null || !tokens().contains(authorization.replaceFirst("^Bearer ", ""))) {
                return new BackEnd.Answer(401, "{\"errors\":[{\"message\":\"Unauthorized\"}]}");
            }
            JsonObject data = new JsonObject();
            switch (name) {
                case "getNearbyLocationsByDistance":
                    data.add(name, nearbyEvStations(query));
                    break;
                case "getLocation":
                    data.add(name, evStation(argument(query, "locationId"), argument(query, "partyId")));
                    break;
                default:
                    data.add(name, evStationOfCharger(argument(query, "physicalReference")));
                    break;
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return BackEnd.Answer.ok(answer);
        }
        return null;
    }

    /** The stations of the countries asked around lat/lon, nearest first, within the radius (km) and count asked, that have every amenity and fuel asked; 404 when none. */
    private BackEnd.Answer aroundLocation(BackEnd.Call call) {
        double lat = Double.parseDouble(call.query.get("lat"));
        double lon = Double.parseDouble(call.query.get("lon"));
        double radius = number(call.query.get("radius"), Double.MAX_VALUE);
        List<String> countries = list(call.query.get("countries"));
        List<String> types = list(call.query.get("type"));
        List<String> amenities = list(call.query.get("amenities"));
        List<String> fuels = list(call.query.get("fuels"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : backEnd.data.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if ((countries.isEmpty() || countries.contains(station.getAsJsonObject("loc").get("ccode").getAsString()))
                    && (types.isEmpty() || types.contains(station.get("type").getAsString()))
                    && texts(station.getAsJsonArray("amen")).containsAll(amenities)
                    && texts(station.getAsJsonArray("fuel")).containsAll(fuels)
                    && metres(lat, lon, station.get("lat").getAsDouble(), station.get("lon").getAsDouble()) <= radius * 1000) {
                found.add(station);
            }
        }
        found.sort(Comparator.comparingDouble(s -> metres(lat, lon, s.get("lat").getAsDouble(), s.get("lon").getAsDouble())));
        int count = (int) number(call.query.get("n"), Integer.MAX_VALUE);
        if (found.isEmpty()) {
            return new BackEnd.Answer(404, "{\"data\":[]}");
        }
        JsonArray stations = new JsonArray();
        found.stream().limit(count).forEach(stations::add);
        JsonObject answer = new JsonObject();
        answer.add("data", stations);
        return BackEnd.Answer.ok(answer);
    }

    /** The distance and travel time from the origin to each destination ("lat,lon" joined by "|"), in the destinations' order, in the units asked. */
    private BackEnd.Answer distances(BackEnd.Call call) {
        double[] origin = point(call.query.get("origins"));
        boolean imperial = "imperial".equals(call.query.get("units"));
        JsonArray elements = new JsonArray();
        JsonArray destinations = new JsonArray();
        for (String destination : call.query.get("destinations").split("\\|")) {
            double[] to = point(destination);
            long metres = Math.round(metres(origin[0], origin[1], to[0], to[1]));
            long seconds = Math.round(metres / SPEED);
            JsonObject element = new JsonObject();
            element.add("distance", textValue(imperial ? String.format(Locale.US, "%.1f mi", metres / 1609.344)
                    : String.format(Locale.US, "%.1f km", metres / 1000.0), metres));
            element.add("duration", textValue(Math.max(1, (seconds + 59) / 60) + " min", seconds));
            elements.add(element);
            destinations.add(destination);
        }
        JsonObject row = new JsonObject();
        row.add("elements", elements);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonArray origins = new JsonArray();
        origins.add(call.query.get("origins"));
        JsonObject data = new JsonObject();
        data.add("origin_addresses", origins);
        data.add("destination_addresses", destinations);
        data.add("rows", rows);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return BackEnd.Answer.ok(answer);
    }

    /** The data's places and stations whose name (a station's address too) starts with or holds the typed text: nearest to the location given first, else those that start with it first. */
    private BackEnd.Answer suggestions(BackEnd.Call call) {
        String input = call.query.getOrDefault("input", "").trim().toLowerCase(Locale.ROOT);
        String location = call.query.get("location");
        double[] near = location == null || location.isEmpty() ? null : point(location);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : backEnd.data.getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (!input.isEmpty() && place.get("name").getAsString().toLowerCase(Locale.ROOT).contains(input)) {
                found.add(place);
            }
        }
        for (JsonElement element : backEnd.data.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            String name = station.get("name").getAsString();
            if (!input.isEmpty() && (name + " " + station.get("addr").getAsString()).toLowerCase(Locale.ROOT).contains(input)) {
                JsonObject place = new JsonObject();
                place.addProperty("name", name);
                place.addProperty("description", name + ", " + station.get("addr").getAsString());
                place.add("lat", station.get("lat"));
                place.add("lon", station.get("lon"));
                found.add(place);
            }
        }
        found.sort(near != null
                ? Comparator.comparingDouble(p -> metres(near[0], near[1], p.get("lat").getAsDouble(), p.get("lon").getAsDouble()))
                : Comparator.comparing((JsonObject p) -> !p.get("name").getAsString().toLowerCase(Locale.ROOT).startsWith(input))
                        .thenComparing(p -> p.get("name").getAsString()));
        JsonArray predictions = new JsonArray();
        for (JsonObject place : found) {
            JsonObject prediction = new JsonObject();
            prediction.add("description", place.get("description"));
            predictions.add(prediction);
        }
        JsonObject answer = new JsonObject();
        answer.add("predictions", predictions);
        answer.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        return BackEnd.Answer.ok(answer);
    }

    /** A bearer token, kept for the EV station queries, for a client-credentials grant with the client's Basic credentials. */
    private BackEnd.Answer token(BackEnd.Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Basic ") || authorization.length() == "Basic ".length()) {
            return new BackEnd.Answer(401, "{\"error\":\"invalid_client\"}");
        }
        if (!Arrays.asList(call.body.split("&")).contains("grant_type=client_credentials")) {
            return new BackEnd.Answer(400, "{\"error\":\"unsupported_grant_type\"}");
        }
        String token = "ev-" + UUID.randomUUID();
        tokens().add(token);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", 3600);
        return BackEnd.Answer.ok(answer);
    }

    /** The EV stations within the query's radius of its centre, nearest first, up to its limit, that pass its party, operator, status, connector and power filters. */
    private JsonArray nearbyEvStations(String query) {
        double lat = Double.parseDouble(field(query, "latitude"));
        double lon = Double.parseDouble(field(query, "longitude"));
        double radius = number(field(query, "radialDistanceKm"), Double.MAX_VALUE);
        String party = argument(query, "partyId");
        String operator = argument(query, "operatorName");
        List<String> statuses = listArgument(query, "containsEvseStatuses");
        List<String> connectors = new ArrayList<>();
        for (String type : listArgument(query, "containsConnectorTypes")) {
            connectors.add(type.equals("CCS") ? "IEC_62196_T1_COMBO" : type.equals("SAEJ1772") ? "IEC_62196_T1" : type.toUpperCase(Locale.ROOT));
        }
        List<String> powers = listArgument(query, "containsPowertypes");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : backEnd.data.getAsJsonArray("evStations")) {
            JsonObject station = element.getAsJsonObject();
            JsonObject at = station.getAsJsonObject("coordinates");
            boolean status = statuses.isEmpty(), connector = connectors.isEmpty(), power = powers.isEmpty();
            for (JsonElement evse : station.getAsJsonArray("evses")) {
                status |= statuses.contains(evse.getAsJsonObject().get("status").getAsString());
                for (JsonElement plug : evse.getAsJsonObject().getAsJsonArray("connectors")) {
                    connector |= connectors.contains(plug.getAsJsonObject().get("standard").getAsString());
                    power |= powers.contains(plug.getAsJsonObject().get("power_type").getAsString());
                }
            }
            if (status && connector && power
                    && (party == null || party.equals(station.get("cpo_id").getAsString()))
                    && (operator == null || operator.equals(station.getAsJsonObject("operator").get("name").getAsString()))
                    && metres(lat, lon, at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble()) <= radius * 1000) {
                found.add(station);
            }
        }
        found.sort(Comparator.comparingDouble(s -> metres(lat, lon, s.getAsJsonObject("coordinates").get("latitude").getAsDouble(),
                s.getAsJsonObject("coordinates").get("longitude").getAsDouble())));
        JsonArray stations = new JsonArray();
        found.stream().limit((long) number(field(query, "limit"), Integer.MAX_VALUE)).forEach(stations::add);
        return stations;
    }

    /** The EV station of that location id and party (its operator's party id), or null. */
    private JsonElement evStation(String locationId, String partyId) {
        for (JsonElement element : backEnd.data.getAsJsonArray("evStations")) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("id").getAsString().equals(locationId) && station.get("cpo_id").getAsString().equals(partyId)) {
                return station;
            }
        }
        return null;
    }

    /** The EV station that holds the charger whose printed id (its physical reference, or its EVSE id) is given, or null. */
    private JsonElement evStationOfCharger(String reference) {
        for (JsonElement element : backEnd.data.getAsJsonArray("evStations")) {
            for (JsonElement evse : element.getAsJsonObject().getAsJsonArray("evses")) {
                JsonObject charger = evse.getAsJsonObject();
                if (reference.trim().equalsIgnoreCase(charger.get("physical_reference").getAsString())
                        || reference.trim().equalsIgnoreCase(charger.get("evse_id").getAsString())) {
                    return element;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private Set<String> tokens() {
        return (Set<String>) backEnd.kept.computeIfAbsent("evTokens", key -> ConcurrentHashMap.newKeySet());
    }

    /** A quoted string argument of the query ({@code name: "value"}), unescaped, or null. */
    private static String argument(String query, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(query);
        return matcher.find() ? matcher.group(1).replaceAll("\\\\(.)", "$1") : null;
    }

    /** A bare (number) argument of the query, or null. */
    private static String field(String query, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "\\s*:\\s*([-0-9.]+)").matcher(query);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** A list argument of the query ({@code name: ["A", B]}), its items without quotes; empty when absent. */
    private static List<String> listArgument(String query, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "\\s*:\\s*\\[([^\\]]*)\\]").matcher(query);
        return matcher.find() ? list(matcher.group(1).replace("\"", "").replace(" ", "")) : new ArrayList<>();
    }

    private static List<String> list(String value) {
        List<String> items = new ArrayList<>();
        if (value != null) {
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    private static List<String> texts(JsonArray array) {
        List<String> texts = new ArrayList<>();
        array.forEach(item -> texts.add(item.getAsString()));
        return texts;
    }

    private static double number(String value, double otherwise) {
        try {
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return otherwise;
        }
    }

    private static double[] point(String latLon) {
        String[] parts = latLon.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject textValue = new JsonObject();
        textValue.addProperty("text", text);
        textValue.addProperty("value", value);
        return textValue;
    }

    /** The great-circle distance between two points, in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
