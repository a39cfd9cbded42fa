package unnamed;

import android.content.Intent;

/**
 * A Play services wallet value that travels inside an Intent (PaymentData). Written from its
 * implementation.
 */
public interface IntentWritable {
    void writeToIntent(Intent intent);
}
