/*
 * Android Service with no binding support: any bind request that reaches onBind throws
 * UnsupportedOperationException. It also exposes a zero constant and a nested helper that returns
 * 512.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class RewardsService extends Service {
   public static final int INITIAL_VALUE;

   static {
      INITIAL_VALUE = 0;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      throw new UnsupportedOperationException();
   }

   public static final class Limits {
      public static int defaultValue() {
         return 512;
      }
   }
}
