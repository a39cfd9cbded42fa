package unnamed;

/**
 * A generic base with no members of its own (kotlin-reflect's override strategy, here under the
 * name BasePresenter before the presenters' base took that name).
 */
public abstract class NonReportingOverrideStrategy<P> extends DescriptorOverrideHandler {
}
