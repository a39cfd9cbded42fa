package unnamed

import com.urbanairship.UALog

import java.util.ArrayList

/**
 * Batch submitter.
 */
class BatchSubmitter(@JvmField val owner: ActionManager, scope: DispatchScope) : Submitter(scope) {

    /**
     * Submits a batch when feature flag 32 is enabled; otherwise logs a warning.
     *
     * @param actionsToSend the entries to submit.
     */
    override fun submitBatch(actionsToSend: ArrayList<SubmittableBatch>) {
        // The feature check runs before the empty check, so disabled runs always log, even with
        // nothing to send.
        if (!owner.privacyManager.isEnabled(32)) {
            UALog.w { "Feature disabled, batch not submitted." }
            return
        }
        // The metadata worker is scheduled only after an actual launch, never for an empty batch.
        if (!actionsToSend.isEmpty()) {
            JobLauncher.launch(owner.context, null, actionsToSend, null, 13)
            owner.enqueueMetadataWorker(2)
        }
    }
}
