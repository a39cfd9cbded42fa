/*
 * Starts a job run when job.i() allows it. Under the shared aw0.p lock it first clears the
 * previous run's start time, state and pending AC1 handles, and then records the new start time
 * and the Running state. It logs the timing, calls job.o with the payload from jobData outside the
 * lock, and finally stores the AC1 handle from job.g for the Start action, on which the next reset
 * calls d().
 */
package unnamed;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobState;

/**
 * A runnable to start the job.
 */
public final class JobStartRunnable implements Runnable {

    public final aw0 job;
    public final Ow0 jobData;

    public JobStartRunnable(aw0 job, Ow0 jobData) {
        this.job = job;
        this.jobData = jobData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        aw0 job = this.job;
        Ow0 jobData = this.jobData;
        if (job.i()) {
            Object lock = aw0.p;
            // Reset any previous run before starting again.
            synchronized (lock) {
                job.j = 0L;
                job.k = JobState.Pending;
                AC1 timeout = job.l;
                if (timeout != null) {
                    timeout.d();
                }
                job.l = null;
                AC1 delay = job.n;
                if (delay != null) {
                    delay.d();
                }
                job.n = null;
                job.o = null;
            }
            // This is a separate lock section, so the new timestamp and Running are set only after
            // the reset has finished.
            synchronized (lock) {
                job.j = System.currentTimeMillis();
                job.k = JobState.Running;
            }
            job.f.c("Started at " + job.q() + " seconds since SDK start and " + iH.E(job.g) + " seconds since created");
            job.o((Pw0) (uw0) jobData.b);
            synchronized (lock) {
                job.l = job.g(jobData, JobAction.Start);
            }
        }
    }
}
