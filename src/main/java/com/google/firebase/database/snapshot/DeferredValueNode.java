/*
 * Leaf node that wraps a map held as a deferred value, together with a priority node. Hashing,
 * equality and priority updates all combine the map with the priority. Ordering treats any two
 * deferred values as equal.
 */
package com.google.firebase.database.snapshot;

import java.util.Map;

import unnamed.NodeCompletionHandler;
import unnamed.ResultMapper;

/**
 * Leaf node holding a deferred value map.
 */
public final class DeferredValueNode extends LeafNode {

  public final Map<Object, Object> value;

  public DeferredValueNode(Map<Object, Object> value, Node priority) {
    super(priority);
    this.value = value;
  }

  @Override
  public final LeafNode.LeafType getLeafType() {
    return LeafNode.LeafType.DeferredValue;
  }

  @Override
  public final String getHashRepresentation(Node.HashVersion version) {
    // The map is appended through its string form, so the hash depends on that map's toString
    // output.
    return getPriorityHash(version) + "deferredValue:" + this.value;
  }

  @Override
  public final int compareLeafValues(LeafNode other) {
    // Returns 0 for every pair, so deferred values never order against each other by content.
    return 0;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Node updatePriority(Node newPriorityNode) {
    NodeCompletionHandler.hardAssert(PriorityUtilities.isValidPriority(newPriorityNode));
    // Asserts the new priority is valid, then returns a new node that shares the same map rather
    // than changing this one.
    return new DeferredValueNode(this.value, newPriorityNode);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof DeferredValueNode)) {
      return false;
    }

    DeferredValueNode that = (DeferredValueNode) other;
    return this.value.equals(that.value) && priority.equals(that.priority);
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode() + priority.hashCode();
  }
}
