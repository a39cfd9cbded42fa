/*
 * Leaf node holding a primitive long together with a priority node, reporting the same Number leaf
 * type as DoubleNode. Values compare numerically. The hash string is the priority hash, a number
 * tag and a hash string of the long.
 */
package com.google.firebase.database.snapshot;

import unnamed.BlockingExecutorProvider;
import unnamed.NodeCompletionHandler;
import unnamed.StringUtils;

public final class LongNode extends LeafNode {

  public final long value;

  public LongNode(Long value, Node priority) {
    super(priority);
    this.value = value;
  }

  @Override
  public final int compareLeafValues(LeafNode other) {
    // The cast is unchecked, so other must be a LongNode. The three-way comparison avoids
    // subtraction, so extreme values such as Long.MIN_VALUE against 1 cannot overflow.
    long oValue = ((LongNode) other).value;
    char[] charArray = NodeCompletionHandler.CHARACTERS;
    long j = this.value;
    return j < oValue ? -1 : j == oValue ? 0 : 1;
  }

  @Override
  public final LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.Number;
  }

  @Override
  public final String getHashRepresentation(Node.HashVersion version) {
    return BlockingExecutorProvider.concat(StringUtils.newBuilder(getPriorityHash(version), "number:"))
        .append(NodeCompletionHandler.toHashString(this.value))
        .toString();
  }

  @Override
  public final Object getValue() {
    // Boxes the primitive on each call.
    return Long.valueOf(this.value);
  }

  @Override
  public final Node updatePriority(Node newPriorityNode) {
    return new LongNode(Long.valueOf(this.value), newPriorityNode);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof LongNode)) {
      return false;
    }

    LongNode that = (LongNode) other;
    return this.value == that.value && priority.equals(that.priority);
  }

  @Override
  public final int hashCode() {
    long j = this.value;

    // Folds the high 32 bits into the low ones, as Long.hashCode does; for example 1L << 32
    // contributes 1.
    return priority.hashCode() + (int) (j ^ (j >>> 32));
  }
}
