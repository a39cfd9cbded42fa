/*
 * Describes one tracked data point: its key, where it goes in a payload (data section or
 * envelope), whether it is enabled by default, whether it is required, and which payload types
 * carry it. The two static factories fix the location for the common cases and pass the rest to
 * the full constructor.
 */
package unnamed;

import com.kochava.tracker.datapoint.internal.DataPointLocation;
import com.kochava.tracker.payload.internal.PayloadType;

import java.util.ArrayList;
import java.util.Arrays;

public final class DataPointSpec {
    public final String name;
    public final DataPointLocation location;
    public final boolean isSendOnly;
    public final boolean enableDefault;
    public final boolean isRequired;
    public final ArrayList<PayloadType> payloadTypes;

    /**
     * Builds a spec in the data section, with isSendOnly always set to true.
     */
    public static DataPointSpec dataPoint(
        String dataPointKey, boolean enableDefault, boolean isRequired, PayloadType... payloadTypes) {
        return new DataPointSpec(dataPointKey, DataPointLocation.Data, true, enableDefault, isRequired, payloadTypes);
    }

    /**
     * Builds a spec whose location is the envelope instead of the data section.
     */
    public static DataPointSpec envelopeDataPoint(
        String dataPointKey, boolean enableDefault, boolean isRequired, PayloadType... payloadTypes) {
        return new DataPointSpec(dataPointKey, DataPointLocation.Envelope, enableDefault, isRequired, false, payloadTypes);
    }

    public DataPointSpec(
        String dataPointKey,
        DataPointLocation location,
        boolean isSendOnly,
        boolean enableDefault,
        boolean isRequired,
        PayloadType... payloadTypes
    ) {
        this.name = dataPointKey;
        this.location = location;
        this.isSendOnly = isSendOnly;
        this.enableDefault = enableDefault;
        this.isRequired = isRequired;
        // The varargs array is copied into a new ArrayList, so later changes to the array do not
        // reach this spec. Passing no payload types gives an empty list.
        this.payloadTypes = new ArrayList(Arrays.asList(payloadTypes));
    }
}
