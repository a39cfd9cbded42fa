package unnamed

/** Leaves a property out when a Firebase entity is written or read. */
typealias h40 = com.google.firebase.database.Exclude
