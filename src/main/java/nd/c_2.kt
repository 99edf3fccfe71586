/*
 * Implements an immutable linked CoroutineContext in which each node holds one element and the
 * context to its left. Lookups and removals walk that left chain, fold visits elements leftmost
 * first, and equality compares contents regardless of order.
 */
package nd

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class c_2(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // For example, with c_2(C, c_2(B, A)), a lookup by A's key checks C, then B, then asks A
        // itself.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left

            if (next is c_2) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just left. If left is emptied, the result
        // collapses to element, so minusKey results don't end in EmptyCoroutineContext.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)

        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> c_2(element, newLeft)
        }
    }

    /**
     * Summing the hashes makes the value independent of element order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c_2) return false

        fun size(context: c_2): Int {
            var size = 2
            var cur = context

            while (true) {
                cur = cur.left as? c_2 ?: return size
                size++
            }
        }

        fun contains(context: c_2, element: CoroutineContext.Element): Boolean =
            context[element.key] == element

        // otherの全要素がcontextに含まれるか
        fun containsAll(context: c_2, other: c_2): Boolean {
            @Suppress("NAME_SHADOWING") var other = other

            while (true) {
                if (!contains(context, other.element)) return false
                val next = other.left

                if (next is c_2) {
                    other = next
                } else {
                    // The last left is cast to Element, so this relies on the chain ending in an
                    // element.
                    return contains(context, next as CoroutineContext.Element)
                }
            }
        }

        return size(this) == size(other) && containsAll(other, this)
    }

    /**
     * For c_2(B, A), fold yields "A, B", so the result is "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
