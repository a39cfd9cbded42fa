/*
 * Immutable channel and contact pair read from JSON, with equality, hashing and text form over
 * both fields. fromJson builds it, and equals and hashCode compare the two strings with null-safe
 * Objects helpers, so either field may be null.
 */
package unnamed;

import java.util.Objects;

public final class AttributeName {

    public final String channel;

    public final String contact;

    public AttributeName(String channel, String contact) {
        this.channel = channel;
        this.contact = contact;
    }

    public static AttributeName fromJson(JsonData json) {
        // Both values come from the nested "attribute_name" object, not from the top level of
        // json.
        JsonData attributeName = json.get("attribute_name").asMap();
        String channel = attributeName.get("channel").asString();
        String contact = attributeName.get("contact").asString();
        // Only when both values are missing is there no result; one present value is enough, and
        // the other stays null in the instance.
        if (channel == null && contact == null) {
            return null;
        }
        return new AttributeName(channel, contact);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AttributeName.class != obj.getClass()) {
            return false;
        }
        AttributeName attributeName = (AttributeName) obj;
        if (!Objects.equals(this.channel, attributeName.channel) || !Objects.equals(this.contact, attributeName.contact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.channel, this.contact);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttributeName{channel='");
        sb.append(this.channel);
        sb.append("', contact='");
        sb.append(this.contact);
        sb.append("'}");
        return sb.toString();
    }
}
