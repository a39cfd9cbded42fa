package unnamed;

import java.util.Iterator;

/**
 * A sequence that skips the first [count] values of the underlying [sequence].
 *
 * @param sequence       the underlying sequence to take elements from.
 * @param count          the number of elements to skip; must not be negative.
 */
public final class DroppingSequence2<T> implements ItemIterable<T>, DroppableSequence<T>
{

	public final ItemIterable<T> sequence;
	public final int count;

	public DroppingSequence2(ItemIterable<? extends T> sequence, int count)
	{
		super();
		this.sequence = (ItemIterable<T>)sequence;
		this.count = count;
		// A negative count is rejected here rather than during iteration.
		if(this.count < 0)
		{
			StringBuilder message = new StringBuilder("count must be non-negative, but was ");
			message.append(this.count);
			message.append('.');
			throw new IllegalArgumentException(message.toString().toString());
		}
	}

	@Override
	public final ItemIterable<T> drop(int n)
	{
		// Drops merge into one sequence that skips the sum. If the sum overflows and goes
		// negative, for example MAX_VALUE plus 1, the new drop is nested instead.
		int total = this.count + n;
		return total < 0 ? new DroppingSequence2<>(this, n) : new DroppingSequence2<>(this.sequence, total);
	}

	@Override
	public final Iterator<T> iterator()
	{
		// Skips the remaining leading elements lazily on the first hasNext/next call
		final class DropIterator implements Iterator<T>, MappedMarker
		{
			public final Iterator<T> iterator;
			public int remaining;

			public DropIterator(DroppingSequence2<T> source)
			{
				iterator = source.sequence.iterator();
				remaining = source.count;
			}

			@Override
			public final boolean hasNext()
			{
				while(true)
				{
					int remaining = this.remaining;
					Iterator<T> iterator = this.iterator;
					// Skipping stops early when the source runs out, so a count larger than the
					// source gives an empty iterator rather than an error.
					if(remaining <= 0 || !iterator.hasNext())
					{
						return iterator.hasNext();
					}
					iterator.next();
					this.remaining--;
				}
			}

			@Override
			public final T next()
			{
				while(true)
				{
					int remaining = this.remaining;
					Iterator<T> iterator = this.iterator;
					if(remaining <= 0 || !iterator.hasNext())
					{
						// Once skipping is done, the call goes straight to the source, which
						// throws when it is exhausted.
						return iterator.next();
					}
					iterator.next();
					this.remaining--;
				}
			}

			@Override
			public final void remove()
			{
				// Read-only: removing through this iterator always throws.
				throw new UnsupportedOperationException("Operation is not supported for read-only collection");
			}
		}
		return new DropIterator(this);
	}
}
