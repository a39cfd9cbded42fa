/*
 * Reads the serializable stored under key data from a bundle or an intent through the type-checked
 * overloads, which need API level 33 or later.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class IntentExtras2 {
   public static Serializable getDataFromBundle(Bundle bundle) {
      return bundle.getSerializable("data", BundlePayload.class);
   }

   public static Serializable getDataFromIntent(Intent intent) {
      return intent.getSerializableExtra("data", CarWashSubscriptionDetailParams.class);
   }
}
