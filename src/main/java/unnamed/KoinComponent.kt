package unnamed

/** Koin's component interface under the name its Kotlin users import. */
typealias KoinComponent = org.koin.core.component.KoinComponent
