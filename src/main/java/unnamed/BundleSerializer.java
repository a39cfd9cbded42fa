/*
 * Reads the Serializable stored under the "data" key of a Bundle, typed as GiftCardDetailParams.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class BundleSerializer {
  public static Serializable readData(Bundle b) {
    return b.getSerializable("data", GiftCardDetailParams.class);
  }
}
