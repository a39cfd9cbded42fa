package unnamed;

/**
 * Immutable encoding state for one position in the input. Wraps the output {@link Node} representing all bytes encoded
 * so far along with the mode of the last emitted code and the bit cost so far.
 *
 * <p>The object is immutable and the Node chain is append-only. Transition methods return a new EncodingState without
 * modifying the current one.
 */
public final class EncodingState {

	/**
	 * Starting state: nothing emitted, mode 0, no open copy span and zero cost.
	 */
	public static final EncodingState EMPTY = new EncodingState(Node.ROOT, 0, 0, 0);
	/** Mode of the last emitted code. */
	public final int mode;
	/** The Node representing all bytes we've encoded so far. */
	public final Node model;
	/** Minimum decodable bits for having encoded the input up to here */
	public final int cost;
	/** Number of bytes in the current copy span. */
	public final int length;
	/** The byte length bucket for this state. */
	public final int lengthBucket;

	public EncodingState(Node model, int mode, int length, int cost) {
		this.model = model;
		this.mode = mode;
		this.length = length;
		this.cost = cost;
		// Bucket by span length: 0 gives 0, 1 to 31 gives 10, 32 to 62 gives 20, 63 and up gives
		// 21.
		this.lengthBucket = length > 62 ? 21 : length > 31 ? 20 : length > 0 ? 10 : 0;
	}

	/**
	 * Appends the next input byte to the encoding. The copy span is closed once it reaches 2078 bytes.
	 */
	public final EncodingState withNextByte(int index) {
		Node model = this.model;
		int mode = this.mode;
		int cost = this.cost;
		if (mode == 4 || mode == 2) {
			// transition back to mode 0
			int transition = EncodingTables.transitions[mode][0];
			// Each transitions entry packs the bit count in the high 16 bits and the code in the
			// low 16 bits.
			int bits = transition >> 16;

			model = new CodeNode(model, 0xFFFF & transition, bits);
			cost += bits;
			mode = 0;
		}

		int length = this.length;
		// extra bits where a span starts or its length header grows
		int byteCost =
				length == 0 || length == 31
						? 9 + 4 + 5
						: length == 62 ? 9 : 8;
		cost += byteCost;

		EncodingState endState = new EncodingState(model, mode, ++length, cost);
		// index + 1 is the position just past this byte, so the closed span starts 2078 bytes
		// back.
		return length == 2078 ? endState.withCopyDistance(index + 1) : endState;
	}

	/**
	 * Emits a distance for the current copy span. Has no effect if there is no open copy span (length of 0).
	 */
	public final EncodingState withCopyDistance(int index) {
		int length = this.length;
		if (length == 0) {
			return this;
		}

		// The span starts length bytes before index; the cost is left as it is, because each byte
		// was already charged.
		Node model = new ByteRangeEncoder(this.model, index - length, length);
		int cost = this.cost;

		return new EncodingState(model, mode, 0, cost);
	}

	/**
	 * True when this state, once moved to the budget's mode and span bucket, costs no more than
	 * the budget. A span of 5 against one of 40 adds 20 - 10 = 10 bits.
	 */
	public final boolean fitsWithin(EncodingState budget) {
		int modeCost = (EncodingTables.transitions[mode][budget.mode] >> 16);
		int cost = this.cost + modeCost;
		if (length < budget.length) {
			// adjust for copy span buckets
			cost += budget.lengthBucket - lengthBucket;
		} else if (length > budget.length && budget.length > 0) {
			cost += 10;
		}
		return cost <= budget.cost;
	}

	/**
	 * Resets length to 0, so an open copy span must first be closed with withCopyDistance or it is
	 * lost. Mode 2 characters take 4 bits and all others take 5.
	 */
	public final EncodingState withInsert(int mode, int character) {
		int cost = this.cost;
		Node model = this.model;
		if (mode != this.mode) {
			int code = EncodingTables.transitions[this.mode][mode];
			int transitionBits = code >> 16;
			model = new CodeNode(this.model, 0xFFFF & code, transitionBits);
			cost += transitionBits;
		}
		int modeBits = (mode == 2 ? 4 : 5);
		model = new CodeNode(model, character, modeBits);
		return new EncodingState(model, mode, 0, cost + modeBits);
	}

	public final EncodingState withDistanceCode(int bits, int code) {
		// Uses the current mode and leaves it unchanged; the base code and then the 5-bit code are
		// appended.
		int extraBits = (mode == 2 ? 4 : 5);
		int bigDistance = EncodingTables.distanceBases[this.mode][bits];
		Node model = new CodeNode(this.model, bigDistance, extraBits);
		model = new CodeNode(model, code, 5);
		return new EncodingState(model, mode, 0, cost + extraBits + 5);
	}

	@Override
	public final String toString() {
		return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], cost, length);
	}
}
