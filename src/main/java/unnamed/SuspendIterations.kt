package unnamed

fun newHolder(): EmptyState3 =
    EmptyState3(null)
/**
 * Waits for all of the supplied jobs.
 */
suspend fun forEachSuspending(list: List<Job>) {
    for (job in list) {
        job.join() // sequentially join each job
    }
}
