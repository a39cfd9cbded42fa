package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of a payment lookup, parsed from a JSON response.
 */
@Instrumented
public final class PaymentLookupResponse implements Parcelable {

    public String errorMessage;
    public PaymentMethodData paymentMethod;
    public ThreeDSecureLookup lookup;

    public PaymentLookupResponse() {}

    public PaymentLookupResponse(int i) {}

    /**
     * Throws JSONException on malformed input, and when a lookup object is present but lacks md or
     * termUrl.
     */
    public static PaymentLookupResponse parse(String str) throws JSONException {
        PaymentLookupResponse brainTreeLookupResponse = new PaymentLookupResponse();
        JSONObject invoke = new JSONObject(str);
        JSONObject optJSONObject = invoke.optJSONObject("paymentMethod");
        if (optJSONObject != null) {
            brainTreeLookupResponse.paymentMethod = PaymentMethodData.fromJson(optJSONObject);
        }
        // An errors array takes precedence over a single error object. Only the message of the
        // array's first element is kept, and it stays null if that element has no message.
        if (invoke.has("errors")) {
            brainTreeLookupResponse.errorMessage = JsonUtils.optString(invoke.getJSONArray("errors").getJSONObject(0), "message", null);
        } else if (invoke.has("error")) {
            brainTreeLookupResponse.errorMessage = JsonUtils.optString(invoke.getJSONObject("error"), "message", null);
        }
        if (invoke.has("lookup")) {
            // The lookup object is turned back into a string and parsed again, so the fields below
            // are read from a separate JSONObject.
            String lookupString = JSONObjectInstrumentation.toString(invoke.getJSONObject("lookup"));
            ThreeDSecureLookup threeDSecureLookup = new ThreeDSecureLookup();
            JSONObject invoke2 = new JSONObject(lookupString);
            // isNull is true both when acsUrl is JSON null and when it is absent, and either case
            // gives a null acsUrl.
            if (invoke2.isNull("acsUrl")) {
                threeDSecureLookup.acsUrl = null;
            } else {
                threeDSecureLookup.acsUrl = invoke2.getString("acsUrl");
            }
            // md and termUrl are required, because getString throws if either is missing. The
            // three fields after them fall back to an empty string.
            threeDSecureLookup.md = invoke2.getString("md");
            threeDSecureLookup.termUrl = invoke2.getString("termUrl");
            threeDSecureLookup.pareq = JsonUtils.optString(invoke2, "pareq", "");
            threeDSecureLookup.threeDSecureVersion = JsonUtils.optString(invoke2, "threeDSecureVersion", "");
            threeDSecureLookup.transactionId = JsonUtils.optString(invoke2, "transactionId", "");
            brainTreeLookupResponse.lookup = threeDSecureLookup;
        }
        return brainTreeLookupResponse;
    }

    public final boolean hasErrors() {
        String str = this.errorMessage;
        // Returns false for both a null and an empty message, so an error entry with no message
        // counts as no error.
        return str != null && str.length() > 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is payment method, error message, lookup. createFromParcel reads the same
        // three values in the same order, and changing one side without the other would misread
        // the parcel.
        parcel.writeParcelable(this.paymentMethod, i);
        parcel.writeString(this.errorMessage);
        parcel.writeParcelable(this.lookup, i);
    }

    public static final Creator<PaymentLookupResponse> CREATOR = new Creator<PaymentLookupResponse>() {
        @Override
        public PaymentLookupResponse createFromParcel(final Parcel parcel) {
            // The int constructor does nothing different from the default one, and the fields are
            // filled straight from the parcel.
            final PaymentLookupResponse brainTreeLookupResponse = new PaymentLookupResponse(0);
            brainTreeLookupResponse.paymentMethod = (PaymentMethodData) parcel.readParcelable(PaymentMethodData.class.getClassLoader());
            brainTreeLookupResponse.errorMessage = parcel.readString();
            brainTreeLookupResponse.lookup = (ThreeDSecureLookup) parcel.readParcelable(ThreeDSecureLookup.class.getClassLoader());
            return brainTreeLookupResponse;
        }

        @Override
        public PaymentLookupResponse[] newArray(int i) {
            return new PaymentLookupResponse[i];
        }
    };
}
