/*
 * Stores a context as a left-nested chain, where each node pairs one element with the context to
 * its left and the chain ends in a lone element. Lookups walk from this node's element leftward,
 * and the nearest match wins. Removal rebuilds only the nodes in front of the removed element and
 * returns this node itself when nothing changes. Equality and hashing ignore order and compare the
 * elements held, and toString renders them as a bracketed list through fold.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.Lambda

class CombinedContext(
    val element: Context2.Element,
    val left: Context2,
) : Context2, Serializable {

    /**
     * Folds the left side first and only then applies operation to this node's element, so this
     * element is always combined last.
     */
    override fun <R> fold(initial: R, operation: BinaryFunction<in R, in Context2.Element, out R>): R {
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun <E : Context2.Element> get(key: Context2.Key<E>): E? {
        // Walks iteratively rather than recursively; when the left is not a combined node, the
        // walk ends by asking that left directly.
        var cursor: CombinedContext = this
        while (true) {
            val found = cursor.element.get(key)
            if (found != null) {
                return found
            }
            val next = cursor.left
            if (next !is CombinedContext) {
                return next.get(key)
            }
            cursor = next
        }
    }

    override fun minusKey(key: Context2.Key<*>): Context2 {
        val ownElement = element
        var result: Context2 = ownElement
        val found = result.get(key)
        val leftContext = left
        // If this node's own element holds the key, the whole node is dropped by returning its
        // left.
        if (found != null) {
            return leftContext
        }
        val newLeft = leftContext.minusKey(key)
        // An unchanged left keeps this node's identity, so nothing is copied; if the left became
        // empty, only the own element is returned, e.g. removing A from (B, left A).
        if (newLeft === leftContext) {
            result = this
        } else if (newLeft !== EmptyContext.instance) {
            result = CombinedContext(ownElement, newLeft)
        }
        return result
    }

    override fun plus(context: Context2): Context2 =
        if (context === EmptyContext.instance) this else context.fold<Context2>(this, PlusOperation.instance)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        val otherContext: CombinedContext = other
        // Sizes start at 2 because a combined node holds its element and at least one more on its
        // left; each further combined left adds one.
        var thisSize = 2
        var otherCursor: CombinedContext? = otherContext
        var otherSize = 2
        // Count the elements of both contexts before comparing their contents
        while (true) {
            val otherLeft = otherCursor!!.left
            otherCursor = otherLeft as? CombinedContext
            if (otherCursor == null) {
                var thisCursor: CombinedContext? = this
                while (true) {
                    val thisLeft = thisCursor!!.left
                    thisCursor = thisLeft as? CombinedContext
                    if (thisCursor == null) {
                        // Contents are compared only when the sizes match; elements are then
                        // matched by key, so order is ignored and [A, B] can equal [B, A].
                        if (otherSize == thisSize) {
                            // Every element of this context must be found in the other one
                            var cursor: CombinedContext = this
                            var containsAll = false
                            while (true) {
                                val current = cursor.element
                                if (otherContext.get(current.getKey()) != current) {
                                    containsAll = false
                                    break
                                }
                                val next = cursor.left
                                if (next !is CombinedContext) {
                                    // The innermost left is cast to Element, so a chain is
                                    // expected to end in an element rather than in another kind of
                                    // context.
                                    val last = next as Context2.Element
                                    containsAll = otherContext.get(last.getKey()) == last
                                    break
                                }
                                cursor = next
                            }
                            return containsAll
                        }
                        return false
                    }
                    thisSize++
                }
            }
            otherSize++
        }
    }

    override fun hashCode(): Int {
        val hashCode = left.hashCode()
        // Element hashes are summed down the chain, so the result does not depend on order, which
        // agrees with equals.
        return element.hashCode() + hashCode
    }

    override fun toString(): String {
        return "[" + fold("", ElementJoiner.instance) + "]"
    }

    class ElementJoiner(arity: Int) : Lambda<String>(arity), BinaryFunction<String, Context2.Element, String> {

        override fun invoke(acc: String, element: Context2.Element): String {
            // The first element is written alone and each later one after a comma, so two elements
            // give "A, B" inside the brackets.
            return if (acc.length == 0) element.toString() else "$acc, $element"
        }

        companion object {
            /**
             * Shared instance with arity 2, matching the two arguments of invoke.
             */
            val instance = ElementJoiner(2)
        }
    }
}
