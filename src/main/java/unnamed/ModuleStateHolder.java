/*
 * Multipurpose holder whose single untyped field, data, means something different for each use. It
 * can hold a parsed payment URL string, a payment callback for a Venmo context response, a feature
 * flag for the request-building mapper, or a lazily built map from module type to listeners. Each
 * method casts data to the type it expects, so an instance must be used only through the methods
 * that match what it holds. setModuleEnabled maps module names to integer types, gets the grouped
 * listeners through getListenersForModule, and toggles each one whose state differs through its
 * delegate.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.urbanairship.UALog;
import com.urbanairship.UAirship;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModuleStateHolder implements Mapper, ActionHandler3 {

    public Object data;

    public ModuleStateHolder(Object data) {
        this.data = data;
    }

    public ModuleStateHolder() {
    }

    /**
     * This throws JSONException on text that is not a JSON object. It prefers
     * paymentResource.redirectUrl and otherwise uses agreementSetup.approvalUrl, with an empty
     * default in both cases.
     */
    public static ModuleStateHolder parsePaymentUrl(String jsonResponse) throws JSONException {
        JSONObject responseJSON = new JSONObject(jsonResponse);
        ModuleStateHolder holder = new ModuleStateHolder();
        JSONObject paymentResource = responseJSON.optJSONObject("paymentResource");
        if (paymentResource != null) {
            holder.data = ByteArrays.optStringOrDefault(paymentResource, "redirectUrl", "");
        } else {
            holder.data = ByteArrays.optStringOrDefault(responseJSON.optJSONObject("agreementSetup"), "approvalUrl", "");
        }
        return holder;
    }

    @Override
    public void onCompleted(Exception error, String jsonResponse) {
        PaymentCallbackHolder c = (PaymentCallbackHolder) data;
        if (jsonResponse != null) {
            String paymentContextId = null;
            try {
                JSONObject responseJSON = new JSONObject(jsonResponse);
                paymentContextId = responseJSON.getJSONObject("data").
                        getJSONObject("createVenmoPaymentContext").getJSONObject("venmoPaymentContext").getString("");
            } catch (JSONException ignored) { }

            // TextUtils.isEmpty is true for both null and a zero-length id, so both count as
            // failure.
            if (TextUtils.isEmpty(paymentContextId)) {
                Exception venmoException = new IoFailureException(
                        "Failed to fetch a Venmo paymentContextId while constructing the requestURL.");
                ((PaymentCallbackListener) c).onResult(venmoException, null);
            } else {
                ((PaymentCallbackListener) c).onResult(null, paymentContextId);
            }
        } else {
            ((PaymentCallbackListener) c).onResult(error, null);
        }
    }

    @Override
    public Object apply(final Object obj) {
        final RequestBuilder builder = (RequestBuilder) obj;
        // Sx0.b is added only when the flag is enabled. build() runs either way, its result is
        // discarded, and a fresh BuildResult is returned.
        if (((FeatureFlag) data).isEnabled()) {
            builder.add(Sx0.b);
        }
        builder.build();
        return new BuildResult();
    }

    public Set getListenersForModule(int i) {
        // Group the registered components by module type on first use
        if (data == null) {
            ArrayList<ModuleListener> arrayList = UAirship.i().b;
            SparseArray array = new SparseArray();
            Iterator<ModuleListener> it = arrayList.iterator();
            while (it.hasNext()) {
                ModuleListener obj = it.next();
                // Listeners are grouped by getModuleType into HashSets, so the same listener added
                // twice appears once per type.
                Set set = (Set) array.get(obj.getModuleType());
                if (set == null) {
                    set = new HashSet();
                    array.put(obj.getModuleType(), set);
                }
                set.add(obj);
            }
            data = array;
        }
        // For a known type this returns the cached set itself, so changing it changes the cache.
        // An unknown type returns an immutable empty set.
        return (Set) ((SparseArray) data).get(i, Collections.emptySet());
    }

    public void setModuleEnabled(String str, boolean z) {
        Collection collection;
        // A null module name throws NullPointerException from the String switch.
        switch (str) {
            case "channel":
                collection = getListenersForModule(7);
                break;
            case "contact":
                collection = getListenersForModule(9);
                break;
            case "preference_center":
                collection = getListenersForModule(10);
                break;
            case "named_user":
                collection = getListenersForModule(5);
                break;
            case "push":
                collection = getListenersForModule(0);
                break;
            case "analytics":
                collection = getListenersForModule(1);
                break;
            case "message_center":
                collection = getListenersForModule(2);
                break;
            case "in_app_v2":
                collection = getListenersForModule(3);
                break;
            case "automation":
                collection = getListenersForModule(4);
                break;
            case "location":
                collection = getListenersForModule(6);
                break;
            case "chat":
                collection = getListenersForModule(8);
                break;
            case "experiment":
                collection = getListenersForModule(12);
                break;
            default:
                // An unknown name is logged at verbose level and leads to an empty collection, so
                // nothing is toggled.
                UALog.v("Unable to find module: %s", str);
                collection = Collections.emptyList();
                break;
        }
        for (ModuleListener d : (Collection<ModuleListener>) collection) {
            // Only listeners whose state differs from z are changed, so repeating a call with the
            // same value does nothing.
            if (d.isEnabled() != z) {
                d.delegate.setEnabled(d.key, z);
            }
        }

    }
}
