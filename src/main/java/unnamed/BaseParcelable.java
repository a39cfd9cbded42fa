package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the safe-parcel data classes: Play services' AbstractSafeParcelable under the app's name.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
