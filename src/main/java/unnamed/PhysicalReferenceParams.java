package unnamed;

/**
 * Parameters to retrieve an EV station by its physical reference.
 */
public final class PhysicalReferenceParams {
	/**
	 * The physical reference of the station to be retrieved.
	 */
	public final String physicalReference;

	/**
	 * Default constructor.
	 *
	 * @param physicalReference The physical reference of the station to be retrieved.
	 */
	public PhysicalReferenceParams(String physicalReference) {
		// A null reference fails here, so equals and hashCode can rely on a non-null value.
		Preconditions3.checkNotNullParameter(physicalReference, "physicalReference");
		this.physicalReference = physicalReference;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof PhysicalReferenceParams)) {
			return false;
		} else {
			PhysicalReferenceParams other = (PhysicalReferenceParams) o;
			return Preconditions3.areEqual(this.physicalReference, other.physicalReference);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int hashCode() {
		// Matches equals, which compares only the physical reference.
		return this.physicalReference.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		// The printed name differs from the class name.
		return "GetEvStationByPhysicalReferenceParams(physicalReference=" + this.physicalReference + ")";
	}
}
