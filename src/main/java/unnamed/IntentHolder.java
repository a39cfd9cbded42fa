/*
 * Parcelable holder for a single Intent. The intent is written as field 1 of a header-delimited
 * object, and CREATOR supplies the matching reader.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class IntentHolder extends BaseParcelable {

    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();

    public final Intent intent;

    public IntentHolder(
        final Intent intent
    ) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is needed by finishObjectHeader after all fields have been
        // written, so every field write must fall between these two calls.
        int beginPosition = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.intent, flags);
        ParcelWriter.finishObjectHeader(beginPosition, dest);
    }
}
