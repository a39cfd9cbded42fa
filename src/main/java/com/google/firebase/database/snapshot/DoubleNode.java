/*
 * Leaf node holding a Double number value plus a priority node. Ordering compares the numbers, and
 * the hash string is the priority hash followed by a number tag and a hash string of the double.
 * Priority updates assert validity and return a fresh node with the same value.
 */
package com.google.firebase.database.snapshot;

import unnamed.BlockingExecutorProvider;
import unnamed.NodeCompletionHandler;
import unnamed.ResultMapper;
import unnamed.StringUtils;

public final class DoubleNode extends LeafNode {

  public final Double value;

  public DoubleNode(Double value, Node priority) {
    super(priority);
    this.value = value;
  }

  @Override
  public final int compareLeafValues(LeafNode other) {
    // The cast is unchecked, so other must be a DoubleNode; passing a LongNode, which has the same
    // Number leaf type, would throw ClassCastException.
    DoubleNode that = (DoubleNode) other;
    return this.value.compareTo(that.value);
  }

  @Override
  public final LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.Number;
  }

  @Override
  public final String getHashRepresentation(Node.HashVersion version) {
    return BlockingExecutorProvider.concat(StringUtils.newBuilder(getPriorityHash(version), "number:"))
        .append(NodeCompletionHandler.toHashString(this.value.doubleValue()))
        .toString();
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Node updatePriority(Node newPriorityNode) {
    NodeCompletionHandler.hardAssert(PriorityUtilities.isValidPriority(newPriorityNode));
    return new DoubleNode(this.value, newPriorityNode);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof DoubleNode)) {
      return false;
    }

    DoubleNode that = (DoubleNode) other;
    // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
    return this.value.equals(that.value) && priority.equals(that.priority);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode() + priority.hashCode();
  }
}
