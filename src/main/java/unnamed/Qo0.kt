package unnamed

/** Marks a Firebase entity whose unknown keys are skipped when it is read. */
typealias Qo0 = com.google.firebase.database.IgnoreExtraProperties
