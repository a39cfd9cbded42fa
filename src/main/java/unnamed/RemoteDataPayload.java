/*
 * Immutable record of one remote data item with value-based equals, hashCode and toString. It
 * holds a type name, a timestamp, a JSON value map and optional source info.
 */
package unnamed;

public final class RemoteDataPayload {
    public final String type;
    public final long timestamp;
    public final JsonValueMap data;
    public final PayloadSourceInfo remoteDataInfo;
    public RemoteDataPayload(String type, long timestamp, JsonValueMap data, PayloadSourceInfo remoteDataInfo) {
        // type and data must be non-null; remoteDataInfo may be null.
        Preconditions3.checkNotNullParameter(type, "type");
        Preconditions3.checkNotNullParameter(data, "data");
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
        this.remoteDataInfo = remoteDataInfo;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteDataPayload)) {
            return false;
        }
        RemoteDataPayload remoteDataPayload = (RemoteDataPayload) obj;
        if (!Preconditions3.areEqual(this.type, remoteDataPayload.type)) {
            return false;
        }
        if (this.timestamp != remoteDataPayload.timestamp) {
            return false;
        }
        if (!Preconditions3.areEqual(this.data, remoteDataPayload.data)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.remoteDataInfo, remoteDataPayload.remoteDataInfo)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        // The type hash times 31 and the timestamp are combined through HashCombiner.combine with
        // 31 before data is added.
        int b = HashCombiner.combine(this.timestamp, this.type.hashCode() * 31, 31);
        int i = 0;
        // data contributes the hash of its map field, not a hash of the JsonValueMap object
        // itself.
        int hashCode = (this.data.map.hashCode() + b) * 31;
        PayloadSourceInfo remoteDataInfo = this.remoteDataInfo;
        // Null source info contributes 0, and this final term is added without multiplying by 31.
        if (remoteDataInfo != null) {
            i = remoteDataInfo.hashCode();
        }
        return hashCode + i;
    }
    public final String toString() {
        return "RemoteDataPayload(type=" + this.type + ", timestamp=" + this.timestamp + ", data=" + this.data + ", remoteDataInfo=" + this.remoteDataInfo + ')';
    }
}
