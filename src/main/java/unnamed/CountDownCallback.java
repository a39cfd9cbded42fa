/*
 * Completion listener that ignores the result and counts a shared latch down by one, letting
 * ActionRunnable wait for every action.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements ActionCompletionListener {
    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onResult(ActionResult result) {
        this.latch.countDown();
    }
}
