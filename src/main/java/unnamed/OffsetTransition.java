/*
 * Records a change of zone offset at a local date-time, with the offset in force before and after
 * it. Ordering uses the instant given by the local time and the before-offset. Equality and
 * hashing use all three fields. Serialization writes a SerializationProxy instead of this object.
 */
package unnamed;

import java.io.Serializable;

public final class OffsetTransition implements Comparable, Serializable {
	public final LocalDateTimeUtils localDateTime;
	public final ZoneOffsetValue offsetAfter;
	public final ZoneOffsetValue offsetBefore;

	public OffsetTransition(LocalDateTimeUtils localDateTime, ZoneOffsetValue offsetBefore, ZoneOffsetValue offsetAfter) {
		this.localDateTime = localDateTime;
		this.offsetBefore = offsetBefore;
		this.offsetAfter = offsetAfter;
	}

	@Override
	public int compareTo(Object o) {
		OffsetTransition transition = (OffsetTransition) o;
		Instant instantBefore = this.localDateTime.toInstant(this.offsetBefore);
		Instant instantAfter = transition.localDateTime.toInstant(transition.offsetBefore);
		int epochSecondComparison = ObjectsUtils.compare(instantBefore.epochSecond, instantAfter.epochSecond);
		return epochSecondComparison == 0 ? instantBefore.nanos - instantAfter.nanos : epochSecondComparison;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof OffsetTransition) {
			OffsetTransition other = (OffsetTransition) obj;
			return this.localDateTime.equals(other.localDateTime)
				&& this.offsetBefore.equals(other.offsetBefore)
				&& this.offsetAfter.equals(other.offsetAfter);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The after-offset is rotated 16 bits before the XOR so that swapped offsets hash
		// differently: before 3600 with after 0 does not collide with before 0 with after 3600.
		return this.localDateTime.hashCode()
			^ this.offsetBefore.totalSeconds
			^ Integer.rotateLeft(this.offsetAfter.totalSeconds, 16);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Transition[");
		// A rising offset is labelled Gap; for example, before +3600 s and after +7200 s gives
		// Gap, while a falling or equal offset gives Overlap.
		builder.append(this.offsetAfter.totalSeconds > this.offsetBefore.totalSeconds ? "Gap" : "Overlap");
		builder.append(" at ");
		builder.append(this.localDateTime);
		// The before-offset is appended directly after the date-time with no separator between
		// them.
		builder.append(this.offsetBefore);
		builder.append(" to ");
		builder.append(this.offsetAfter);
		builder.append(']');
		return builder.toString();
	}

	public OffsetTransition(long epochSecond, ZoneOffsetValue offsetBefore, ZoneOffsetValue offsetAfter) {
		// The local date-time is derived from the epoch second using the before-offset, with zero
		// nanoseconds.
		this.localDateTime = LocalDateTimeUtils.ofEpochSecond(epochSecond, 0, offsetBefore);
		this.offsetBefore = offsetBefore;
		this.offsetAfter = offsetAfter;
	}

	private Object writeReplace() {
		// Serialization stores a proxy built from the byte 2 and this transition.
		return new SerializationProxy((byte) 2, this);
	}
}
