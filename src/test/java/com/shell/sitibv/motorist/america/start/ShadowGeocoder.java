package com.shell.sitibv.motorist.america.start;

import android.location.Address;
import android.location.Geocoder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's geocoder (android.location.Geocoder, a host service; robolectric.properties lists it for
 * the start and the tests): it reads the back end's data file (stubs/backend/backend/data.json) as the back end does
 * and answers from its places and stations. An address for a location is the nearest one's (its state's name from the
 * data's regions); a location for a name is the first place or station whose name, description or address is the name,
 * else starts with it, else contains it.
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {
    private static JsonObject data;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<JsonObject> spots = spots();
        spots.sort(Comparator.comparingDouble(spot -> Math.hypot(spot.get("lat").getAsDouble() - latitude,
                (spot.get("lon").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude)))));
        List<Address> addresses = new ArrayList<>();
        spots.stream().limit(maxResults).forEach(spot -> addresses.add(address(spot)));
        return addresses;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        String name = locationName.trim().toLowerCase(Locale.US);
        List<Address> addresses = new ArrayList<>();
        for (int match = 0; match < 3 && addresses.size() < maxResults; match++) {
            for (JsonObject spot : spots()) {
                for (String field : new String[] {"name", "description", "addr"}) {
                    String text = spot.has(field) ? spot.get(field).getAsString().toLowerCase(Locale.US) : null;
                    if (text != null && addresses.size() < maxResults
                            && (match == 0 ? text.equals(name) : match == 1 ? text.startsWith(name) : text.contains(name))) {
                        addresses.add(address(spot));
                        break;
                    }
                }
            }
        }
        return addresses;
    }

    /** The data's places and stations. */
    private static List<JsonObject> spots() throws IOException {
        synchronized (ShadowGeocoder.class) {
            if (data == null) {
                try (InputStream in = backend.BackEnd.class.getResourceAsStream("data.json")) {
                    data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
        }
        List<JsonObject> spots = new ArrayList<>();
        for (String kind : new String[] {"places", "stations"}) {
            for (JsonElement spot : data.getAsJsonArray(kind)) {
                spots.add(spot.getAsJsonObject());
            }
        }
        return spots;
    }

    /** A station's address from its location; a place's from its description ("town, state code, country"). */
    private static Address address(JsonObject spot) {
        Address address = new Address(Locale.US);
        address.setLatitude(spot.get("lat").getAsDouble());
        address.setLongitude(spot.get("lon").getAsDouble());
        String region;
        if (spot.has("loc")) {
            JsonObject loc = spot.getAsJsonObject("loc");
            address.setAddressLine(0, spot.get("addr").getAsString());
            address.setThoroughfare(loc.get("street").getAsString());
            address.setLocality(loc.get("city").getAsString());
            address.setPostalCode(loc.get("pc").getAsString());
            address.setCountryName(loc.get("country").getAsString());
            address.setCountryCode(loc.get("ccode").getAsString());
            region = loc.get("region").getAsString();
        } else {
            String[] parts = spot.get("description").getAsString().split(",\\s*");
            address.setAddressLine(0, spot.get("description").getAsString());
            address.setLocality(parts.length > 2 ? parts[parts.length - 3] : spot.get("name").getAsString());
            region = parts.length > 1 ? parts[parts.length - 2] : null;
            String country = parts[parts.length - 1];
            address.setCountryCode(country.equals("USA") ? "US" : country.equals("Canada") ? "CA" : country);
            address.setCountryName(country.equals("USA") ? "United States" : country);
        }
        JsonObject regions = data.getAsJsonObject("regions");
        address.setAdminArea(region != null && regions.has(region) ? regions.get(region).getAsString() : region);
        address.setSubAdminArea(region);
        address.setFeatureName(spot.get("name").getAsString());
        return address;
    }
}
