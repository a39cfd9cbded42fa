package unnamed

typealias KoinAlreadyStartedException = org.koin.core.error.KoinAppAlreadyStartedException
