/*
 * Runnable that resumes the stored continuation with the stored value and UnitValue.INSTANCE when
 * run, so a resumption can be handed to any executor or handler.
 */
package unnamed;

public final class ForwardRunnable implements Runnable {
    public final ResumableContinuation continuation;
    public final ResumeValue value;


    public ForwardRunnable(ResumableContinuationImpl continuationImpl, ResumeValue resumeValue) {
        this.continuation = continuationImpl;
        this.value = resumeValue;
    }

    @Override
    public final void run() {
        ResumeValue resumeValue = this.value;
        UnitValue unit = UnitValue.INSTANCE;
        this.continuation.resume(resumeValue, unit);
    }
}
