package unnamed

/** The screens' binding inflater: (inflater, parent, attachToParent) -> binding. */
typealias BindingInflater<P1, P2, P3, R> = TriFunction<P1, P2, P3, R>
