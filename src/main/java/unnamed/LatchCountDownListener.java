/*
 * Task listener that counts the shared latch down once each time a task completes, whether it
 * succeeded or failed, so a waiting thread can continue.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDownListener implements OnCompleteListener {
    public final CountDownLatch latch;

    @Override
    public final void onComplete(Task task) {

        com.google.firebase.iid.a instanceIdState = FirebaseInstanceId.j;
        this.latch.countDown();
    }

    public LatchCountDownListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }
}
