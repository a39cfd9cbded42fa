package unnamed;

/**
 * Serializes opt-in data to a JSON map with the keys transactional_opted_in, commercial_opted_in,
 * properties and double_opt_in. The two long values are written as they are stored, with no
 * conversion.
 */
public final class OptInPayload implements JsonSerializable {
    public final long transactionalOptedIn;
    public final long commercialOptedIn;
    public final JsonMap properties;
    public final boolean doubleOptIn;

    public OptInPayload(long transactionalOptedIn, long commercialOptedIn, JsonMap properties, boolean doubleOptIn) {
        this.transactionalOptedIn = transactionalOptedIn;
        this.commercialOptedIn = commercialOptedIn;
        this.properties = properties;
        this.doubleOptIn = doubleOptIn;
    }

    @Override
    public final Json toJsonValue() {
        JsonMap instance = JsonMap.EMPTY;
        JsonMap.Builder builder = new JsonMap.Builder();
        builder.put(this.transactionalOptedIn, "transactional_opted_in");
        builder.put(this.commercialOptedIn, "commercial_opted_in");
        builder.put("properties", this.properties);
        builder.put("double_opt_in", this.doubleOptIn);
        // The built map is wrapped as a JSON value, and that value is what callers serialize.
        return Json.wrap(builder.build());
    }
}
