/*
 * Node standing for the absence of data: it has no children, no value and no priority, and it
 * returns itself for child and priority lookups. Writes through updateChild or
 * updateImmediateChild build a ChildrenNode once a non-empty child is set under a key other than
 * the priority key. Other writes leave it unchanged. Equality accepts any node that is empty and
 * whose priority equals an empty node.
 */
package com.google.firebase.database.snapshot;

import java.util.Collections;
import java.util.Iterator;

import unnamed.CompoundWriteBatch;
import unnamed.NamedNode;
import unnamed.NodeKey;

public final class EmptyNode extends ChildrenNode {

  /**
   * Shared instance; because lookups return this, walking any path in an empty tree keeps yielding
   * an empty node.
   */
  public static final EmptyNode EMPTY = new EmptyNode();

  @Override
  public final boolean isEmpty() {
    return true;
  }

  @Override
  public final int getChildCount() {
    return 0;
  }

  @Override
  public final Node getImmediateChild(NodeKey childKey) {
    return this;
  }

  @Override
  public final boolean hasChild(NodeKey childKey) {
    return false;
  }

  @Override
  public final Node getPriority() {
    return this;
  }

  @Override
  public final Node updatePriority(Node newPriorityNode) {
    return this;
  }

  @Override
  public final Object getValue() {
    return null;
  }

  @Override
  public final Object getValue(boolean exportFormat) {
    return null;
  }

  @Override
  public final Iterator<NamedNode> iterator() {
    return Collections.<NamedNode>emptyList().iterator();
  }

  @Override
  public final Iterator<NamedNode> reverseIterator() {
    return Collections.<NamedNode>emptyList().iterator();
  }

  @Override
  public final String getHashRepresentation(Node.HashVersion version) {
    return "";
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final int compareTo(Node other) {
    // An empty node compares equal to any empty node and sorts before every non-empty one.
    return other.isEmpty() ? 0 : -1;
  }

  @Override
  public final Node updateChild(CompoundWriteBatch write, Node priorityNode) {
    if (write.isEmpty()) {
      // With an empty path, the given node replaces this one entirely.
      return priorityNode;
    } else {
      // Builds the rest of the path first and then attaches it under the front key. For example,
      // path a/b with node v yields a tree where child a holds child b = v.
      return updateImmediateChild(write.getFront(), updateChild(write.popFront(), priorityNode));
    }
  }

  @Override
  public final String getHash() {
    return "";
  }

  @Override
  public final Node getChild(CompoundWriteBatch write) {
    return this;
  }

  @Override
  public final Node updateImmediateChild(NodeKey childKey, Node child) {
    if (child.isEmpty()) {
      return this;
    }

    // A priority write cannot give an empty node a priority, so it falls through and returns this.
    if (!childKey.equals(NodeKey.PRIORITY_KEY)) {
      return new ChildrenNode().updateImmediateChild(childKey, child);
    }

    return this;
  }

  @Override
  public final NodeKey getPredecessorKey(NodeKey key) {
    return null;
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof EmptyNode) {
      return true;
    }
    if (other instanceof Node) {
      Node that = (Node) other;
      // The other node also needs a priority that is itself equal to an empty node.
      return that.isEmpty() && equals(that.getPriority());
    }
    return false;
  }

  @Override
  public final String toString() {
    return "<Empty Node>";
  }
}
