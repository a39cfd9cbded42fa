/*
 * Walks a left-leaning red-black tree in key order, or in reverse, without recursion. A stack
 * holds the nodes still to visit. Each call to next pops one node, returns its key and value as a
 * map entry, and pushes the spine that leads to the following node.
 */
package unnamed;

import com.google.firebase.database.collection.LLRBNode;
import com.google.firebase.database.collection.LLRBValueNode;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TreeIterator<K, V> implements Iterator {
    public final ArrayDeque<LLRBValueNode<K, V>> stack;
    public final boolean reverse;

    public TreeIterator(LLRBNode node, Comparator comparator, boolean isReverse) {
        this.stack = new ArrayDeque<LLRBValueNode<K, V>>();
        this.reverse = isReverse;
        LLRBNode node2 = node;
        // The constructor pushes the leftmost spine, or the rightmost when reversed, so the top of
        // the stack is the first entry.
        while (!node2.isEmpty()) {
            this.stack.push((LLRBValueNode<K, V>) node2);
            node2 = isReverse ? node2.getRight() : node2.getLeft();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.stack.size() > 0;
    }

    @Override
    public final Object next() {
        ArrayDeque<LLRBValueNode<K, V>> arrayDeque = this.stack;
        try {
            LLRBValueNode<K, V> pop = arrayDeque.pop();
            AbstractMap.SimpleEntry simpleEntry2 = new AbstractMap.SimpleEntry(pop.key, pop.value);
            // After a node is popped, the next node is the extreme one in the opposite subtree.
            // For example, root 2 with children 1 and 3 starts as [2, 1]; next returns 1, then
            // returns 2 and pushes 3, then returns 3.
            if (reverse) {
                LLRBNode llrbNode = pop.left;
                for (LLRBNode<K, V> child = llrbNode; !child.isEmpty(); child = child.getRight()) {
                    arrayDeque.push((LLRBValueNode<K, V>) child);
                }
            } else {
                LLRBNode llrbNode2 = pop.right;
                for (LLRBNode<K, V> child2 = llrbNode2; !child2.isEmpty(); child2 = child2.getLeft()) {
                    arrayDeque.push((LLRBValueNode<K, V>) child2);
                }
            }
            return simpleEntry2;
        } catch (EmptyStackException unused) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove called on immutable collection");
    }
}
