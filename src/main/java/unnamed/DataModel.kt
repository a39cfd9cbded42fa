package unnamed

/** Marks a Firebase entity whose unknown keys are skipped when it is read. */
typealias DataModel = com.google.firebase.database.IgnoreExtraProperties
