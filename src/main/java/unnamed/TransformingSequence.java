/*
 * Lazy flat-map over an ItemIterable: each source item goes through transformer, its result goes
 * through iteratorFactory, and TransformingSequenceIterator yields the elements of every produced
 * iterator in turn.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence<T, R, E> implements ItemIterable<E> {
    public final ItemIterable<T> source;
    public final ValueCallback3<T, R> transformer;
    public final ValueCallback3<R, Iterator<E>> iteratorFactory;

    public TransformingSequence(ItemIterable<? extends T> source, ValueCallback3<? super T, ? extends R> transformer, ValueCallback3<? super R, ? extends Iterator<? extends E>> iteratorFactory) {
        Preconditions3.checkParameter(transformer, "transformer");
        Preconditions3.checkParameter(iteratorFactory, "iterator");
        // source is not passed to checkParameter; the casts only drop the wildcard bounds, and
        // each iterator() call starts a fresh pass over source.
        this.source = (ItemIterable<T>) source;
        this.transformer = (ValueCallback3<T, R>) transformer;
        this.iteratorFactory = (ValueCallback3<R, Iterator<E>>) (ValueCallback3) iteratorFactory;
    }

    @Override
    public final Iterator<E> iterator() {
        return new TransformingSequenceIterator(this);
    }
}
