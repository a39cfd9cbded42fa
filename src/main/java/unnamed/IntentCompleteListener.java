/*
 * Launches a stored intent through its target once a Play services Task completes. The task's
 * outcome is not checked, so success, failure and cancellation all trigger the launch.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IntentCompleteListener implements OnCompleteListener {
   public final IntentTarget target;

   public final Intent intent;

   public IntentCompleteListener(IntentTarget target, Intent intent) {
      this.target = target;
      this.intent = intent;
   }

   @Override
   public final void onComplete(Task task) {
      target.launch(intent);
   }
}
