/*
 * Holder that pairs two list data source factories with two float keyframe targets; it only stores
 * the references passed to its constructor and checks none of them.
 */
package unnamed;

public final class DualSourcePair {

    public final ListDataSourceFactory firstSource;

    public final ListDataSourceFactory secondSource;

    public final FloatKeyframes firstTarget;

    public final FloatKeyframes secondTarget;

    public DualSourcePair(ListDataSourceFactory firstSource, ListDataSourceFactory secondSource,
            FloatKeyframes firstTarget, FloatKeyframes secondTarget) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
    }
}
