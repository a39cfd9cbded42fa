/*
 * Contract for handing over Parcelable state and exposing state as a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public interface ParcelableState2 {
    void setParcelable(Parcelable parcelable);

    Bundle getBundle();
}
